/*
 * A TabLayout that sets a custom typeface on each tab's title as the tab is added, using a font
 * asset path read from the view's attributes. With no path configured, tabs keep their default
 * font.
 */
package ca.galravik.mobileclaims.common.components.calligraphy;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.AppConfigUtil;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class CalligraphyTabLayout extends TabLayout {

    private final String mTabTitleFontPath;

    public CalligraphyTabLayout(Context context) {
        this(context, null);
    }

    public CalligraphyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalligraphyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 of the CalligraphyTabLayout styleable holds the font path, which stays null when
        // the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalligraphyTabLayout);
        mTabTitleFontPath = a.getString(0);
        a.recycle();
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);

        // Styling runs after super.addTab so that the tab's view already exists in the strip at
        // its position.
        changeTabsFont(tab);
    }

    private void changeTabsFont(Tab tab) {
        if(mTabTitleFontPath == null || mTabTitleFontPath.isEmpty())
            return;

        // The first child is taken as the strip that holds one view per tab, and the tab's
        // position picks its view; for example, a tab added at position 2 is child 2.
        ViewGroup tabStrip = (ViewGroup)getChildAt(0);

        ViewGroup tabView = (ViewGroup)tabStrip.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                if(AppConfigUtil.IsAndroid10Device())
                    ((TextView) tabViewChild).setTypeface(TypefaceUtils.load(getContext().getAssets(), mTabTitleFontPath));
                else
                    ((TextView) tabViewChild).setTypeface(io.github.inflationx.calligraphy3.TypefaceUtils.load(getContext().getAssets(), mTabTitleFontPath));
            }
        }
    }
}
