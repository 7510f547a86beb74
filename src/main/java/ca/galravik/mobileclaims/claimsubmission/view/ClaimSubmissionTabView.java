/*
 * Draws one claim submission tab as a title with a progress icon, inflated from a layout. setState
 * changes the icon, dims the title for a disabled state, and enables or disables the parent tab
 * container. A disabled tab's container therefore stops taking taps, while any other state makes
 * it clickable again.
 */
package ca.galravik.mobileclaims.claimsubmission.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class ClaimSubmissionTabView extends FrameLayout {

    private TextView mTitleTextView;
    private ImageView mStateImageView;

    public ClaimSubmissionTabView(Context context) {
        this(context, null);
    }

    public ClaimSubmissionTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClaimSubmissionTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this frame, so the two lookups below find its children.
        inflate(context, R.layout.claim_submission_tab_view, this);

        mTitleTextView = (TextView) findViewById(R.id.claim_submission_tab_view_title_text_view);
        mStateImageView = (ImageView) findViewById(R.id.claim_submission_tab_view_state_image_view);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setState(ClaimSubmissionStateManager.TabState tabState) {
        mStateImageView.setImageResource(tabState.getIconId());

        boolean enabled = tabState != ClaimSubmissionStateManager.TabState.DISABLED;

        int textColor = ContextCompat.getColor(getContext(), R.color.text_white);
        if(!enabled) {
            textColor = ContextCompat.getColor(getContext(), R.color.claim_submission_text_white_disabled);
        }

        mTitleTextView.setTextColor(textColor);

        // Before the view is attached to a tab there is no parent, and only the icon and text
        // colour change.
        ViewParent parent = getParent();
        if(parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setEnabled(enabled);
            viewGroup.setClickable(enabled);
        }
    }
}
