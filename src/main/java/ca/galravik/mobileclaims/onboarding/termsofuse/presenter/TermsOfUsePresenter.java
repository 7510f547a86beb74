/*
 * Supplies the terms-of-use screen with its content. On each attach, including recreation, since
 * isFirstAttach is not checked, it passes the terms string resource to the view as HTML and asks
 * the view to install its scroll listener.
 */
package ca.galravik.mobileclaims.onboarding.termsofuse.presenter;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseViewController;

/**
 * Company TermsOfUse
 */
public class TermsOfUsePresenter extends BasePresenter<TermsOfUseViewController> {

    private final Context mContext;

    public TermsOfUsePresenter(Context context) {
        mContext = context;
    }

    @Override
    protected void onAttach(TermsOfUseViewController viewController, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(viewController, isFirstAttach, isRecreated);
        viewController.loadHtmlString(mContext.getString(R.string.login_terms_text));
        viewController.setWebViewOnScrollChangedCallback();
    }

}
