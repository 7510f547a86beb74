/*
 * Presents one favourite benefit as a uniform card, whichever of four source models it wraps. Each
 * constructor stores one model and fixes mCardType to match. Every accessor then branches on
 * mCardType to read the equivalent value from that model. Titles for HCSA and wellness cards come
 * from string resources through the app-wide context held by AppManager.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;

import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteHcsa;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteProceduresList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteSubcategoriesList;
import com.dalrirex.health.api.swagger.models.FavouriteBenefitsFavouriteWellness;

import java.io.Serializable;

import org.joda.time.LocalDate;

public class FavouriteBenefitsCard implements Serializable {
    /**
     * Set once by a constructor and never null, since each constructor assigns one of the four
     * types.
     */
    private CardType mCardType;

    /**
     * Only the field that matches mCardType is assigned; the other three stay null, and the
     * branching accessors never read them.
     */
    private FavouriteBenefitsFavouriteProceduresList mProcedure;
    private FavouriteBenefitsFavouriteSubcategoriesList mSubcategory;
    private FavouriteBenefitsFavouriteHcsa mHcsa;
    private FavouriteBenefitsFavouriteWellness mWellness;

    public FavouriteBenefitsCard(FavouriteBenefitsFavouriteProceduresList procedure) {
        mCardType = CardType.PROCEDURE;
        mProcedure = procedure;
    }

    public FavouriteBenefitsCard(FavouriteBenefitsFavouriteSubcategoriesList subcategory) {
        mCardType = CardType.SUBCATEGORY;
        mSubcategory = subcategory;
    }

    public FavouriteBenefitsCard(FavouriteBenefitsFavouriteHcsa hcsa) {
        mCardType = CardType.HCSA;
        mHcsa = hcsa;
    }

    public FavouriteBenefitsCard(FavouriteBenefitsFavouriteWellness wellness) {
        mCardType = CardType.WELLNESS;
        mWellness = wellness;
    }

    public CardType getCardType() { return mCardType; }
    public FavouriteBenefitsFavouriteProceduresList getProcedure() { return mProcedure; }
    public FavouriteBenefitsFavouriteSubcategoriesList getSubcategory() { return mSubcategory; }
    public FavouriteBenefitsFavouriteHcsa getHcsa() { return mHcsa; }
    public FavouriteBenefitsFavouriteWellness getWellness() { return mWellness; }

    /**
     * Procedure and subcategory cards map their benefit type through ClaimType.fromRequestId. HCSA
     * and wellness cards have no claim type and return null.
     */
    public ClaimType getClaimType() {
        if (mCardType == CardType.PROCEDURE) {
            return ClaimType.fromRequestId(mProcedure.getBenefitType());

        } else if (mCardType == CardType.SUBCATEGORY) {
            return ClaimType.fromRequestId(mSubcategory.getBenefitType());

        } else {
            return null;
        }
    }

    /**
     * Procedure and subcategory cards use names from their source models. HCSA and wellness cards
     * use fixed resource strings, so AppManager's context must be available when this is called.
     */
    public String getCardTitle() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.getProcedureName();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.getSubcategoryName();
        } else if (mCardType == CardType.HCSA) {
            return AppManager.getContext().getString(R.string.claimsubmission_hcsa_label);
        } else {
            return AppManager.getContext().getString(R.string.claimsubmission_wellness_label);
        }
    }

    public LocalDate getCardStartDate() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.getBenefitPeriodStartDate();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.getBenefitPeriodStartDate();
        } else if (mCardType == CardType.HCSA) {
            return mHcsa.getBenefitPeriodStartDate();
        } else {
            return mWellness.getBenefitPeriodStartDate();
        }
    }

    public LocalDate getCardEndDate() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.getBenefitPeriodEndDate();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.getBenefitPeriodEndDate();
        } else if (mCardType == CardType.HCSA) {
            return mHcsa.getBenefitPeriodEndDate();
        } else {
            return mWellness.getBenefitPeriodEndDate();
        }
    }

    /**
     * For HCSA cards the total is the total funds available. For the other types it is the maximum
     * given by their model.
     */
    public Float getCardTotalAmount() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.getProcedureMaximum();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.getSubcategoryMaximum();
        } else if (mCardType == CardType.HCSA) {
            return mHcsa.getTotalFundsAvailable();
        } else {
            return mWellness.getBenefitMaximum();
        }
    }

    /**
     * For HCSA cards the remaining amount is the current year's available funds, so it can differ
     * from the total returned by getCardTotalAmount.
     */
    public Float getCardRemainingAmount() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.getRemainingBalance();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.getRemainingBalance();
        } else if (mCardType == CardType.HCSA) {
            return mHcsa.getCurrentYearFundsAvailable();
        } else {
            return mWellness.getRemainingBalance();
        }
    }

    /**
     * Only procedure and subcategory cards can be combined benefits; HCSA and wellness cards
     * report false.
     */
    public boolean isGroup() {
        if (mCardType == CardType.PROCEDURE) {
            return mProcedure.isCombinedBenefit();
        } else if (mCardType == CardType.SUBCATEGORY) {
            return mSubcategory.isCombinedBenefit();
        } else {
            return false;
        }
    }

    public enum CardType {
        PROCEDURE,
        SUBCATEGORY,
        HCSA,
        WELLNESS,
    }
}
