/*
 * Loading states with stable integer codes, so a state can be read from an integer layout
 * attribute.
 */
package ca.galravik.mobileclaims.common.components.loadview;

public enum LoadState {

    LOADING(0),
    DISPLAYING_DATA(1),
    FAILED(2),
    FAILED_EMPTY(3);

    private final int mValue;

    LoadState(int value) {
        mValue = value;
    }

    public int getIntValue() {
        return mValue;
    }

    /**
     * Unknown codes map to DISPLAYING_DATA: fromInt(3) gives FAILED_EMPTY, but fromInt(9) gives
     * DISPLAYING_DATA.
     */
    public static LoadState fromInt(int value) {
        for (LoadState loadState : values()) {
            if (loadState.getIntValue() == value) {
                return loadState;
            }
        }
        return LoadState.DISPLAYING_DATA;
    }
}
