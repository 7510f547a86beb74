/*
 * Helpers that drive the onboarding activities under Robolectric. The central helper is a polling
 * wait that idles the main looper between checks. This lets posted work and replies delivered from
 * the network thread run, and it fails the test after 30 seconds. The helpers that wait for a
 * started screen, a dialog, the snack message or the date picker are all built on that wait. Taps
 * go through a helper that first resets ButterKnife's static debounce flag, which is state shared
 * by every listener and every test.
 */
package ca.galravik.mobileclaims.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the onboarding screens in tests: starts a screen from the intent the app made, fills
 * fields, and lets the main looper run until the API stand-in's answer has arrived.
 */
final class Screens {

    private Screens() {
    }

    /**
     * The condition is checked before each idle, so a condition that is already true returns
     * without running the looper. The deadline is 30 000 ms after the call; once it has passed,
     * the next false check throws AssertionError. The 10 ms sleep gives the network thread time to
     * post its reply.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs every task queued on the main looper up to now, including replies posted since
            // the last check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a view. ButterKnife takes a tap only after the main looper has run since the last one
     * (a flag shared by all its listeners); the flag left by an earlier test is reset here.
     */
    static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The flag is static, so the target object passed is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist and can be found and clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the screen the activity starts for a result and returns its intent.
     */
    static Intent nextScreen(Activity activity) {
        // A one-element array lets the lambda keep what it fetched. getNextStartedActivity removes
        // the intent from the shadow's queue, so the first non-null value must be kept.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Types into the field with the focus on it; the field is checked when the focus moves on.
     */
    static void type(Activity activity, int inputFieldId, String text) {
        InputField field = activity.findViewById(inputFieldId);
        // Taking the focus here is what makes the previously focused field run its check.
        field.getEditText().requestFocus();
        field.setText(text);
    }

    static String error(Activity activity, int inputFieldId) {
        // The error text sits in a TextView inside the InputField's own layout, so it is looked up
        // under the field's view.
        return ((TextView) activity.findViewById(inputFieldId)
                .findViewById(R.id.component_input_field_error_text_view)).getText().toString();
    }

    /**
     * The message of the dialog shown on the activity, once it is there.
     */
    static String dialogMessage(FragmentActivity activity) {
        // Waits for a DialogFragment whose view exists. The dialog is added by a fragment
        // transaction run on the main looper, and its view is created only then.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        // If more than one dialog is shown, the first DialogFragment in the fragment manager's
        // list is the one read.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        return ((TextView) dialog.getView().findViewById(R.id.fragment_notification_dialog_message)).getText().toString();
    }

    /**
     * The failure message the screen's snack load view shows.
     */
    static String snackMessage(Activity activity) {
        // The view is looked up once, before the wait. isShown is true only once the view and all
        // its ancestors are visible.
        TextView message = activity.findViewById(R.id.view_snack_load_frame_layout_message_text_view);
        waitUntil(() -> message.isShown());
        return message.getText().toString();
    }

    /**
     * Taps the action bar's submit item; false when it is disabled.
     */
    static boolean submit(Activity activity) {
        // Pending main-looper work runs first, so the menu reflects the form's latest state.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Runs the submit item through the toolbar's menu, with no flags.
        return toolbar.getMenu().performIdentifierAction(R.id.menu_item_submit, 0);
    }

    /**
     * Opens the date field's picker as a tap does and sets the date in it.
     */
    static void pickDate(FragmentActivity activity, int inputFieldId, int year, int month, int day) {
        EditText editText = ((InputField) activity.findViewById(inputFieldId)).getEditText();
        // Focusing and then clicking the edit text, as a tap does, opens the picker fragment
        // tagged "DOB".
        editText.requestFocus();
        editText.performClick();
        Fragment[] picker = new Fragment[1];
        // Waits until the fragment is resumed, not just added, so its view exists to be read.
        waitUntil(() -> (picker[0] = activity.getSupportFragmentManager().findFragmentByTag("DOB")) != null
                && picker[0].isResumed());
        ((DatePicker) picker[0].getView().findViewById(R.id.fragment_date_picker_dialog_dt_picker))
                .updateDate(year, month - 1, day);
        // The set button goes through ButterKnife's listener too, so it is tapped with click for
        // the flag reset.
        click(picker[0].getView().findViewById(R.id.fragment_date_picker_dialog_set));
        // Waiting for the fragment to be removed keeps the next step from running while the picker
        // is still on screen.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("DOB") == null);
    }

    static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }
}
