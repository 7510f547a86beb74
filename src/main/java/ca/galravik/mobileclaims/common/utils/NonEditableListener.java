package ca.galravik.mobileclaims.common.utils;

/**
 * The same handler covers a click and a focus on a view that cannot be edited.
 */
public interface NonEditableListener {


    /**
     * This method gets invoked whenever the non-editable view was either clicked or got focused.
     * Handler for these events will be common for both cases
     */
    void onClickedOrFocused();
}
