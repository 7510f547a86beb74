/*
 * Base for dialog fragments: once the framework reports the dialog's view as created, ButterKnife
 * binds the subclass's annotated fields to views inside it.
 */
package ca.galravik.mobileclaims.common.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Dialog fragment whose views are bound by ButterKnife once created.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }
}
