/*
 * The group header of the expandable benefit list, showing the group title and an expand or
 * collapse icon. The library changes the expanded state either directly through setExpanded or
 * through a user toggle, and onExpansionToggled. Both overrides call the base method first, so
 * isExpanded already holds the new state when the icon is redrawn. populate only sets the title
 * text and colour and leaves the icon alone.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class ParentHeaderBenefitViewHolder extends ParentViewHolder<ParentHeaderBenefitItem, BenefitItem> {

    private TextView mTextView;
    private ImageView mExpandIcon;

    public ParentHeaderBenefitViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.list_item_my_benefits_title);
        mExpandIcon = itemView.findViewById(R.id.list_item_my_benefits_expand_icon);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The base call must come first, because updatedExpansionIcon reads isExpanded and would
        // otherwise draw the old state.
        super.setExpanded(expanded);
        updatedExpansionIcon();
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
        updatedExpansionIcon();
    }

    public void populate(String title, int titleTextColor) {
        mTextView.setText(title);
        mTextView.setTextColor(titleTextColor);
    }

    /**
     * Shows the collapse icon while the group is expanded and the expand icon while it is
     * collapsed.
     */
    private void updatedExpansionIcon() {
        mExpandIcon.setImageResource(isExpanded() ? R.drawable.ic_collapse : R.drawable.ic_expand);
    }
}
