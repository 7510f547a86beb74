/*
 * Submit button backed by a menu item. It keeps the enabled flag and click listener in fields so
 * they can be set before or after the item is attached, and applies the flag to the item once
 * attached.
 */
package ca.galravik.mobileclaims.common.base.form;

import android.view.MenuItem;

import ca.galravik.mobileclaims.common.utils.UIUtils;

public class DefaultSubmitFormButton implements SubmitFormButton {

    private MenuItem mMenuItem;

    private boolean mEnabled;

    private SubmitFormButton.OnClickSubmitListener mOnClickSubmitListener;

    public void setMenuItem(MenuItem menuItem) {
        mMenuItem = menuItem;
        // Pushes the stored flag onto the new item; it stays false until setEnabled(true) has been
        // called.
        setEnabledInternal(mEnabled);
        setOnClickSubmitListener(mOnClickSubmitListener);

        menuItem.setOnMenuItemClickListener(item -> click());
    }

    public MenuItem getMenuItem() {
        return mMenuItem;
    }

    private void setEnabledInternal(boolean enabled) {
        UIUtils.setMenuItemEnabled(mMenuItem, enabled);
    }

    @Override
    public void setOnClickSubmitListener(OnClickSubmitListener listener) {
        mOnClickSubmitListener = listener;
    }

    @Override
    public boolean click() {
        // Returns false when no listener is set.
        return mOnClickSubmitListener != null ? mOnClickSubmitListener.onClickSubmit() : false;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;

        if (mMenuItem != null) {
            setEnabledInternal(enabled);
        }
    }


}
