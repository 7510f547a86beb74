/*
 * Load overlay built from the view_page_load layout: it shows progress, a failure message with an
 * optional retry, or nothing, and publishes each retry tap on a PublishSubject. XML attributes can
 * set the initial state, hide the failure panel entirely and replace its background.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

import io.reactivex.subjects.PublishSubject;

public class SectionLoadFrameLayout extends BaseLoadFrameLayout implements LoadView {

    private final View mRootView;
    private final TextView mMessageTextView;
    private final View mLoadFailedContainer;
    private final View mLoadProgressContainer;
    private final TextView mRetryButton;

    private final PublishSubject<Object> mRetryPublishSubject;
    private final boolean mShowRetryOnFail;

    public SectionLoadFrameLayout(Context context) {
        this(context, null);
    }

    public SectionLoadFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionLoadFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this layout, so the overlay views become children that are found by id
        // below.
        View.inflate(getContext(), R.layout.view_page_load, this);
        mRootView = findViewById(R.id.view_page_load_root_view);

        mMessageTextView = (TextView) findViewById(R.id.view_page_load_message_text_view);
        mRetryButton = (TextView)findViewById(R.id.view_page_load_retry_text_view);
        mLoadFailedContainer = findViewById(R.id.view_page_load_failed_container);
        mLoadProgressContainer = findViewById(R.id.view_page_load_progress_container);
        mRetryPublishSubject = PublishSubject.create();

        // Each tap emits a fresh Object; subscribers receive only taps made after they subscribe.
        mRetryButton.setOnClickListener(view-> mRetryPublishSubject.onNext(new Object()));

        // Attribute indices 0, 1 and 2 are read as the failed background, the initial state and
        // the retry flag.
        TypedArray typedArrayAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.SectionLoadFrameLayout);

        // The default load state is only applied outside of the layout editor preview.
        if (!isInEditMode() && attrs != null) {
            // showLoad runs before mShowRetryOnFail is assigned, so the failed container is not
            // touched yet; onFinishInflate in the base class applies the stored state again.
            LoadState loadState = LoadState.fromInt(typedArrayAttributes.getInt(1, LoadState.DISPLAYING_DATA.getIntValue()));
            showLoad(loadState);
        }

        // Defaults to true; when false, the failure panel is hidden now and getLoadFailedContainer
        // returns null, so showLoad never shows it.
        mShowRetryOnFail = typedArrayAttributes.getBoolean(2, true);
        if (!mShowRetryOnFail) {
            mLoadFailedContainer.setVisibility(GONE);
        }

        Drawable failedViewBackGround = typedArrayAttributes.getDrawable(0);
        if (failedViewBackGround != null) {
            mLoadFailedContainer.setBackground(failedViewBackGround);
        }
        typedArrayAttributes.recycle();
    }

    /**
     * Takes a color resource id, resolved against the current context.
     */
    public void setFailedViewBackground(@ColorRes int failedViewBackground) {
        mLoadFailedContainer.setBackgroundColor(ContextCompat.getColor(getContext(), failedViewBackground));
    }

    @Override
    protected View getLoadContainer() {
        return mRootView;
    }

    @Override
    protected View getLoadFailedContainer() {
        return mShowRetryOnFail ? mLoadFailedContainer : null;
    }

    @Override
    public void showLoad(LoadState loadState) {
        super.showLoad(loadState);

        // FAILED shows the retry button and FAILED_EMPTY hides it; other states leave its
        // visibility unchanged.
        if(loadState == LoadState.FAILED) {
            showRetryButton(true);
        } else if(loadState == LoadState.FAILED_EMPTY) {
            showRetryButton(false);
        }
    }

    private void showRetryButton(boolean showRetry){
        mRetryButton.setVisibility(showRetry ? VISIBLE : GONE);
    }

    @Override
    protected View getLoadProgressContainer() {
        return mLoadProgressContainer;
    }

    @Override
    public PublishSubject<Object> onClickRetryPublishSubject() {
        return mRetryPublishSubject;
    }

    @Override
    public void setLoadFailedMessage(int errorMessageRes) {
        mMessageTextView.setText(errorMessageRes);
    }
}
