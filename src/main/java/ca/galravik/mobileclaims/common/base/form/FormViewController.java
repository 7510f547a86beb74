/*
 * Contract for a form screen that supplies its input fields, submit button, presenter and
 * activity. Its default methods connect input events and the submit button to the presenter, clear
 * focus, and run validation.
 */
package ca.galravik.mobileclaims.common.base.form;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.List;

public interface FormViewController extends ViewController {
    List<InputField> getInputFieldList();

    SubmitFormButton getSubmitButton();

    FormPresenter getPresenter();

    FormPresenter createPresenter();

    default void init() {
        // The field list and button are fetched once, so fields added after init get no listeners;
        // the presenter is fetched anew on each event.
        List<InputField> inputs = getInputFieldList();
        SubmitFormButton submitButton = getSubmitButton();

        for (InputField input : inputs) {
            input.getEditText().setOnBackPressedListener(
                    () -> getPresenter().onBackPressEditText()
            );

            input.getEditText().setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getPresenter().onClickSubmitKeyboard();
                    return true;
                }
                return false;
            });

            // Losing focus makes the presenter validate the form; gaining focus does nothing
            // there.
            input.getEditText().addOnFocusChangeListener((v, hasFocus) -> getPresenter().onFocusChangedEditText(hasFocus));
        }

        submitButton.setOnClickSubmitListener(() -> {
            getPresenter().onClickSubmitButton();
            return true;
        });
    }

    default void clearFocusOnAllInputField() {
        UIUtils.hideKeyboard(getActivity());

        for (InputField inputField : getInputFieldList()) {
            inputField.getEditText().clearFocus();
        }
    }

    Activity getActivity();

    default boolean hasValidFormAndValidate() {

        // Validation is delegated to UIUtils together with the submit button, and the result
        // decides whether a submit proceeds.
        return UIUtils.validateInputFields(getInputFieldList(),getSubmitButton());
    }
}
