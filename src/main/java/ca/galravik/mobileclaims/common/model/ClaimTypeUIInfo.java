/*
 * Holds five int values that describe how a claim type is drawn: a color, small and big icons, a
 * title resource and a circle resource.
 */
package ca.galravik.mobileclaims.common.model;

/**
 * Multiple Fragments use this information, thus data transfer info here
 */

public class ClaimTypeUIInfo {

    /**
     * There are no setters, so these fields keep their constructor values, even though only
     * mCircleResId is declared final.
     */
    private int mColor;
    private int mSmallIconId;
    private int mBigIconId;
    private int mTitleResId;
    private final int mCircleResId;

    /**
     * The ints are stored as given. This class does not check them or look them up as resources.
     */
    public ClaimTypeUIInfo(int color, int smallIconId, int bigIconId, int titleResId, int circleResId) {
        mColor = color;
        mSmallIconId = smallIconId;
        mBigIconId = bigIconId;
        mTitleResId = titleResId;
        mCircleResId = circleResId;
    }

    public int getColor() {
        return mColor;
    }

    public int getSmallIconId() {
        return mSmallIconId;
    }

    public int getBigIconId() {
        return mBigIconId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getCircleResId() {
        return mCircleResId;
    }
}
