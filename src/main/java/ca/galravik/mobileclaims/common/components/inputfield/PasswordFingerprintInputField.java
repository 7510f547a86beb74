/*
 * A password field whose end slot holds either a fingerprint button or a show/hide toggle. While
 * the text is empty and fingerprint is enabled it shows the fingerprint button, which opens the
 * login activity's fingerprint dialog; otherwise it shows the toggle. A text watcher switches
 * between the two on each change and afterwards clears the error message. The base class's toggle
 * setup is turned off, so no button appears until the first text change. The button's click calls
 * mLoginActivity directly, so setLoginActivity must come before it can be tapped.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

public class PasswordFingerprintInputField extends InputField {

    private ImageButton mFingerprintButton;
    private LoginActivity mLoginActivity;
    /**
     * True while the fingerprint button, not the toggle, is in the frame layout.
     */
    private boolean mShowingFingerprintIcon;
    private boolean mFingerprintEnabled;

    public PasswordFingerprintInputField(Context context) {
        this(context, null);
    }

    public PasswordFingerprintInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordFingerprintInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fingerprint only when the text is empty and the feature is on. Any other case,
                // including an empty field with fingerprint off, leads to the toggle.
                if (TextUtils.isEmpty(s) && mFingerprintEnabled) {
                    initFingerprintButton();
                } else {
                    initPasswordVisibilitySeparate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the error and refreshes the control state.
                mErrorMessage = "";
                updateControlState(true);
            }
        });
    }

    /**
     * Does not swap buttons itself; the change is seen at the next text change.
     */
    public void setFingerprintEnabled(boolean fingerPrintEnabled) {
        mFingerprintEnabled = fingerPrintEnabled;
    }

    public void setLoginActivity(LoginActivity activity) {
        mLoginActivity = activity;
    }

    @Override
    protected void initPasswordVisibility() {
        // do nothing
        // the toggle is set up separately once text changes
    }

    public void initPasswordVisibilitySeparate() {
        // Rebuilds only when no toggle exists yet, or when the fingerprint button is showing. For
        // example, typing a second character while the toggle is showing returns here.
        if (mPasswordVisibilityToggle != null &&
                (!mFingerprintEnabled || !mShowingFingerprintIcon)) {
            return;
        }

        if (mFingerprintButton != null) {
            mInputFrameLayout.removeView(mFingerprintButton);
        }

        mPasswordVisibilityToggle = new ImageButton(getContext());
        mPasswordVisibilityToggle.setBackground(null);
        mPasswordVisibilityToggle.setImageDrawable(getResources().getDrawable(R.drawable.hide));

        mPasswordVisibilityToggle.setOnClickListener(view -> {
            // The cursor end is saved before the transformation method changes and restored after
            // it.
            mIsPasswordVisible = !mIsPasswordVisible;

            mPasswordVisibilityToggle.setImageDrawable(mIsPasswordVisible ? getResources().getDrawable(R.drawable.show) :
                    getResources().getDrawable(R.drawable.hide));
            int cursorPos = mEditText.getSelectionEnd();
            mEditText.setTransformationMethod(mIsPasswordVisible ? null : PasswordTransformationMethod.getInstance());
            mEditText.setSelection(cursorPos);
            // Validation runs only when the edit text is not focused.
            if (!mEditText.hasFocus()) {
                validateInput();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        mInputFrameLayout.addView(mPasswordVisibilityToggle, params);
        mShowingFingerprintIcon = false;
    }

    public void initFingerprintButton() {
        // Does nothing when fingerprint is off or its button already shows; otherwise a new button
        // is built each time.
        if (mFingerprintEnabled && !mShowingFingerprintIcon) {
            if (mPasswordVisibilityToggle != null) {
                mInputFrameLayout.removeView(mPasswordVisibilityToggle);
            }
            mFingerprintButton = new ImageButton(getContext());
            mFingerprintButton.setBackground(null);
            mFingerprintButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_fingerprint_smaller));
            mFingerprintButton.setPadding(0, 0, 0, 2);
            mFingerprintButton.setOnClickListener(view -> mLoginActivity.showFingerprintAuthenticationDialogFragment());

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            mInputFrameLayout.addView(mFingerprintButton, params);
            mShowingFingerprintIcon = true;
        }
    }
}
