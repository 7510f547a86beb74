/*
 * Presenter side of a form. Input events from the view trigger validation, and a submit only
 * reaches the subclass hook when the view reports a valid form.
 */
package ca.galravik.mobileclaims.common.base.form;

import ca.galravik.mobileclaims.common.base.BasePresenter;

public abstract class FormPresenter<V extends FormViewController> extends BasePresenter<V> {

    /**
     * Hook called with each validation result; empty by default.
     */
    protected void onValidateForm(boolean hasValidForm) {

    }

    protected void validateForm() {
        onValidateForm(getView().hasValidFormAndValidate());
    }

    public final void onClickSubmitButton() {
        executeIfAvailable(view -> {

            view.clearFocusOnAllInputField();
            if (view.hasValidFormAndValidate()) {
                onClickSubmitWithValidForm(view);
            }
        });
    }

    public void onClickSubmitKeyboard() {
        executeIfAvailable(view -> {
            // Goes through the submit button's listener, which init points at onClickSubmitButton,
            // so the keyboard path runs the same checks.
            view.getSubmitButton().click();
        });
    }

    public void onBackPressEditText() {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            validateForm();
        });
    }

    public void onFocusChangedEditText(boolean hasFocus) {
        if (!hasFocus) {

            executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                validateForm();
            });
        }
    }

    protected abstract void onClickSubmitWithValidForm(V view);
}
