/*
 * Drives the profile screens end to end under Robolectric: each test logs in through
 * MainActivityTest.login, switches to the profile tab, taps a menu row the way a user would, and
 * builds whichever activity that tap started so its views can be checked. The static helpers take
 * the MainActivity as a parameter and are package-visible so other tests can reuse them, while the
 * private overloads read the mMain field that openProfileTab sets. Outcomes are checked both on
 * screen and in the UserManager from the app component, so each test covers what the user saw and
 * what the app kept.
 */
package ca.galravik.mobileclaims.main.myprofile;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.BenefitInformationCardsAdapter;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactActivity;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenu;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenuAdapter;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.MainActivityTest;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The My profile jobs, each from its row on the MY_PROFILE tab against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyProfileTest {

    /**
     * JUnit only applies rules declared on public fields, so this field cannot be made private.
     */
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Set only by openProfileTab; menu() and clickRow(row) dereference it, so a test must open the
     * tab first or those calls throw NullPointerException.
     */
    private MainActivity mMain;

    private MainActivity openProfileTab() throws Exception {
        // Assigns the field and returns the same activity, so a test can use either the field or
        // the return value.
        return mMain = openProfileTabAfterLogin();
    }

    /** Logs jsmith in from the launcher and opens the MY_PROFILE tab. */
    static MainActivity openProfileTabAfterLogin() throws Exception {
        MainActivity main = MainActivityTest.login("jsmith", "Password1!");
        // The profile fragment and its menu RecyclerView appear only after this tab click, and
        // idle() follows so that menu() can find them.
        main.findViewById(R.id.view_my_profilebottom_nav_button_view).performClick();
        idle();
        return main;
    }

    private ProfileMenuAdapter menu() {
        return menu(mMain);
    }

    private static ProfileMenuAdapter menu(MainActivity main) {
        // If the list holds some other adapter type, the cast throws ClassCastException; the tests
        // rely on the profile tab being open when this runs.
        return (ProfileMenuAdapter) ((RecyclerView) main.findViewById(R.id.fragment_my_profile_menu_recycler_view)).getAdapter();
    }

    private Intent clickRow(ProfileMenu row) {
        return clickRow(mMain, row);
    }

    /** Taps the row as the user does and returns what it starts (null for none). */
    static Intent clickRow(MainActivity main, ProfileMenu row) {
        RecyclerView list = main.findViewById(R.id.fragment_my_profile_menu_recycler_view);
        // A row missing from the data list gives -1, and the holder lookup below then has nothing
        // to click.
        int position = menu(main).getDataList().indexOf(row);
        // RecyclerView keeps holders only for rows it has laid out, so a row below the fold would
        // have no holder until it is scrolled into view and laid out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns and consumes the next intent recorded by the shadow, or null when the tap
        // started nothing, which is what the divider check relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's explicit component, so an implicit intent
        // has no component and fails here; setup() takes the activity through create, start and
        // resume before it is returned.
        T activity = (T) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        return activity;
    }

    static void clickDialogOk(AppCompatActivity activity, String tag) {
        idle();
        // Fragment transactions commit on the main looper, so idle() must run before the lookup; a
        // tag with no shown dialog gives null here.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getDialog().findViewById(R.id.dialog_fragment_ok_cancel_ok_button).performClick();
        idle();
    }

    private static UserManager users() {
        // Assertions read the app's stored user state through this manager rather than through the
        // screens.
        return AppManager.getAppComponent().getUserManager();
    }

    @Test
    public void theMenuFollowsThePlanConfigurationAndItsDividerStartsNothing() throws Exception {
        openProfileTab();

        // Plan items come first, then DIVIDER, then the help and legal items, in exactly this
        // order.
        assertEquals(Arrays.asList(ProfileMenu.ACCOUNT, ProfileMenu.INSURANCE, ProfileMenu.DIRECT_DEPOSIT,
                ProfileMenu.MONTHLY_ELIGIBILITY, ProfileMenu.UPLOADING_SUPPORT_DOCUMENT, ProfileMenu.DIVIDER,
                ProfileMenu.HEALTHSOLUTIONS, ProfileMenu.RESOURCES, ProfileMenu.CONTACTUS, ProfileMenu.SUPPORT,
                ProfileMenu.LEGAL), menu().getDataList());
        assertEquals("JOHN SMITH", ((TextView) mMain.findViewById(R.id.fragment_my_profile_name_text_view)).getText().toString());
        // The divider row is not clickable in any way that starts an activity, so no intent is
        // recorded.
        assertNull(clickRow(ProfileMenu.DIVIDER));
    }

    @Test
    public void accountInfoShowsTheMemberAndItsSwitchTurnsFingerprintLoginOnAndOff() throws Exception {
        FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadowFingerprints = Shadow.extract(fingerprints);
        // The fingerprint hardware and one enrolled fingerprint are set up before login, so the
        // app already sees them when the account screen opens.
        shadowFingerprints.setIsHardwareDetected(true);
        shadowFingerprints.setDefaultFingerprints(1);
        openProfileTab();

        BaseActivity account = start(clickRow(ProfileMenu.ACCOUNT));
        // name, effective date, address, email, phone
        assertEquals(5, ((RecyclerView) account.findViewById(R.id.view_personal_info_recycler_view)).getAdapter().getItemCount());
        Switch fingerprintSwitch = account.findViewById(R.id.activity_account_info_fingerprint_switch);
        // Fingerprint login starts off for this user.
        assertFalse(fingerprintSwitch.isChecked());

        // Turning the switch on asks for confirmation first, and the setting is enabled with a
        // refresh token only after OK is clicked.
        fingerprintSwitch.performClick();
        clickDialogOk(account, OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        FingerprintSetting setting = users().getFingerprintSetting();
        assertTrue(setting.getFingerprintEnabled());
        assertNotNull(setting.getRefreshToken());

        // Turning the switch off needs no dialog, so the setting is checked at once.
        fingerprintSwitch.performClick();
        assertFalse(users().getFingerprintSetting().getFingerprintEnabled());
    }

    @Test
    public void updatedContactDetailsAreSavedAndShownAndAnInvalidEmailIsRefused() throws Exception {
        openProfileTab();
        BaseActivity account = start(clickRow(ProfileMenu.ACCOUNT));
        account.findViewById(R.id.component_actionable_title_button).performClick();
        // The update screen is started for a result; its intent is kept so the same request can be
        // answered later through receiveResult.
        Intent toUpdate = shadowOf(account).getNextStartedActivityForResult().intent;
        UpdateContactActivity update = start(toUpdate);
        InputField email = update.findViewById(R.id.activity_update_contact_email_input_field);

        email.getEditText().setText("not-an-email");
        idle();
        // A malformed email makes form validation fail.
        assertFalse(update.hasValidFormAndValidate());

        email.getEditText().setText("john.new@mail.example");
        idle();
        // Submitting through the toolbar menu saves the contact and finishes the activity with
        // RESULT_OK.
        update.getActionBarToolbar().getMenu().performIdentifierAction(R.id.menu_item_submit, 0);
        waitFor(update::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        assertEquals("john.new@mail.example", users().getUserInfo().getEmployeeClaimant().getEmail());

        // Robolectric does not pass the finished activity's result back on its own, so it is
        // handed to the account screen here, which must then show the new email in its list.
        shadowOf(account).receiveResult(toUpdate, Activity.RESULT_OK, new Intent());
        idle();
        assertNotNull(findText(account.findViewById(R.id.view_personal_info_recycler_view), "john.new@mail.example"));
    }

    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi")
    public void dependantsAreListedAndOneOpensForEditing() throws Exception {
        openProfileTab();
        BaseActivity account = start(clickRow(ProfileMenu.ACCOUNT));
        account.findViewById(R.id.activity_account_info_dependant_button).performClick();
        BaseActivity dependants = start(shadowOf(account).getNextStartedActivity());

        RecyclerView list = dependants.findViewById(R.id.activity_dependant_info_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // the short screen shows the second dependant once the first has scrolled off
        list.scrollBy(0, 2000);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(second, "Dependant 2"));
        assertNotNull(findText(second, "EMMA SMITH"));

        second.findViewById(R.id.component_actionable_title_button).performClick();
        Intent toUpdate = shadowOf(dependants).getNextStartedActivityForResult().intent;
        // Each dependant's edit intent carries its Claimant as a serializable extra; position 1
        // maps to C102 and position 0 to C101.
        assertEquals("C102", ((Claimant) toUpdate.getSerializableExtra("INTENT_KEY_CLAIMANT")).getClaimantId());

        // the first comes back from the list's cache, with no new bind, and still opens
        list.scrollBy(0, -2000);
        // Getting C101 here shows that each holder's click handler refers to its own dependant,
        // not the one most recently bound.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.component_actionable_title_button).performClick();
        toUpdate = shadowOf(dependants).getNextStartedActivityForResult().intent;
        assertEquals("C101", ((Claimant) toUpdate.getSerializableExtra("INTENT_KEY_CLAIMANT")).getClaimantId());
    }

    @Test
    public void monthlyEligibilityListsTheConfiguredMonths() throws Exception {
        openProfileTab();
        BaseActivity months = start(clickRow(ProfileMenu.MONTHLY_ELIGIBILITY));
        RecyclerView list = months.findViewById(R.id.activity_monthly_eligibility_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // The second configured month is the one reported as not eligible.
        assertNotNull(findText(list.findViewHolderForAdapterPosition(1).itemView, "Not eligible"));
    }

    @Test
    public void supportShowsThePlanSupportContact() throws Exception {
        openProfileTab();
        BaseActivity support = start(clickRow(ProfileMenu.SUPPORT));
        assertEquals("appsupport@insurer.example",
                ((TextView) support.findViewById(R.id.activity_support_email_button)).getText().toString());
    }

    @Test
    public void resourcesContactUsAndTheReadOnlyLegalTermsOpen() throws Exception {
        openProfileTab();
        BaseActivity resources = start(clickRow(ProfileMenu.RESOURCES));
        RecyclerView cards = resources.findViewById(R.id.activity_resourcecontent_resource_cards_recycler_view);
        // The cards adapter is attached later than setup, so the test waits until it is non-null
        // before counting.
        waitFor(() -> cards.getAdapter());
        assertEquals(2, cards.getAdapter().getItemCount());

        // The profile rows stay clickable on mMain while other activities are built, because each
        // start() creates a separate activity.
        BaseActivity contactUs = start(clickRow(ProfileMenu.CONTACTUS));
        assertEquals("Member Services", ((TextView) contactUs.findViewById(R.id.activity_contact_us_contact_textView)).getText().toString());

        // The legal intent is only inspected, not started, and its readOnly extra must be true.
        Intent legal = clickRow(ProfileMenu.LEGAL);
        assertEquals(TermsOfUseActivity.class.getName(), legal.getComponent().getClassName());
        assertTrue(legal.getBooleanExtra("readOnly", false));
    }

    @Test
    public void insuranceCardsAreFetchedStoredShownAndOneOpensFrontAndBack() throws Exception {
        openProfileTab();
        BaseActivity cardsScreen = start(clickRow(ProfileMenu.INSURANCE));
        RecyclerView list = cardsScreen.findViewById(R.id.activity_benefit_information_cards_recycler_view);
        // waitFor returns the adapter once it is attached, so the cast also checks that the
        // adapter has the expected type.
        BenefitInformationCardsAdapter adapter = waitFor(() -> (BenefitInformationCardsAdapter) list.getAdapter());
        assertEquals(3, adapter.getItemCount());
        String front = adapter.getDataList().get(0).getFrontImageFilePath();
        assertTrue(new File(front.replace("file://", "")).exists());

        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent single = shadowOf(cardsScreen).getNextStartedActivity();
        SingleInformationCardActivity card = start(single);
        // Both sides of the chosen card are shown together.
        assertEquals(View.VISIBLE, card.findViewById(R.id.activity_single_information_card_front_image_view).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.activity_single_information_card_back_image_view).getVisibility());
    }

    @Test
    public void logOutClearsTheUserAndGoesBackToTheLoginScreen() throws Exception {
        openProfileTab();
        // Log out goes through the options menu and a confirmation dialog under its own tag.
        shadowOf(mMain).clickMenuItem(R.id.my_profile_menu_log_out);
        clickDialogOk(mMain, "FRAG_TAG_LOG_OUT_DIALOG");

        // After OK, the user info is cleared, the login screen is started and the main activity
        // finishes.
        assertNull(users().getUserInfo());
        assertEquals(LoginActivity.class.getName(), shadowOf(mMain).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mMain.isFinishing());
    }

    /** The first text view under root showing exactly this text, or null. */
    static View findText(View root, String text) {
        // Matching needs the whole text to be equal, so partial text does not match; buttons
        // extend TextView and are found too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            // The search goes depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned when the subtree has no match, including a root that is neither a TextView nor
        // a ViewGroup.
        return null;
    }
}
