/*
 * Shows the profile screen: menu rows chosen from the signed-in user's configuration, the user's
 * name and group, a version line, and a log-out item in the toolbar menu. Row taps and the log-out
 * item go to MyProfilePresenter. The presenter answers through the MyProfileViewController
 * methods: it opens a screen, shows the confirm dialog, fills in the name fields or posts the
 * logout event. The view fields are filled by MyProfileFragment_ViewBinding from the inflated
 * layout, and onViewCreated relies on them being set by then.
 */
package ca.galravik.mobileclaims.main.myprofile.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.common.model.EftAccessibilityInfo;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.network.event.LogoutUserEvent;
import ca.galravik.mobileclaims.main.benefitinformationcards.view.BenefitInformationCardsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.contactus.view.ContactUsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.monthlyeligibility.MonthlyEligibilityActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.ResourceCardsActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.support.SupportActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenu;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenuAdapter;
import ca.galravik.mobileclaims.main.myprofile.presenter.MyProfilePresenter;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyProfileFragment extends BasePresenterFragment<MyProfilePresenter> implements MyProfileViewController {
    /**
     * Tag under which the log-out dialog is added to the fragment manager.
     */
    private static final String FRAG_TAG_LOG_OUT_DIALOG = "FRAG_TAG_LOG_OUT_DIALOG";

    /**
     * These four fields are set by MyProfileFragment_ViewBinding from the fragment_my_profile
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.fragment_my_profile_menu_recycler_view) RecyclerView mMenuRecyclerView;
    @BindView(R.id.fragment_my_profile_name_text_view) TextView mNameTextView;
    @BindView(R.id.fragment_my_profile_group_name_text_view) TextView mGroupNameTextView;
    @BindView(R.id.fragment_my_profile_application_version) TextView mApplicationVersionText;

    /**
     * Created anew in onViewCreated each time the view is built; its click listener hands the
     * clicked row's data to the presenter.
     */
    private ProfileMenuAdapter mAdapter;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing container still lets the layout root's params resolve.
        return inflater.inflate(R.layout.fragment_my_profile, container, false);
    }

    @Override
    public MyProfilePresenter createPresenter() {
        // The presenter's only dependency is the profile interactor taken from the app-wide
        // component.
        return new MyProfilePresenter(AppManager.getAppComponent().getProfileInteractor());
    }

    @Override
    public void setupToolbar() {
        getToolbar().setTitle(R.string.profile_title_profile);
        // Without setHasOptionsMenu(true) the framework never calls onCreateOptionsMenu, so the
        // log-out item would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row list is built once per view from the current configuration; it is not rebuilt if
        // the configuration changes while the view exists.
        mAdapter = new ProfileMenuAdapter(createRowInfoList());
        mMenuRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((position, viewHolder, data) -> getPresenter().onItemClick(data));

        // Add the app version string in the my profile screen.
        setupApplicationVersionText();
    }

    /**
     * Row order here is display order. ACCOUNT, INSURANCE, UPLOADING_SUPPORT_DOCUMENT, DIVIDER and
     * LEGAL always appear. The other rows depend on the user's configuration.
     */
    private List<ProfileMenu> createRowInfoList() {
        // For example, a user with EDIT direct deposit access, monthly eligibility on and every
        // other option off gets ACCOUNT, INSURANCE, DIRECT_DEPOSIT, MONTHLY_ELIGIBILITY,
        // UPLOADING_SUPPORT_DOCUMENT, DIVIDER, LEGAL.
        List<ProfileMenu> list = new ArrayList<>();
        list.add(ProfileMenu.ACCOUNT);
        list.add(ProfileMenu.INSURANCE);

        EftAccessibilityInfo directDepositAccessibility = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().getDirectDepositAccessibility();

        UserConfiguration userConfig = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();

        // Only VIEW or EDIT shows the direct deposit row; any other value, including null, hides
        // it.
        if (directDepositAccessibility == EftAccessibilityInfo.VIEW || directDepositAccessibility == EftAccessibilityInfo.EDIT) {
            list.add(ProfileMenu.DIRECT_DEPOSIT);
        }

        if(AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().isMonthlyEligibleEnabled()) {
            list.add(ProfileMenu.MONTHLY_ELIGIBILITY);
        }

        list.add(ProfileMenu.UPLOADING_SUPPORT_DOCUMENT);
        list.add(ProfileMenu.DIVIDER);

        if (userConfig.isAddedBenefitsAvailable()) {
            list.add(ProfileMenu.HEALTHSOLUTIONS);
        }

        if (userConfig.isMyResourcesAvailable()) {
            list.add(ProfileMenu.RESOURCES);
        }

        // The contact-us row depends on the user manager holding carrier contact details, not on
        // the configuration.
        if(AppManager.getAppComponent().getUserManager().getCarrierContact() != null) {
            list.add(ProfileMenu.CONTACTUS);
        }

        // A non-null support entry is enough; its content is not checked here.
        if (userConfig.getSupport() != null) {
            list.add(ProfileMenu.SUPPORT);
        }

        list.add(ProfileMenu.LEGAL);

        return list;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the my_profile_menu items, including the log-out item handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.my_profile_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The log-out item only notifies the presenter; the super call still runs for every item,
        // so the result comes from the base class.
        if (item.getItemId() == R.id.my_profile_menu_log_out) {
            getPresenter().onClickLogOut();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startLoginScreen() {
        // No activity is started here; a LogoutUserEvent with false is posted on the app event
        // bus, and its subscribers do the navigation.
        AppManager.getAppComponent().getEventBus().postToBus(new LogoutUserEvent(false));
    }

    /**
     * Every type handled below sets intent. Any ProfileMenu value not listed, such as DIVIDER,
     * leaves intent null and starts nothing.
     */
    @Override
    public void startScreenItem(ProfileMenu type) {
        Intent intent = null;
        switch (type) {
            case ACCOUNT:
                intent = AccountInfoActivity.createStartIntent(getContext());
                break;
            case INSURANCE:
                intent = BenefitInformationCardsActivity.createStartIntent(getContext());
                break;
            case DIRECT_DEPOSIT:
                intent = DirectDepositActivity.createStartIntent(getContext());
                break;
            case CONTACTUS:
                intent = ContactUsActivity.createStartIntent(getContext());
                break;
            case MONTHLY_ELIGIBILITY:
                intent = MonthlyEligibilityActivity.createStartIntent(getContext());
                break;
            case UPLOADING_SUPPORT_DOCUMENT:
                intent = SupportingDocumentActivity.createStartIntent(getContext());
                break;
            case SUPPORT:
                intent = SupportActivity.createStartIntent(getContext());
                break;
            case LEGAL:
                intent = TermsOfUseActivity.createStartIntent(getContext());
                // The legal row reuses the onboarding terms screen, passing true under the exact
                // string key readOnly, which the receiving screen must read under the same key.
                intent.putExtra("readOnly", true);
                break;
            case HEALTHSOLUTIONS:
                // Both the health solutions and resources rows open ResourceCardsActivity and
                // differ only in the AppContentResourceType passed.
                intent = ResourceCardsActivity.createStartIntent(getContext(), AppContentResourceType.HealthSolutions);
                break;
            case RESOURCES:
                intent = ResourceCardsActivity.createStartIntent(getContext(), AppContentResourceType.Resources);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLogOutConfirmationDialog() {
        // Only OK reaches the presenter; cancel and dismiss do nothing, so the user stays signed
        // in unless OK is pressed.
        OkCancelDialogFragment.newInstanceLogout(getContext())
                .setListener(new OkCancelDialogFragment.Listener() {
                    @Override
                    public void onClickOk() {
                        getPresenter().onClickConfirmLogOut();
                    }

                    @Override
                    public void onClickCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .show(getFragmentManager(), FRAG_TAG_LOG_OUT_DIALOG);
    }

    @Override
    public void update(String userName, String groupName) {
        // Called by the presenter with the values to show; nothing is formatted here.
        mNameTextView.setText(userName);
        mGroupNameTextView.setText(groupName);
    }

    private void setupApplicationVersionText() {
        // The layout's text is used as a template and the placeholder {application version} is
        // replaced; text without that exact placeholder is left as is, and a second call changes
        // nothing because the placeholder is gone.
        String applicationVersionText = mApplicationVersionText.getText().toString();
        applicationVersionText = applicationVersionText.replace("{application version}", "2.0.20");
        mApplicationVersionText.setText(applicationVersionText);
    }
}
