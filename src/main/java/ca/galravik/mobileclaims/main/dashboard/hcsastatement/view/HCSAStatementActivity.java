/*
 * Shows the statement document in a WebView. The presenter supplies an address through loadData,
 * which wraps it in the embedded Google Docs viewer and loads that page. A WebViewClient moves the
 * load view from LOADING to DISPLAYING_DATA once a page has started and then finished. Presenter
 * failures and WebView resource errors both open the same error dialog. The WebView is destroyed
 * along with the activity.
 */
package ca.galravik.mobileclaims.main.dashboard.hcsastatement.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.presenter.HCSAStatementPresenter;

public class HCSAStatementActivity extends BasePresenterActivity<HCSAStatementPresenter> implements HCSAStatementViewController {


    /**
     * Filled by the view binding from the load view id, with no annotation here, and returned by
     * getLoadView.
     */
    LoadView mLoadView;

    @BindView(R.id.activity_hcsa_statement_webview)
    WebView webView;
    /**
     * Set when any page starts and never cleared, so every later onPageFinished goes straight to
     * DISPLAYING_DATA.
     */
    private boolean isPageStarted=false;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, HCSAStatementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hcsastatement);

        // Configured once here, before the presenter can call loadData and load any page.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }

    @Override
    public HCSAStatementPresenter createPresenter() {
        // Takes the interactor from the app-wide component instead of injecting the presenter.
        return new HCSAStatementPresenter(AppManager.getAppComponent().getHCSAStatementInteractor());
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_close_cancel_black);

    }

    @Override
    public void loadData(String url) {
        getLoadView().showLoad(LoadState.LOADING);

      // Double quotes are stripped before encoding, so a quoted value such as "report.pdf" becomes
      // report.pdf. Uri.encode then escapes the whole address, including its colon and slashes, so
      // it travels as one query parameter.
      String googledoc = "https://docs.google.com/gview?embedded=true&url="+Uri.encode(url.replace("\"",""));
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            isPageStarted=true;

        }
          @Override
          public void onPageFinished(WebView view, String url) {
              super.onPageFinished(view, url);
              // If no start was recorded, the finished address is loaded again; once a start has
              // been seen, the load view leaves LOADING.
              if (isPageStarted){
                  getLoadView().showLoad(LoadState.DISPLAYING_DATA);
              } else {
                  webView.loadUrl(url);
              }

          }

          @Override
          public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
              super.onReceivedError(view, request, error);

              // This overload is called for any failed resource on the page, not only the main
              // document, and each failure opens the dialog.
              showErrorDialog();
          }
      });
      webView.loadUrl(googledoc);
    }

    @Override
    public void errorOccured(NetworkErrorInfo error) {
        // Presenter failures use the same dialog as page errors, and the error details passed in
        // are not shown.
        this.showErrorDialog();
    }

    @Override
    public void showErrorDialog() {


        final OkCancelDialogFragment okCancelDialog = OkCancelDialogFragment.newInstanceErrorMessage(this);
        okCancelDialog.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {

            }

            @Override
            public void onClickCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        // The three listener callbacks above do nothing, so any button only closes the dialog.
        okCancelDialog.show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);


    }

    @Override
    public LoadView getLoadView() {
        return mLoadView;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a field that binding never set, and destroy releases the WebView
        // after the superclass teardown.
        if (webView != null) {
            webView.destroy();
        }
    }
}
