/*
 * A notification row showing a date, a message, and either an action button or a spacer in its
 * place, with a background color marking it as new or already seen. Callers fill it through the
 * setters after construction; in a layout editor preview it shows as new with an action.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class NotificationView extends LinearLayout {

    private TextView mDateTextView;
    private TextView mMessageTextView;
    private Button mActionButton;
    private View mSpaceView;

    public NotificationView(final Context context) {
        this(context, null);
    }

    public NotificationView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        inflate(context, R.layout.component_notification_view, this);

        mDateTextView = (TextView) findViewById(R.id.component_notification_view_date_text_view);
        mMessageTextView = (TextView) findViewById(R.id.component_notification_view_message_text_view);
        mActionButton = (Button) findViewById(R.id.component_notification_view_action_button);
        mSpaceView = findViewById(R.id.component_notification_view_space_view);

        if (isInEditMode()) {
            setIsNew(true);
            setHasAction(true);
        }
    }

    public void setDate(final String date) {
        mDateTextView.setText(date);
    }

    public void setMessage(final String message) {
        mMessageTextView.setText(message);
    }

    /**
     * The button and the spacer always take opposite visibility, so exactly one of them occupies
     * the space below the message.
     */
    public void setHasAction(final boolean hasAction) {
        mActionButton.setVisibility(hasAction ? VISIBLE : GONE);
        mSpaceView.setVisibility(hasAction ? GONE : VISIBLE);
    }

    /**
     * A background from the layout is tinted with SRC_IN, which keeps its shape and transparency
     * but replaces its color; without a background a plain color is set.
     */
    public void setIsNew(final boolean isNew) {
        final int backgroundResId = isNew ? R.color.notification_background_new : R.color.notification_background_old;
        final int backgroundColor = ContextCompat.getColor(getContext(), backgroundResId);
        final Drawable background = getBackground();
        if (background != null) {
            background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        } else {
            setBackgroundColor(backgroundColor);
        }
    }

    /**
     * The listener goes on the action button only, not on the whole row, so it fires only while
     * setHasAction(true) shows the button.
     */
    public void setActionListener(final OnClickListener listener) {
        mActionButton.setOnClickListener(listener);
    }
}
