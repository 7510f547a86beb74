/*
 * Compound form field built from a bundled layout: an edit text inside a frame, a name label above
 * it and an error line below. Styled attributes set the hint, input type, IME options and a bit
 * mask of validations, and each set bit becomes one InputFieldValidation in bit order. More
 * validations can be added in code. Validation stores the first failure's message in
 * mErrorMessage, and updateControlState turns that into the error line and the frame's selected
 * and activated states. The field saves its own text state instead of relying on child view ids.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.AddressInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankAccountNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankCodeNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.BankTransitNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.CertificateNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmailInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.EmptyInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.GroupNumberInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.NewPasswordInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.validation.PhoneInputFieldValidation;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field with its name above it once it holds text, and an error line under it. Its
 * validations come from the layout's {@code app:validation} flags (for example
 * {@code app:validation="required|email"}) and from
 * {@link #addValidation(InputFieldValidation)}; the first one that fails gives the error shown
 * when the field loses focus or {@link #validateInput()} is called. A password input type gets a
 * show / hide toggle.
 */
public class InputField extends LinearLayout {

    /**
     * Keys of the Bundle this view saves itself as, keeping the superclass state and the edit
     * text's state apart.
     */
    private static final String STATE_SUPER = "STATE_SUPER";
    private static final String STATE_EDIT_TEXT = "STATE_EDIT_TEXT";

    protected InputEditText mEditText;
    protected RelativeLayout mInputFrameLayout;
    protected ImageButton mPasswordVisibilityToggle;
    /**
     * Starts false, so a password field begins masked.
     */
    protected boolean mIsPasswordVisible;
    /**
     * Error of the last validation, empty when it passed.
     */
    protected String mErrorMessage = "";
    private TextView mErrorTextView;
    private TextView mLabelTextView;
    private final List<InputFieldValidation> mValidations = new ArrayList<>();

    public InputField(Context context) {
        this(context, null);
    }

    public InputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflates with this view as root, so the layout's children are attached directly and can
        // be found below.
        inflate(context, R.layout.component_input_field, this);
        mInputFrameLayout = (RelativeLayout) findViewById(R.id.component_input_field_frame_layout);
        mEditText = (InputEditText) findViewById(R.id.component_input_field_edit_text);
        mErrorTextView = (TextView) findViewById(R.id.component_input_field_error_text_view);
        mLabelTextView = (TextView) findViewById(R.id.component_input_field_label_text_view);

        // Read from the InputField styleable, so a hint, inputType or imeOptions set in XML on
        // this view reaches the inner edit text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputField, defStyleAttr, 0);
        mEditText.setHint(a.getText(R.styleable.InputField_android_hint));
        // The label copies the hint, so without a hint it stays empty and is never shown.
        mLabelTextView.setText(mEditText.getHint());
        // Without an inputType in XML the field takes plain text.
        mEditText.setInputType(a.getInt(R.styleable.InputField_android_inputType, InputType.TYPE_CLASS_TEXT));
        mEditText.setImeOptions(a.getInt(R.styleable.InputField_android_imeOptions, 0));
        // Zero, the default, means no validations from XML.
        int validationFlags = a.getInt(R.styleable.InputField_validation, 0);
        // Recycled as soon as the values are read; the TypedArray must not be used after this.
        a.recycle();
        // Walks the bits from low to high, so validations run in flag order. For example, mask 0x3
        // adds the flag 0x1 validation and then the flag 0x2 one, and the loop stops at flag 4
        // because 4 is greater than 3.
        for (int flag = 1; flag != 0 && flag <= validationFlags; flag <<= 1) {
            if ((validationFlags & flag) != 0) {
                addValidation(createValidation(flag));
            }
        }

        // Validates when the field loses focus.
        mEditText.setOnFocusChangeListenerInternal((v, hasFocus) -> {
            // Gaining focus keeps the stored error and only updates the frame's focus look.
            if (hasFocus) {
                updateControlState(true);
            } else {
                validateInput();
            }
        });
        // The hint goes once the field holds text, so the field's name stays above it instead.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, a field with the hint Email shows its label once one character is
                // typed and hides it again when the text is cleared.
                mLabelTextView.setVisibility(s.length() == 0 || mLabelTextView.length() == 0 ? GONE : VISIBLE);
            }
        });
        // Runs after the input type has been set from XML, since the toggle is added only for
        // password types.
        initPasswordVisibility();
    }

    /**
     * @param flag one value of the {@code validation} attribute (attrs_inputfield.xml)
     */
    private static InputFieldValidation createValidation(int flag) {
        // Each case is one bit of the mask, matching the loop in the constructor.
        switch (flag) {
            case 0x1: return new EmptyInputFieldValidation();
            case 0x2: return new EmailInputFieldValidation();
            case 0x4: return new PhoneInputFieldValidation();
            case 0x8: return new AddressInputFieldValidation();
            case 0x10: return new GroupNumberInputFieldValidation();
            case 0x20: return new CertificateNumberInputFieldValidation();
            case 0x40: return new BankAccountNumberInputFieldValidation();
            case 0x80: return new BankCodeNumberInputFieldValidation();
            case 0x100: return new BankTransitNumberInputFieldValidation();
            case 0x200: return new NewPasswordInputFieldValidation();
            // A bit with no validation here makes building the field throw.
            default: throw new IllegalArgumentException("Unknown validation flag " + flag);
        }
    }

    /**
     * Adds the show / hide toggle when the input type is a text password.
     */
    protected void initPasswordVisibility() {
        int inputType = mEditText.getInputType();
        // Both the class and the variation must match, so, for example, a number password or a
        // visible-password variation gets no toggle.
        if ((inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT
                || (inputType & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            return;
        }
        mPasswordVisibilityToggle = new ImageButton(getContext());
        // No background, so only the image shows over the field.
        mPasswordVisibilityToggle.setBackground(null);
        // The hide image goes with the masked state and the show image with the visible one.
        mPasswordVisibilityToggle.setImageResource(R.drawable.hide);
        mPasswordVisibilityToggle.setOnClickListener(view -> {
            mIsPasswordVisible = !mIsPasswordVisible;
            mPasswordVisibilityToggle.setImageResource(mIsPasswordVisible ? R.drawable.show : R.drawable.hide);
            // Changing the transformation method moves the cursor, so it is put back.
            int cursorPos = mEditText.getSelectionEnd();
            // A null transformation shows plain text; the password transformation masks it again.
            mEditText.setTransformationMethod(mIsPasswordVisible ? null : PasswordTransformationMethod.getInstance());
            mEditText.setSelection(cursorPos);
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the frame's end edge, which follows the layout direction.
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        mInputFrameLayout.addView(mPasswordVisibilityToggle, params);
    }

    /**
     * Shows {@link #mErrorMessage} under the field, and marks the frame as focused and / or in
     * error for its background.
     */
    protected void updateControlState(boolean hasFocus) {
        boolean hasError = !mErrorMessage.isEmpty();
        mErrorTextView.setText(mErrorMessage);
        mErrorTextView.setVisibility(hasError ? VISIBLE : GONE);
        // Selected follows focus and activated follows an error, so the frame's background can
        // tell the two apart.
        mInputFrameLayout.setSelected(hasFocus);
        mInputFrameLayout.setActivated(hasError);
    }

    public InputEditText getEditText() {
        return mEditText;
    }

    public String getInputText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setText(int resId) {
        mEditText.setText(resId);
    }

    public void addValidation(InputFieldValidation validation) {
        // Appended last, so it runs after the XML validations and any validations added earlier.
        mValidations.add(validation);
    }

    public void removeAllValidation() {
        // Removes the XML validations too; the error already shown stays until the next
        // validateInput.
        mValidations.clear();
    }

    /**
     * @return the first validation that refuses the current text, or null
     */
    private InputFieldValidation findFailedValidation() {
        String input = getInputText();
        // List order decides which error appears: the first validation that refuses the text wins
        // and later ones are not asked.
        for (InputFieldValidation validation : mValidations) {
            if (!validation.hasValidInput(input)) {
                return validation;
            }
        }
        return null;
    }

    /**
     * Checks the text without showing anything.
     */
    public boolean hasValidInput() {
        // Leaves mErrorMessage and the views as they were.
        return findFailedValidation() == null;
    }

    /**
     * Checks the text and shows the error of the first failed validation, or clears it.
     *
     * @return true when the text is valid
     */
    public boolean validateInput() {
        InputFieldValidation failed = findFailedValidation();
        // A failing validation with no message resource (0) still returns false but shows no error
        // line.
        mErrorMessage = failed == null || failed.getErrorMessageRes() == 0
                ? "" : getContext().getString(failed.getErrorMessageRes());
        // Keeps the focus look in step with the edit text while showing the new result.
        updateControlState(mEditText.hasFocus());
        return failed == null;
    }

    /**
     * Every field's edit text has the same id, so the text is saved with this field rather than
     * by id across the window.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Freezes only this view and not its children, so onSaveInstanceState below decides what
        // the edit text saves.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        // The superclass state goes under its own key so it can be handed back in
        // onRestoreInstanceState.
        state.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        SparseArray<Parcelable> editTextState = new SparseArray<>();
        // The edit text's state goes into this field's own SparseArray, so ids shared by several
        // fields no longer overwrite each other.
        mEditText.saveHierarchyState(editTextState);
        state.putSparseParcelableArray(STATE_EDIT_TEXT, editTextState);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds because this view saved a Bundle in onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
        mEditText.restoreHierarchyState(bundle.getSparseParcelableArray(STATE_EDIT_TEXT));
    }
}
