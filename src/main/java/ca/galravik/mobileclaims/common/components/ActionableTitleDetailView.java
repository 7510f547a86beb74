/*
 * Compound view showing a title with a button beside it. Every constructor chains to the
 * three-argument one, which inflates the layout into this frame, finds both children and fills
 * their text from XML attributes. Afterwards the setters change the title, the button label and
 * the click handler.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class ActionableTitleDetailView extends FrameLayout {

    private TextView mTitleTextView;
    private Button mButton;

    public ActionableTitleDetailView(Context context) {
        this(context, null);
    }

    public ActionableTitleDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionableTitleDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.component_actionable_title_detail_view, this);
        mTitleTextView = (TextView) findViewById(R.id.component_actionable_title_detail_view_text_view);
        mButton = (Button) findViewById(R.id.component_actionable_title_detail_view_button);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ActionableTitleDetailView);
        // Indices are positions in the ActionableTitleDetailView styleable: index 1 gives the
        // title and index 0 the button label, and an unset attribute comes back as null text.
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

    public void setButtonOnClickListener(OnClickListener clickListener) {
        mButton.setOnClickListener(clickListener);
    }
}
