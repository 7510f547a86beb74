/*
 * Collapsible group header for the expandable recycler list. It holds a claim type and a title,
 * and returns its child benefit items to the library through getChildList. Children start as an
 * empty list, and setListOfChildren replaces that list as a whole.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

import ca.galravik.mobileclaims.common.model.ClaimType;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.LinkedList;
import java.util.List;

/**
 * Extends from the Parent class so that a benefit item list can have header items that can be
 * collapsed and expanded.
 */

public class ParentHeaderBenefitItem implements Parent<BenefitItem> {

    private final ClaimType mClaimType;
    private final String mTitle;

    public ParentHeaderBenefitItem(final ClaimType claimType, final String title){
        mClaimType = claimType;
        mTitle = title;
    }

    /**
     * setListOfChildren keeps the caller's list by reference, so later changes the caller makes to
     * it show up in getChildList.
     */
    private List<BenefitItem> mListOfChildren = new LinkedList<>();

    public void setListOfChildren(final List<BenefitItem> listOfChildren){
        this.mListOfChildren = listOfChildren;
    }

    @Override
    public List<BenefitItem> getChildList() {
        return mListOfChildren;
    }

    /**
     * Returning false makes every header start collapsed.
     */
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public ClaimType getClaimType() {
        return mClaimType;
    }

    public String getTitle() {
        return mTitle;
    }
}
