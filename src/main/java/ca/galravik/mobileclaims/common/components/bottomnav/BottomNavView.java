/*
 * Holds four BottomNavItemView buttons from one layout and keeps at most one of them selected. All
 * the buttons share one click listener that routes to onClickItemView. That method switches the
 * others off, switches the clicked one on, and reports the click to the registered listener.
 * setActive selects an item from code and triggers no callback.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ca.galravik.mobileclaims.R;

import java.util.HashSet;
import java.util.Set;

public class BottomNavView extends FrameLayout {

    public interface OnNavItemClickListener {
        /**
         * Called when a nav item is clicked; isAlreadyOn tells whether it was already selected
         */
        void onClickNavButton(BottomNavItemType type, boolean isAlreadyOn);
    }

    private boolean mHasInit = false;
    /**
     * The iteration order of the HashSet does not matter, because each pass sets every item on its
     * own terms.
     */
    private Set<BottomNavItemView> mBottomNavItemViewSet = new HashSet<>();

    private OnNavItemClickListener mOnNavItemClickListener;

    public BottomNavView(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if(mHasInit)
            return;
        mHasInit = true;

        View view = inflate(getContext(), R.layout.view_bottom_nav, this);
        BottomNavItemView dashboardNavButton = view.findViewById(R.id.view_bottom_dashboard_nav_button_view);
        BottomNavItemView historyNavButton = view.findViewById(R.id.view_history_bottom_nav_button_view);
        BottomNavItemView myBenefitNavButton = view.findViewById(R.id.view_my_benefit_bottom_nav_button_view);
        BottomNavItemView myProfileNavButton = view.findViewById(R.id.view_my_profilebottom_nav_button_view);

        mBottomNavItemViewSet.add(dashboardNavButton);
        mBottomNavItemViewSet.add(historyNavButton);
        mBottomNavItemViewSet.add(myBenefitNavButton);
        mBottomNavItemViewSet.add(myProfileNavButton);

        // These listeners replace the toggle listener that each item installs on itself, so
        // selection is decided here and not by the item.
        OnClickListener onNavClick = v -> onClickItemView((BottomNavItemView) v);

        dashboardNavButton.setOnClickListener(onNavClick);
        historyNavButton.setOnClickListener(onNavClick);
        myBenefitNavButton.setOnClickListener(onNavClick);
        myProfileNavButton.setOnClickListener(onNavClick);

        // Selects the dashboard item at construction; no listener is registered yet, so nothing is
        // reported.
        onClickItemView(dashboardNavButton);
    }

    private void onClickItemView(BottomNavItemView bottomNavItemView) {
        // Captured before switching so the callback can tell a repeated tap on the selected item,
        // where nothing changes, from a new selection. For example, tapping HISTORY while HOME is
        // on turns HOME off and HISTORY on, and reports HISTORY with false; tapping HISTORY again
        // reports true.
        boolean wasSwitchOn = bottomNavItemView.isSwitchOn();
        if(!bottomNavItemView.isSwitchOn()){
            switchOffAllButton();
            bottomNavItemView.setSwitch(true);
        }

        if(mOnNavItemClickListener != null){
            mOnNavItemClickListener.onClickNavButton(bottomNavItemView.getBottomNavItemType(), wasSwitchOn);
        }
    }

    private void switchOffAllButton() {
        for(BottomNavItemView bottomNavItemView : mBottomNavItemViewSet){
            bottomNavItemView.setSwitch(false);
        }
    }

    public void setActive(BottomNavItemType bottomNavItemType) {
        for(BottomNavItemView bottomNavItemView : mBottomNavItemViewSet){
            // Switches on only the item whose type matches; a null or unmatched type leaves all
            // items off.
            bottomNavItemView.setSwitch(bottomNavItemView.getBottomNavItemType() == bottomNavItemType);
        }
    }

    public void setOnNavItemClickListener(OnNavItemClickListener onNavItemClickListener) {
        mOnNavItemClickListener = onNavItemClickListener;
    }
}
