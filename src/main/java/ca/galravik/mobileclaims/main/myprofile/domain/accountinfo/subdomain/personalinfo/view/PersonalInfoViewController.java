/*
 * View contract for the personal info section, with default logic that turns a Claimant into
 * label/value rows in a RecyclerView and wires the title's button to the presenter. A click opens
 * UpdateContactActivity for a result. On success, onActivityResultPersonalInfo tells the presenter
 * to reload, which calls update again. Implementers supply only the presenter, the list, the title
 * view and the host activity.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.common.model.ClaimantType;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.dashboard.adapters.TitleDetailsListAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.presenter.PersonalInfoPresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.List;

public interface PersonalInfoViewController extends ViewController {

    PersonalInfoPresenter getPresenter();

    RecyclerView getAccountInfoRecyclerView();

    ActionableTitleView getAccountInfoTitleView();

    /**
     * Rebuilds the whole list on each call by setting a new adapter instead of adding to the old
     * one. Relationship shows only for a recognised type other than EMPLOYEE, and phone only when
     * it is non-null, so the formatter is not given null.
     */
    default void update(Claimant claimant) {
        List<TitleDetailsData> details = new ArrayList<>();
        addIfNotEmpty(details, R.string.profile_accountinfo_name_label, claimant.getFirstName() + " " + claimant.getLastName());
        ClaimantType claimantType = ClaimantType.fromServerCode(claimant.getClaimantType());
        if (claimantType != null && claimantType != ClaimantType.EMPLOYEE) {
            addIfNotEmpty(details, R.string.profile_dependants_relationship_label, getActivity().getString(claimantType.getDisplayStringResId()));
        }
        addIfNotEmpty(details, R.string.profile_accountinfo_effectivedate_label, StringUtils.convertToDateString(claimant.getEffectiveDate()));
        addIfNotEmpty(details, R.string.profile_accountinfo_address_label, UIUtils.createFullAddress(getActivity().getApplicationContext(), claimant));
        addIfNotEmpty(details, R.string.profile_accountinfo_email_label, claimant.getEmail());
        if (claimant.getPhoneNumber() != null) {
            addIfNotEmpty(details, R.string.profile_accountinfo_phone_label, StringUtils.formatDisplayPhoneNumber(claimant.getPhoneNumber()));
        }

        TitleDetailsListAdapter detailsListAdapter = new TitleDetailsListAdapter(details);
        getAccountInfoRecyclerView().setAdapter(detailsListAdapter);
        // Set again on each update so a click always sends the claimant most recently rendered.
        getAccountInfoTitleView().setButtonOnClickListener(view -> {
            getPresenter().onClickUpdateButton(claimant);
        });

    }

    /**
     * Values that StringUtils.isNotEmpty rejects produce no row, so absent fields leave no blank
     * line.
     */
    default void addIfNotEmpty(List<TitleDetailsData> details, int labelResId, String value) {
        if (StringUtils.isNotEmpty(value)) {
            details.add(new TitleDetailsData(labelResId, value));
        }
    }

    default void startUpdateContactScreen(Claimant claimant) {
        // The request code sent here is the one onActivityResultPersonalInfo checks, so the two
        // must change together.
        getActivity().startActivityForResult(UpdateContactActivity.createStartIntent(getActivity(), claimant), ActivitiesRequestCode.UPDATE_CONTACT);
    }

    Activity getActivity();

    /**
     * The host activity must forward its onActivityResult here; true means the result was handled.
     * RESULT_OK is set by UpdateContactActivity.finishScreenWithSuccess, so cancelling the editor
     * leaves the list unchanged.
     */
    default boolean onActivityResultPersonalInfo(int requestCode, int resultCode) {
        if (requestCode == ActivitiesRequestCode.UPDATE_CONTACT && resultCode == Activity.RESULT_OK) {
            getPresenter().onUpdateContactSuccess();
            return true;
        }
        return false;
    }


}
