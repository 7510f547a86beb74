/*
 * Submit control with a settable click listener, a programmatic click() that returns the
 * listener's result, and an enabled switch.
 */
package ca.galravik.mobileclaims.common.base.form;

public interface SubmitFormButton {
    void setOnClickSubmitListener(OnClickSubmitListener onClickSubmitListener);

    boolean click();

    void setEnabled(boolean enabled);

    interface OnClickSubmitListener {
        boolean onClickSubmit();
    }

    interface OnEnabledListener {
        boolean onEnabled(boolean enabled);
    }

}
