package ca.galravik.mobileclaims.claimsubmission.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Pager adapter that remembers the fragment instantiated at each position, so callers can reach
 * the live page (also one the FragmentManager restored) through getRegisteredFragment.
 */
public abstract class SavedFragmentPageAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    public SavedFragmentPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * @return the fragment shown at the position, or null when that page is not instantiated
     */
    public Fragment getRegisteredFragment(int position) {
        return mRegisteredFragments.get(position);
    }
}
