/*
 * Describes one row of a favourites list. A row is either a non-action row typed HEALTH, DRUG or
 * DENTAL, or an ACTION row that carries the isHcsa and isWellness flags, a titled procedure code,
 * or a titled subcategory id. Each constructor fills one of these shapes and leaves the other
 * fields empty, false or null, so isProcedure and isSubcategory tell which kind of action row it
 * is. Only the selection flag can change after construction.
 */
package ca.galravik.mobileclaims.common.model;

import android.support.annotation.IntDef;

import ca.galravik.mobileclaims.common.utils.Asserter;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MyFavesRowData {

    public static final  int HEALTH = 0;
    public static final  int DRUG = 1;
    public static final  int DENTAL = 2;
    public static final  int ACTION = 3;

    /**
     * Source-retained, so it only lets lint check that an int used as a row type is one of the
     * four constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HEALTH, DRUG, DENTAL, ACTION})
    public @interface RowType {}

    @RowType
    private final int mRowType;
    private final String mRowTitle;
    private final boolean mIsHcsa;
    private final boolean mIsWellness;
    private final String mProcedureCode;
    private final Integer mSubcategoryId;
    private boolean mIsSelected;

    /**
     * For non-action rows: passing ACTION is flagged through Asserter.assertDebug, and the title
     * is an empty string rather than null.
     */
    public MyFavesRowData(int rowType) {
        Asserter.assertDebug(rowType != ACTION, "No action row constructor");
        mRowType = rowType;
        mRowTitle = "";
        mIsHcsa = false;
        mIsWellness = false;
        mProcedureCode = null;
        mSubcategoryId = null;
        mIsSelected = false;
    }

    /**
     * Action row defined only by its two flags, with no title, procedure code or subcategory.
     */
    public MyFavesRowData(boolean isHcsa, boolean isWellness, boolean isSelected) {
        mRowType = ACTION;
        mRowTitle = "";
        mIsHcsa = isHcsa;
        mIsWellness = isWellness;
        mProcedureCode = null;
        mSubcategoryId = null;
        mIsSelected = isSelected;
    }

    public MyFavesRowData(String title, String procedureCode, boolean isSelected) {
        mRowType = ACTION;
        mRowTitle = title;
        mIsHcsa = false;
        mIsWellness = false;
        mProcedureCode = procedureCode;
        mSubcategoryId = null;
        mIsSelected = isSelected;
    }

    /**
     * The int is boxed into mSubcategoryId, so isSubcategory is true even for an id of 0.
     */
    public MyFavesRowData(String title, int subcategoryId, boolean isSelected) {
        mRowType = ACTION;
        mRowTitle = title;
        mIsHcsa = false;
        mIsWellness = false;
        mProcedureCode = null;
        mSubcategoryId = subcategoryId;
        mIsSelected = isSelected;
    }

    @RowType
    public int getRowType() {
        return mRowType;
    }

    public String getRowTitle() {
        return mRowTitle;
    }

    public boolean isHcsa() {
        return mIsHcsa;
    }

    public boolean isWellness() {
        return mIsWellness;
    }

    /**
     * True only when the procedure code is non-empty per StringUtils.isNotEmpty, so an empty code
     * from the title-and-code constructor counts as no procedure.
     */
    public boolean isProcedure() {
        return StringUtils.isNotEmpty(mProcedureCode);
    }

    public boolean isSubcategory() {
        return mSubcategoryId != null;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public Integer getSubcategoryId() {
        return mSubcategoryId;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }
}
