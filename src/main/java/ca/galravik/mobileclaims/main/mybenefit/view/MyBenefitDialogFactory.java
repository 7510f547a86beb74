/*
 * Turns a list of selectable sub-categories or procedures and a group count into a dialog
 * fragment. It looks up the title and footer strings with the given Context, so the fragments
 * receive only plain text. The count is formatted into one shared footer string, so both dialogs
 * show the same footer wording and differ only in their title and item type.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import java.util.ArrayList;

/**
 * Builds the dialogs that list the benefits sharing one maximum, with their title and a footer
 * giving how many benefits the group holds.
 */
public class MyBenefitDialogFactory {

    public static SubCategoryGroupDialogFragment createSubCategoryGroupDialogFragment(Context context,
                                                                                      ArrayList<SelectableSubCategoryBenefitItem> subCategories,
                                                                                      int totalInGroup) {
        // The Context is used only to look up the strings and is not passed on to the fragment.
        return SubCategoryGroupDialogFragment.newInstance(subCategories,
                context.getString(R.string.benefit_details_same_group_subcategories),
                context.getString(R.string.mybenefits_samegroup_footer, totalInGroup));
    }

    public static ProcedureGroupDialogFragment createProcedureGroupDialogFragment(Context context,
                                                                                  ArrayList<SelectableProcedureBenefitItem> procedures,
                                                                                  int totalInGroup) {
        return ProcedureGroupDialogFragment.newInstance(procedures,
                context.getString(R.string.benefit_details_same_group_button),
                context.getString(R.string.mybenefits_samegroup_footer, totalInGroup));
    }
}
