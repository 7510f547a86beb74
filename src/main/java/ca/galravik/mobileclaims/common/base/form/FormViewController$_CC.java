/*
 * Static helpers that each take a FormViewController and do the same work as its default methods:
 * wiring input and submit events to the presenter, clearing focus, and validating the form.
 */
package ca.galravik.mobileclaims.common.base.form;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.List;

public final class FormViewController$_CC {
    /**
     * Both presenter helpers just call the controller's own method.
     */
    public static BasePresenter $default$createPresenter(FormViewController formViewController) {
        return formViewController.createPresenter();
    }

    public static BasePresenter $default$getPresenter(FormViewController formViewController) {
        return formViewController.getPresenter();
    }

    public static void $default$init(final FormViewController formViewController) {
        // Inputs and the submit button are read once here, but the presenter is looked up inside
        // each listener, so it only has to exist when an event fires.
        List<InputField> inputFieldList = formViewController.getInputFieldList();
        SubmitFormButton submitButton = formViewController.getSubmitButton();
        for (InputField inputField : inputFieldList) {
            inputField.getEditText().setOnBackPressedListener(
                    () -> formViewController.getPresenter().onBackPressEditText());
            // Returning true marks the done action as handled; other actions return false and keep
            // their normal behaviour.
            inputField.getEditText().setOnEditorActionListener((textView, actionId, keyEvent) -> {
                // 6 is the IME "done" action
                if (actionId == 6) {
                    formViewController.getPresenter().onClickSubmitKeyboard();
                    return true;
                }
                return false;
            });
            inputField.getEditText().addOnFocusChangeListener(
                    (view, hasFocus) -> formViewController.getPresenter().onFocusChangedEditText(hasFocus));
        }
        // The listener always returns true, so the button's click() reports the click as handled.
        submitButton.setOnClickSubmitListener(() -> {
            formViewController.getPresenter().onClickSubmitButton();
            return true;
        });
    }

    public static void $default$clearFocusOnAllInputField(FormViewController formViewController) {
        UIUtils.hideKeyboard(formViewController.getActivity());
        for (InputField inputField : formViewController.getInputFieldList()) {
            inputField.getEditText().clearFocus();
        }
    }

    public static boolean $default$hasValidFormAndValidate(FormViewController formViewController) {
        return UIUtils.validateInputFields(formViewController.getInputFieldList(), formViewController.getSubmitButton());
    }
}
