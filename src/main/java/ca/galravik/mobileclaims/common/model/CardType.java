package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

/**
 * This class defines the benefit card types. It has link to card title resource id and card type index
 * defined in sync api.
 */

public enum CardType {
    /**
     * Server codes come from the sync api and must not change.
     */
    EDENTAL(R.string.card_dental_title, 1),
    EDRUG(R.string.card_drug_title, 2),
    ERSA(R.string.card_rsa_title, 3),
    /**
     * Custom cards reuse the drug title string.
     */
    ECUSTOM(R.string.card_drug_title, 4),
    EHEALTH(R.string.card_health_title, 5);

    private final int mTitleResId;
    private final int mServerCode;

    CardType(int titleResId, int serverCode) {
        mTitleResId = titleResId;
        mServerCode = serverCode;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getServerCode() {
        return mServerCode;
    }

    public static CardType fromServerCode(int serverCode) {
        for(CardType type : values()) {
            if(serverCode == type.getServerCode()) {
                return type;
            }
        }
        // An unknown code throws in debug; release callers get null and must handle it.
        ExceptionUtils.throwExceptionDebug("Not implemented.");
        return null;
    }
}
