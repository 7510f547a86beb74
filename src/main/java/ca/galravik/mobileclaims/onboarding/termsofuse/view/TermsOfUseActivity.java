/*
 * Shows the terms of use in a scroll view and returns RESULT_OK or RESULT_CANCELED to its caller
 * from the accept and decline buttons. The presenter pushes the HTML text and asks for the scroll
 * callback, which enables the accept button once the user reaches the bottom. A boolean extra
 * "readOnly" hides the scroll notice and the confirmation box, and shows an up button instead.
 */
package ca.galravik.mobileclaims.onboarding.termsofuse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.components.ObservableScrollView;
import ca.galravik.mobileclaims.onboarding.termsofuse.presenter.TermsOfUsePresenter;

/**
 * TermsOfUse
 */
public class TermsOfUseActivity extends BasePresenterActivity<TermsOfUsePresenter> implements TermsOfUseViewController {

    /**
     * Stays false when no extras are passed. It is read in onCreate before the layout is set, then
     * used for view visibility and in setupActionBar.
     */
    boolean mReadOnly = false;

    ObservableScrollView mScrollView;
    TextView mTermsOfUseBody;
    Button mAcceptButton;
    TextView mConfirmationTextView;
    TextView mScrollNotice;
    LinearLayout mConfirmationBox;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, TermsOfUseActivity.class);
    }

    @Override
    public TermsOfUsePresenter createPresenter() {
        return new TermsOfUsePresenter(AppManager.getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read-only mode may be requested through the intent extras
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mReadOnly = extras.getBoolean("readOnly");
        }

        setContentView(R.layout.activity_terms_of_use);

        // The view fields must already be bound when setContentView returns, or this line throws a
        // NullPointerException.
        mConfirmationTextView.setTypeface(null, Typeface.BOLD);

        if (mReadOnly) {
            mScrollNotice.setVisibility(View.GONE);
            mConfirmationBox.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();

        if (mReadOnly) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public void loadHtmlString(String htmlString) {
        mTermsOfUseBody.setText(Html.fromHtml(htmlString));
    }

    public void onClickAcceptButton() {
        setResult(RESULT_OK);
        finish();
    }

    public void onClickDeclineButton() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void setWebViewOnScrollChangedCallback() {
        mScrollView.setOnScrollChangedCallback((x, y, oldX, oldY) -> {
            int contentHeight = mScrollView.getChildAt(0).getHeight();

            // The check is exact equality. With a 2000 px child and an 800 px viewport, only y =
            // 1200 enables the button. The callback never disables it again, so scrolling back up
            // leaves it enabled.
            if (y + mScrollView.getHeight() == contentHeight) {
                // The bottom has been reached - enable the Continue button.
                mAcceptButton.setEnabled(true);
            }
        });
    }

}
