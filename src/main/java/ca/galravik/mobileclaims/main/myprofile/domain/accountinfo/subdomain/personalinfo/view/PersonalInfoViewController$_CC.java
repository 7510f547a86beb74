/*
 * Static bodies for PersonalInfoViewController's default methods, each taking the controller as
 * $this. They build the account info rows from a Claimant, filter out empty values, launch the
 * contact editor for a result and route that result back to the presenter. They follow the
 * interface's defaults step for step, with the request code written as 106 and the success result
 * as -1.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.model.ClaimantType;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.dashboard.adapters.TitleDetailsListAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.List;

public final class PersonalInfoViewController$_CC {
    public static BasePresenter $default$getPresenter(PersonalInfoViewController $this) {
        return $this.getPresenter();
    }

    /**
     * Rows are added in a fixed order: name, relationship, effective date, address, email, phone.
     * The relationship row appears only for a recognised type other than EMPLOYEE; for example, a
     * fromServerCode result of null or EMPLOYEE adds nothing. The phone row is skipped when the
     * number is null, so formatDisplayPhoneNumber is never given null.
     */
    public static void $default$update(PersonalInfoViewController $this, Claimant claimant) {
        List<TitleDetailsData> details = new ArrayList();
        $this.addIfNotEmpty(details, R.string.profile_accountinfo_name_label, claimant.getFirstName() + " " + claimant.getLastName());
        ClaimantType claimantType = ClaimantType.fromServerCode(claimant.getClaimantType());
        if (!(claimantType == null || claimantType == ClaimantType.EMPLOYEE)) {
            $this.addIfNotEmpty(details, R.string.profile_dependants_relationship_label, $this.getActivity().getString(claimantType.getDisplayStringResId()));
        }
        $this.addIfNotEmpty(details, R.string.profile_accountinfo_effectivedate_label, StringUtils.convertToDateString(claimant.getEffectiveDate()));
        $this.addIfNotEmpty(details, R.string.profile_accountinfo_address_label, UIUtils.createFullAddress($this.getActivity().getApplicationContext(), claimant));
        $this.addIfNotEmpty(details, R.string.profile_accountinfo_email_label, claimant.getEmail());
        if (claimant.getPhoneNumber() != null) {
            $this.addIfNotEmpty(details, R.string.profile_accountinfo_phone_label, StringUtils.formatDisplayPhoneNumber(claimant.getPhoneNumber()));
        }
        $this.getAccountInfoRecyclerView().setAdapter(new TitleDetailsListAdapter(details));
        // The listener captures this claimant, so Update opens the editor with the data last
        // rendered.
        $this.getAccountInfoTitleView().setButtonOnClickListener(view -> $this.getPresenter().onClickUpdateButton(claimant));
    }

    public static void $default$addIfNotEmpty(PersonalInfoViewController $this, List details, int labelResId, String value) {
        if (StringUtils.isNotEmpty(value)) {
            details.add(new TitleDetailsData(labelResId, value));
        }
    }

    public static void $default$startUpdateContactScreen(PersonalInfoViewController $this, Claimant claimant) {
        // 106 is the request code that $default$onActivityResultPersonalInfo tests for, so the two
        // must match.
        $this.getActivity().startActivityForResult(UpdateContactActivity.createStartIntent($this.getActivity(), claimant), 106);
    }

    public static boolean $default$onActivityResultPersonalInfo(PersonalInfoViewController $this, int requestCode, int resultCode) {
        // -1 is Activity.RESULT_OK; any other request code or result returns false so the caller
        // can try other handlers.
        if (requestCode != 106 || resultCode != -1) {
            return false;
        }
        $this.getPresenter().onUpdateContactSuccess();
        return true;
    }
}
