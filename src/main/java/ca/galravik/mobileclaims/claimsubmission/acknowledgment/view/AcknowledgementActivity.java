/*
 * Shows acknowledgement text as HTML in a WebView, with accept and decline buttons that end the
 * screen and hand the caller RESULT_OK or RESULT_CANCELED. The presenter comes from
 * createPresenter, and loadHtmlString is the view-controller hook that puts text on screen.
 * onCreate sets the layout, tints the action bar and replaces its title with a centred custom
 * view.
 */
package ca.galravik.mobileclaims.claimsubmission.acknowledgment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.acknowledgment.presenter.AcknowledgementPresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;

import java.util.Locale;

public class AcknowledgementActivity extends BasePresenterActivity<AcknowledgementPresenter> implements AcknowledgementViewController {

    @BindView(R.id.activity_acknowledgement_body)
    WebView mTermsOfUseBody;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, AcknowledgementActivity.class);
    }

    @Override
    public AcknowledgementPresenter createPresenter() {
        return new AcknowledgementPresenter(AppManager.getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acknowledgement);

        // When the caller adds no "titleBackgroundColor" extra (createStartIntent adds none), the
        // default 0 is a fully transparent ARGB colour, so the bar shows no tint.
        int titleBackgroundColor = getIntent().getIntExtra("titleBackgroundColor", 0);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(titleBackgroundColor));

        ActionBar actionBar = getSupportActionBar();

        // Show only the custom title view in the action bar
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // Apply the custom view
        View titleView = getLayoutInflater().inflate(R.layout.acknowledgement_titlebar, null);

        // Wrap-content width with Gravity.CENTER centres the custom title horizontally, and
        // match-parent height fills the bar.
        actionBar.setCustomView(titleView, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    @Override
    public void loadHtmlString(String htmlString) {
        // Wraps the fragment in a full page with left alignment and 5px side margins; htmlString
        // is a format argument, so any '%' in it is inserted as plain text.
        String htmlContent = String.format(Locale.US, "<html><body style='text-align:left; margin-left:5px; margin-right:5px'>%s</body></html>", htmlString);
        // A null base URL means no base is set for relative links, and the content is decoded as
        // UTF-8.
        mTermsOfUseBody.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @OnClick(R.id.activity_acknowledgement_accept_button)
    public void onClickAcceptButton() {
        // The caller reads OK as acceptance; back-navigation without a button leaves the default
        // canceled result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick(R.id.activity_acknowledgement_decline_button)
    public void onClickDeclineButton() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
