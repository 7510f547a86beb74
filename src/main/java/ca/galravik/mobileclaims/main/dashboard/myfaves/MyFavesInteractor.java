/*
 * Holds the favourites screen's starting state and answers whether a given benefit is already
 * chosen. It keeps the user's current cards and a default flag, passes selectable-favourites and
 * save requests to ApiManager, and reads HCSA and wellness visibility from the user configuration.
 * The four public preselection checks all call isItemPreselected, which maps their arguments to
 * one card type and scans the current cards for a match.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;

import io.reactivex.Single;

import java.util.List;

public class MyFavesInteractor {
    /**
     * Scanned on every preselection check; it must not be null, and an empty list makes every
     * check return false.
     */
    private final List<FavouriteBenefitsCard> mCardsCurrent;
    private final boolean mIsDefaultCurrent;
    private final ApiManager mApiManager;
    private final UserManager mUserManager;

    public MyFavesInteractor(List<FavouriteBenefitsCard> cardsCurrent, boolean isDefaultCurrent, ApiManager apiManager, UserManager userManager) {
        mCardsCurrent = cardsCurrent;
        mIsDefaultCurrent = isDefaultCurrent;
        mApiManager = apiManager;
        mUserManager = userManager;
    }

    public List<FavouriteBenefitsCard> getCardsCurrent() {
        return mCardsCurrent;
    }

    public boolean isDefaultCurrent() {
        return mIsDefaultCurrent;
    }

    public Single<ApiResponse<SelectableFavouriteBenefits, NetworkErrorInfo>> favouritesSelectableGet() {
        return mApiManager.favouritesSelectableGet();
    }

    public Single<ApiResponse<Void, NetworkErrorInfo>> favouritesPost(SelectedFavouritesRequest request) {
        return mApiManager.favouritesPost(request);
    }

    public boolean isHcsaViewable() {
        // The chain has no null checks, so user info and its configuration must already be loaded.
        return mUserManager.getUserInfo().getConfiguration().isHcsaViewable();
    }

    public boolean isWellnessViewable() {
        return mUserManager.getUserInfo().getConfiguration().isWellnessViewable();
    }

    public boolean isHcsaPreselected() {
        return isItemPreselected(true, false, null, null);
    }

    public boolean isWellnessPreselected() {
        return isItemPreselected(false, true, null, null);
    }

    public boolean isProcedurePreselected(String procedureCode) {
        return isItemPreselected(false, false, procedureCode, null);
    }

    public boolean isSubcategoryPreselected(int subcategoryId) {
        return isItemPreselected(false, false, null, subcategoryId);
    }

    /**
     * hcsa and wellness cannot be true at same time
     */
    private boolean isItemPreselected(boolean isHcsa, boolean isWellness, String procedureCode,
                                      Integer subcategoryId) {
        // Precedence: a non-empty procedure code wins, then a non-null subcategory id, then the
        // wellness flag, and HCSA is the default when nothing is set. For example, (false, false,
        // "X1", 5) resolves to PROCEDURE and ignores the id 5.
        FavouriteBenefitsCard.CardType cardType = FavouriteBenefitsCard.CardType.HCSA;
        if (isHcsa) {
            cardType = FavouriteBenefitsCard.CardType.HCSA;
        }
        if (isWellness) {
            cardType = FavouriteBenefitsCard.CardType.WELLNESS;
        }
        if (StringUtils.isNotEmpty(procedureCode)) {
            cardType = FavouriteBenefitsCard.CardType.PROCEDURE;
        } else if (subcategoryId != null) {
            cardType = FavouriteBenefitsCard.CardType.SUBCATEGORY;
        }

        for (FavouriteBenefitsCard card : mCardsCurrent) {
            if (cardType != card.getCardType()) {
                continue;
            }
            switch (cardType) {
                case HCSA:
                case WELLNESS:
                    return true;
                case PROCEDURE:
                    // Only PROCEDURE cards reach here. The card's procedure and its code must be
                    // non-null, and the match is an exact, case-sensitive comparison.
                    if (card.getProcedure().getProcedureCode().equals(procedureCode)) {
                        return true;
                    }
                    break;
                case SUBCATEGORY:
                    // Compared with equals on the boxed argument, so ids match by value, not by
                    // reference.
                    if (card.getSubcategory().getSubcategoryID().equals(subcategoryId)) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
}
