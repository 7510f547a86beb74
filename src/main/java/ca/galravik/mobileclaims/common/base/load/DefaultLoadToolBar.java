/*
 * Enables or disables every item in a toolbar's menu.
 */
package ca.galravik.mobileclaims.common.base.load;

import android.support.v7.widget.Toolbar;

import ca.galravik.mobileclaims.common.utils.UIUtils;

public class DefaultLoadToolBar implements LoadToolBar {
    private static final int OPAQUE_FULL = 255;
    private final Toolbar mToolbar;

    public DefaultLoadToolBar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Posted to the toolbar, so the change runs later on the UI thread and sees the menu as it
        // is at that moment.
        mToolbar.post(() -> {
            int menuItemCount = mToolbar.getMenu().size();
            for (int i = 0; i < menuItemCount; i++) {
                UIUtils.setMenuItemEnabled(mToolbar.getMenu().getItem(i), enabled);
            }
        });

    }
}
