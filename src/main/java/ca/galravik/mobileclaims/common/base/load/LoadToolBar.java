/*
 * Anything whose actions can be switched off while a load is running.
 */
package ca.galravik.mobileclaims.common.base.load;

public interface LoadToolBar {
    void setEnabled(boolean enabled);
}
