/*
 * A title and details text pair filled from XML attributes at inflation or by the setters later.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class TitleDetailsStaticView extends FrameLayout {

    private TextView mTitleTextView;
    private TextView mDetailsTextView;

    public TitleDetailsStaticView(final Context context) {
        this(context, null);
    }

    public TitleDetailsStaticView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleDetailsStaticView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.component_title_details_static_view, this);

        // The attributes are read and the TypedArray recycled before the child views are looked
        // up; only the two strings are kept.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleDetailsStaticView);
        // styleable indices: 1 = title, 0 = details
        final String title = a.getString(1);
        final String details = a.getString(0);
        a.recycle();

        mTitleTextView = (TextView) findViewById(R.id.component_title_details_static_view_title_text_view);
        mDetailsTextView = (TextView) findViewById(R.id.component_title_details_static_view_details_text_view);

        // An attribute left unset gives null, and the text from the inflated layout stays in
        // place.
        if (title != null) {
            setTitle(title);
        }

        if (details != null) {
            setDetails(details);
        }
    }

    public void setTitle(final String title) {
        mTitleTextView.setText(title);
    }

    /**
     * Takes a string resource id; the CharSequence overload takes text directly, so styled text
     * can be shown.
     */
    public void setDetails(final int detailsResId) {
        mDetailsTextView.setText(detailsResId);
    }

    public void setDetails(final CharSequence text) {
        mDetailsTextView.setText(text);
    }
}
