/*
 * Validates a group of input fields together and reports the result as the user types. One shared
 * TextWatcher is added to every field's EditText at construction. Each text change runs
 * validateGroupFields and passes the result to the listener, if one is set. The group is valid
 * only when every field reports valid input, so an empty list is always valid.
 */
package ca.galravik.mobileclaims.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import java.util.List;

public class InputFieldsGroupManager {
    public interface OnChangeValidatorListener {
        void onChangeValidation(boolean isValid);
    }

    private final List<InputField> mInputFields;
    private OnChangeValidatorListener mListener;

    public InputFieldsGroupManager(List<InputField> inputFields) {
        // The caller's list is kept by reference. Watchers go only onto the fields present now,
        // while validation checks whatever the list holds when it runs.
        mInputFields = inputFields;

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                /* No-op */
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /* No-op */
            }

            @Override
            public void afterTextChanged(Editable s) {
              performValidation();
            }
        };

        for (InputField inputField: inputFields) {
            inputField.getEditText().addTextChangedListener(textWatcher);
        }
    }
    /**
     * Check if fragment mandatory fields contains valid information
     *
     * @return if all mandatory fields contain valid information
     */
    public boolean validateGroupFields() {
        for (InputField inputField: mInputFields) {
            if (!inputField.hasValidInput()) {
                return false;
            }
        }

        return true;
    }

    public void setGroupEnabled(boolean enabled) {
        for (InputField inputField: mInputFields) {
            inputField.getEditText().setEnabled(enabled);
        }
    }

    public void setOnChangeValidatorListener(OnChangeValidatorListener listener) {
        // Setting a listener does not validate immediately; the first report comes with the next
        // text change.
        mListener = listener;
    }

    public List<InputField> getInputFields() {
        return mInputFields;
    }

    private void performValidation() {
        if (mListener == null) {
            return;
        }

        boolean isValid = this.validateGroupFields();
        mListener.onChangeValidation(isValid);
    }
}
