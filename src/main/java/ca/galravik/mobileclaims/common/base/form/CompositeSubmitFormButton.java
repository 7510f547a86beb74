/*
 * Forwards the menu item it is given to an inner submit button, so both hold the same item
 * whichever of the two setters runs first.
 */
package ca.galravik.mobileclaims.common.base.form;

import android.view.MenuItem;

public class CompositeSubmitFormButton extends DefaultSubmitFormButton {

    private DefaultSubmitFormButton mSubmitFormButton;

    public void setSubmitFormButton(DefaultSubmitFormButton submitFormButton) {
        mSubmitFormButton = submitFormButton;

        MenuItem menuItem = getMenuItem();

        // A null item means setMenuItem has not run yet; it will forward the item to the inner
        // button then.
        if (menuItem != null) {
            registerSubmitFormButton(menuItem);
        }
    }

    @Override
    public void setMenuItem(MenuItem menuItem) {
        super.setMenuItem(menuItem);

        if (mSubmitFormButton != null) {
            registerSubmitFormButton(menuItem);
        }
    }

    private void registerSubmitFormButton(MenuItem menuItem) {
        mSubmitFormButton.setMenuItem(menuItem);
    }
}
