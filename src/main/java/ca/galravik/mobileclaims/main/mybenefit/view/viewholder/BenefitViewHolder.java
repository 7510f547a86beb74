/*
 * Common base for the benefit list's child rows, so an adapter can treat every child holder as one
 * type tied to BenefitItem.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;

import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public abstract class BenefitViewHolder extends ChildViewHolder<BenefitItem> {

    public BenefitViewHolder(View itemView) {
        super(itemView);
    }
}
