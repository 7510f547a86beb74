/*
 * Checks the claim-submission rules at three levels: what ClaimSubmissionManager holds after
 * start, how the tabs of a running ClaimSubmissionActivity enable and disable, and how the claim
 * forms' field validators accept or refuse input. The manager test builds a CarrierConfiguration
 * by hand and calls start several times on one manager, so each start is expected to replace what
 * the previous one set. The screen test drives the activity with the flow helpers imported from
 * ClaimSubmissionFlowTest and MainActivityTest. The validator tests construct each validator
 * directly, with detached input fields for the validators that compare against other fields.
 */
package ca.galravik.mobileclaims.claimsubmission;

import static ca.galravik.mobileclaims.claimsubmission.ClaimSubmissionFlowTest.addClaim;
import static ca.galravik.mobileclaims.claimsubmission.ClaimSubmissionFlowTest.start;
import static ca.galravik.mobileclaims.claimsubmission.ClaimSubmissionFlowTest.submit;
import static ca.galravik.mobileclaims.claimsubmission.ClaimSubmissionFlowTest.type;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.DrugClaimTotalInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.PayAmountInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.SurfaceCodeInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays.HospitalDaysInFutureInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays.HospitalDaysPositiveIntegerInputFieldValidation;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.ClaimTypeSpecificCriteria;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderInfoRequiredCriteria;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules the submission jobs rest on: the claim started in the manager, the tabs' states and
 * the claim forms' field validations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClaimSubmissionRulesTest {

    /**
     * The rule is public and annotated, so JUnit applies it around every test in this class.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Wraps the application in the app theme, so the input fields built here see the app's theme
     * attributes rather than those of the bare application context.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Builds a detached currency field that holds the given text; the drug-total and first-payor
     * validators read other fields, and these serve as those companion fields.
     */
    private static CurrencyInputField amount(String text) {
        CurrencyInputField field = new CurrencyInputField(themed());
        field.setText(text);
        return field;
    }

    @Test
    public void aClaimStartsEmptyWithThePlansProviderAndCobRulesAndCannotStartWhenThePlanCannotSayForCob()
            throws Exception {
        // Dental is flagged for COB and drug is not; the plan sets no health value in either
        // criterion.
        CarrierConfiguration plan = new CarrierConfiguration()
                .cobClaimSubmissionEnabled(new ClaimTypeSpecificCriteria().dental(true).drug(false))
                .providerInfoRequired(new ProviderInfoRequiredCriteria().dental(1).drug(2));
        ClaimSubmissionManager manager = new ClaimSubmissionManager(new ClaimSubmissionValidator());
        manager.start(ClaimType.DENTAL, new Claimant(), new UserConfiguration(plan));
        assertTrue(manager.isCobClaim());
        // The provider criterion 1 given for dental shows up here as REQUIRED, and the 2 given for
        // drug shows up below as OPTIONAL.
        assertEquals(ProviderInfoRequired.REQUIRED, manager.getProviderInfoRequired());
        // A provider is set on the dental claim so that the next start can be seen to clear it.
        manager.setServiceProvider(new Provider().providerName("Harbourfront Dental Centre"));

        // Starting again on the same manager replaces the dental claim: the COB flag and the
        // provider rule now come from the drug entries, and both the provider and the claim-form
        // list are reset.
        manager.start(ClaimType.DRUG, new Claimant(), new UserConfiguration(plan));
        assertFalse(manager.isCobClaim());
        assertEquals(ProviderInfoRequired.OPTIONAL, manager.getProviderInfoRequired());
        assertNull(manager.getServiceProvider());
        assertTrue(manager.getClaimFormInfoList().isEmpty());

        // The plan gives no COB value for health, so this start must throw; the claim type still
        // reading DRUG shows that the failed start left the earlier claim in place.
        try {
            manager.start(ClaimType.HEALTH, new Claimant(), new UserConfiguration(plan));
            fail();
        } catch (CobClaimSumbissionNowAllowedException expected) {
            assertEquals(ClaimType.DRUG, manager.getClaimType());
        }
    }

    @Test
    public void editingTheDetailsAfterMovingOnDisablesTheLaterTabsAgain() throws Exception {
        ClaimSubmissionActivity screen = start(addClaim(R.id.component_arc_fab_menu_icon_wellness),
                ClaimSubmissionActivity.class);
        TabLayout tabs = screen.findViewById(R.id.toolbar_tab_layout);
        // The enabled flag is read from the parent of each tab's custom view, not from the custom
        // view itself; the second tab (index 1) starts disabled.
        assertFalse(((View) tabs.getTabAt(1).getCustomView().getParent()).isEnabled());
        ((DateCalendarInputField) screen.findViewById(R.id.fragment_wellness_form_purchase_date_input_field))
                .setLocalDate(LocalDate.now().minusDays(1));
        // A purchase date of yesterday and an amount complete the wellness form, so the check item
        // can move on.
        type(screen, R.id.fragment_wellness_form_purchase_amount_input_field, "45.00");
        idle();
        // Submitting the valid form moves the pager to page 1 and enables that tab.
        submit(screen, R.id.menu_item_check);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
        assertTrue(((View) tabs.getTabAt(1).getCustomView().getParent()).isEnabled());

        // After going back to the details tab, changing the amount by one cent keeps the pager on
        // page 0 and turns tabs 1 and 2 off again, so the later steps must be passed through once
        // more.
        tabs.getTabAt(0).select();
        idle();
        type(screen, R.id.fragment_wellness_form_purchase_amount_input_field, "46.00");
        idle();
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.activity_claim_submission_view_pager)).getCurrentItem());
        assertFalse(((View) tabs.getTabAt(1).getCustomView().getParent()).isEnabled());
        assertFalse(((View) tabs.getTabAt(2).getCustomView().getParent()).isEnabled());
    }

    @Test
    public void surfaceCodesUseEachSurfaceOnceFromTheDentalLettersUpToFive() {
        SurfaceCodeInputFieldValidation surfaces = new SurfaceCodeInputFieldValidation();
        assertTrue(surfaces.hasValidInput(""));
        assertTrue(surfaces.hasValidInput("mod"));
        assertTrue(surfaces.hasValidInput("BMODI"));
        // BV and MX each hold a letter outside the passing set, and BMODIF adds a sixth letter;
        // all three are refused.
        assertFalse(surfaces.hasValidInput("BV"));
        assertFalse(surfaces.hasValidInput("MX"));
        assertFalse(surfaces.hasValidInput("BMODIF"));
    }

    @Test
    public void amountsArePositiveTheFeeWithinTheTotalAndTheFirstPayorWithinWhatWasCharged() {
        // Both zero and empty fail, so a pay amount must be present and above zero.
        PayAmountInputFieldValidation pay = new PayAmountInputFieldValidation();
        assertTrue(pay.hasValidInput("12.50"));
        assertFalse(pay.hasValidInput("0.00"));
        assertFalse(pay.hasValidInput(""));

        // The validated total and the second field are 8.00 in all three cases, and only the first
        // field changes: at 10.00 the total is refused, at 5.00 it passes, and when empty it sets
        // no limit.
        assertFalse(new DrugClaimTotalInputFieldValidation(amount("10.00"), amount("8.00")).hasValidInput("8.00"));
        assertTrue(new DrugClaimTotalInputFieldValidation(amount("5.00"), amount("8.00")).hasValidInput("8.00"));
        assertTrue(new DrugClaimTotalInputFieldValidation(amount(""), amount("8.00")).hasValidInput("8.00"));

        // The two fields add up to 40.00 + 25.50 = 65.50, so exactly that amount passes and 65.51
        // fails; an empty first-payor amount fails.
        FirstPayorInputFieldValidation firstPayor = new FirstPayorInputFieldValidation(amount("40.00"), amount("25.50"));
        assertTrue(firstPayor.hasValidInput("65.50"));
        assertFalse(firstPayor.hasValidInput("65.51"));
        assertFalse(firstPayor.hasValidInput(""));
    }

    @Test
    public void hospitalDaysAreAPositiveNumberNotEndingInTheFutureOnlyForHospitalServices() {
        // The lambda says whether the days field applies; while it returns true the value must be
        // a whole number above zero.
        HospitalDaysPositiveIntegerInputFieldValidation positive = new HospitalDaysPositiveIntegerInputFieldValidation(() -> true);
        assertTrue(positive.hasValidInput("3"));
        assertFalse(positive.hasValidInput("0"));
        assertFalse(positive.hasValidInput("two"));
        // When the lambda returns false, an empty value passes, so the rule binds only when the
        // field applies.
        assertTrue(new HospitalDaysPositiveIntegerInputFieldValidation(() -> false).hasValidInput(""));

        DateCalendarInputField serviceDate = new DateCalendarInputField(themed());
        HospitalDaysInFutureInputFieldValidation inFuture = new HospitalDaysInFutureInputFieldValidation(() -> true, serviceDate);
        // The date is set after the validator is built, so the checks below depend on the field's
        // value at check time.
        serviceDate.setLocalDate(LocalDate.now().minusDays(2));
        // With the service two days ago, 3 days passes and 4 fails; this fits counting the service
        // day as day one, with 3 days ending today and 4 ending tomorrow.
        assertTrue(inFuture.hasValidInput("3"));
        assertFalse(inFuture.hasValidInput("4"));
    }
}
