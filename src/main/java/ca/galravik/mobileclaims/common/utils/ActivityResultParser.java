/*
 * Converts an activity result's request code, result code and intent into a typed value.
 */
package ca.galravik.mobileclaims.common.utils;

import android.content.Intent;

public interface ActivityResultParser<T> {

    T onActivityResult(int requestCode, int resultCode, Intent data);
}
