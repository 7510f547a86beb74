/*
 * Builds the dependant-selection dialog from the full claimant list, using the context only to
 * read the accessibility label string passed to the fragment.
 */
package ca.galravik.mobileclaims.common.factory;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;

import java.util.ArrayList;

public class SelectDependantDialogFactory {
    public static DependantsDialogFragment createDialogFragment(Context context, ArrayList<String> claimantListFull){
        return DependantsDialogFragment.newInstance(claimantListFull, context.getString(R.string.a11y_profile_dependants_select));
    }
}
