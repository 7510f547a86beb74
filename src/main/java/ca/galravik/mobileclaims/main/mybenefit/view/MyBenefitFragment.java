package ca.galravik.mobileclaims.main.mybenefit.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.main.mybenefit.presenter.MyBenefitPresenter;

/**
 * Host of the My Benefits tab. In this minimal form it holds only its presenter; the benefit
 * pages, the menu and the search come with the My Benefits work.
 */
public class MyBenefitFragment extends BasePresenterFragment<MyBenefitPresenter> implements MyBenefitViewController {

    @Override
    public MyBenefitPresenter createPresenter() {
        return new MyBenefitPresenter(AppManager.getAppComponent().getMyBenefitInteractor(),
                AppManager.getAppComponent().getEventBus());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(getContext());
    }

    @Override
    public void startMyBenefitSearch() {
    }

    @Override
    public void openExternalWebLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
