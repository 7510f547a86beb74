/*
 * Holds the signed-in user's session data: login name, access token, group name, configuration and
 * the claimants on the plan. The constructor splits the claimant list into the single employee and
 * everyone else. updateClaimant swaps in a fresh copy by claimant id, and getClaimant finds one by
 * id. The benefit booklet link is supplied separately after construction.
 */
package ca.galravik.mobileclaims.common.model;

import static ca.galravik.mobileclaims.common.utils.StringUtils.isEquals;

import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfo {
    private static final String TAG = "UserInfo";

    private final List<Claimant> mNonEmployeeClaimantList;
    private final String mUserLoginName;
    private final String mUserToken;
    private final String mGroupName;
    private final UserConfiguration mUserConfiguration;

    /**
     * Non-final because updateClaimant may replace the employee with a newer copy.
     */
    private Claimant mEmployeeClaimant;
    private String mBenefitBookletLink;

    public UserInfo(String userLoginName, AuthenticationSuccess authentication, List<Claimant> allClaimantList) {
        Validate.notEmpty(userLoginName);
        Validate.notNull(authentication);
        Validate.notNull(allClaimantList);

        mUserLoginName = userLoginName;
        mUserToken = authentication.getAccessToken();
        mGroupName = authentication.getCertificate().getGroupName();
        mUserConfiguration = new UserConfiguration(authentication.getConfiguration());

        Claimant employeeClaimant = null;
        mNonEmployeeClaimantList = new ArrayList<>();
        // A claimant whose type equals the employee type is kept apart. If several match, the last
        // one wins and the earlier ones are dropped.
        for (Claimant claimant : allClaimantList) {
            if (claimant.getClaimantType() == ClaimantType.EMPLOYEE.getType()) {
                employeeClaimant = claimant;
            } else {
                mNonEmployeeClaimantList.add(claimant);
            }
        }

        //No employee claimant in the list
        if (employeeClaimant == null) {
            ExceptionUtils.throwExceptionDebug("ClaimantType employee could not be found");
        }

        mEmployeeClaimant = employeeClaimant;
    }

    public String getUserLoginName() {
        return mUserLoginName;
    }

    public String getUserToken() {
        return mUserToken;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public UserConfiguration getConfiguration() {
        return mUserConfiguration;
    }

    public Claimant getEmployeeClaimant() {
        return mEmployeeClaimant;
    }

    /**
     * Builds a new list on each call, with the employee first and then the others in their
     * original order. The list is returned read-only.
     */
    public List<Claimant> getAllClaimant() {
        List<Claimant> all = new ArrayList<>();
        all.add(mEmployeeClaimant);
        all.addAll(mNonEmployeeClaimantList);
        return Collections.unmodifiableList(all);
    }

    public List<Claimant> getNonEmployeeClaimantList() {
        return Collections.unmodifiableList(mNonEmployeeClaimantList);
    }

    /**
     * Matches on claimant id and checks the employee first, then replaces only the first matching
     * non-employee. With no match, nothing is added and a warning is logged.
     */
    public void updateClaimant(Claimant newClaimant) {
        boolean updated = false;
        //Update employee
        if (isEquals(mEmployeeClaimant.getClaimantId(), newClaimant.getClaimantId())) {
            mEmployeeClaimant = newClaimant;
            updated = true;
        } else {
            //Update list
            List<Claimant> claimantList = new ArrayList<>(mNonEmployeeClaimantList);
            int size = claimantList.size();
            for (int index = 0; index < size; index++) {
                if (isEquals(claimantList.get(index).getClaimantId(), newClaimant.getClaimantId())) {
                    claimantList.set(index, newClaimant);
                    updated = true;
                    break;
                }
            }
            //Update list
            mNonEmployeeClaimantList.clear();
            mNonEmployeeClaimantList.addAll(claimantList);
        }
        if (!updated) {
            DebugLogger.w(TAG, "no claimant was updated, claimant=" + newClaimant);
        }
    }

    public Claimant getClaimant(String claimantId) {
        if (isEquals(mEmployeeClaimant.getClaimantId(), claimantId)) {
            return mEmployeeClaimant;
        }
        for (Claimant claimant : mNonEmployeeClaimantList) {
            if (isEquals(claimant.getClaimantId(), claimantId)) {
                return claimant;
            }

        }
        // Returns null when no claimant has the given id.
        return null;
    }

    public void updateBenefitBookletLink(String benefitBookletLink) {
        // Null until this is called, since the constructor does not set it.
        mBenefitBookletLink = benefitBookletLink;
    }

    public String getBenefitBookletLink() {
        return mBenefitBookletLink;
    }
}
