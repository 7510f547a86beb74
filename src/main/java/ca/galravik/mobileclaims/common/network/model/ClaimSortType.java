/*
 * Each constant carries the integer sent as the sort query value, which getValue returns
 * regardless of declaration order.
 */
package ca.galravik.mobileclaims.common.network.model;

/**
 * The sort query value of the claim and predetermination lists: 1 groups by benefit, 2 by
 * claimant.
 */
public enum ClaimSortType {
    BENEFIT(1),
    CLAIMANT(2);

    private final int mValue;

    ClaimSortType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
