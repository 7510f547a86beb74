/*
 * Extends the OkCancelDialogFragment binding for the fingerprint dialog. It binds the title,
 * message, cancel and ok views and the fingerprint message text into the fragment's fields. unbind
 * runs the parent's unbind first and then clears these five fields.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class FingerprintAuthenticationDialogFragment_ViewBinding<T extends FingerprintAuthenticationDialogFragment> extends OkCancelDialogFragment_ViewBinding<T> {
    public FingerprintAuthenticationDialogFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each view must exist in the fingerprint layout; a missing one makes the lookup throw
        // with the quoted field name.
        target.mDialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_notification_dialog_title, "field 'mDialogTitleTextView'", TextView.class);
        target.mDiaglogMessageTextView = Utils.findRequiredViewAsType(source, R.id.fragment_notification_dialog_message, "field 'mDiaglogMessageTextView'", TextView.class);
        target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_ok_cancel_cancel_button, "field 'mCancelButton'", Button.class);
        target.mOkButton = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_ok_cancel_ok_button, "field 'mOkButton'", Button.class);
        target.mFingerprintMessage = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_fingerprint_message, "field 'mFingerprintMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied before super.unbind so the fields below can still be cleared even if the parent
        // drops its own reference to the target.
        T target = this.target;

        super.unbind();

        target.mDialogTitleTextView = null;
        target.mDiaglogMessageTextView = null;
        target.mCancelButton = null;
        target.mOkButton = null;
        target.mFingerprintMessage = null;
    }
}
