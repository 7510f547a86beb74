/*
 * Compound view with a title and an action button. Each constructor chains to the three-argument
 * one, which inflates the layout, finds both children and applies the title and button text from
 * XML attributes. Setters then change the text, take the label as a string or resource id, set the
 * click handler, or hide the button.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class ActionableTitleView extends FrameLayout {

    private TextView mTitleTextView;
    private Button mButton;

    public ActionableTitleView(Context context) {
        this(context, null);
    }

    public ActionableTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionableTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.component_actionable_title_view, this);
        mTitleTextView = findViewById(R.id.component_actionable_title_text_view);
        mButton = findViewById(R.id.component_actionable_title_button);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ActionableTitleView);
        // Index 1 of the styleable gives the title and index 0 the button label; unset attributes
        // come back as null.
        String title = typedArray.getString(1);
        String buttonText = typedArray.getString(0);
        typedArray.recycle();

        setTitle(title);
        setButtonText(buttonText);
    }

    public void setTitle(String text) {
        mTitleTextView.setText(text);
    }

    public void setButtonText(String text) {
        mButton.setText(text);
    }

    public void setButtonText(int textResourceId) {
        mButton.setText(textResourceId);
    }

    public void setButtonOnClickListener(OnClickListener clickListener) {
        mButton.setOnClickListener(clickListener);
    }

    public void setActionButtonEnabled(boolean isEnable) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the title does not
        // shift when the action is turned off.
        mButton.setVisibility(isEnable? View.VISIBLE: View.INVISIBLE);
    }
}
