/*
 * Gathers static helpers that the claim screens share: number and currency formatting, dp-to-pixel
 * conversion, mapping claim types and progress statuses to colors, icons and strings, and address
 * building. It also wires EditTexts and InputFields so that a tap or focus opens a picker dialog
 * or a currency editor instead of the soft keyboard. The two private listener classes at the end
 * sit between each picker dialog and the caller: they write the chosen value into the field first,
 * then pass the choice on. The class holds no state of its own, so the methods can be called in
 * any order.
 */
package ca.galravik.mobileclaims.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.view.DentalClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.view.DrugClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.view.HealthClaimFormFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.view.WellnessClaimFormFragment;
import ca.galravik.mobileclaims.common.base.form.SubmitFormButton;
import ca.galravik.mobileclaims.common.components.dialog.ProvinceDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.Country;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProgressStatusUiInfo;
import ca.galravik.mobileclaims.common.model.Province;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.DocumentCategory;
import ca.galravik.mobileclaims.common.model.progress.ProgressStatus;

import com.dalrirex.health.api.swagger.models.Claimant;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * No fields or instances are used; every member is static and works only on its arguments.
 */
public class UIUtils {

    public static String formatCurrencyDisplay(float value) {
        // Formats in the device's default locale, so the currency symbol and separators follow
        // that locale rather than a fixed one.
        return NumberFormat.getCurrencyInstance().format(value);
    }

    public static String formatPercentage(float value) {
        // Expects a whole-number percentage and divides by 100 because the percent formatter
        // multiplies by 100: 25 becomes 0.25, which formats as 25% in an English locale.
        return NumberFormat.getPercentInstance().format(value / 100f);
    }

    public static int convertDpToPixel(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension multiplies by the screen density: 10 dp at density 1.5 gives 15.0 pixels.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // The cast truncates rather than rounds: 3 dp at density 1.5 gives 4.5, which returns 4.
        return (int) px;
    }

    /**
     * Picks one fixed set of color, icons, label and circle background for each of the four claim
     * types; the color is resolved to an ARGB value here, while the others stay resource ids.
     */
    public static ClaimTypeUIInfo getClaimTypeUiInfo(ClaimType claimType, Context context) {
        int labelResourceId;
        int circleBgResourceId;
        int colorInt;
        int iconSmallId;
        int iconBigId;
        switch (claimType) {
            case HEALTH:
                colorInt = ContextCompat.getColor(context, R.color.claim_type_health);
                iconSmallId = R.drawable.ic_health_small;
                iconBigId = R.drawable.ic_health_big;
                labelResourceId = R.string.claimsubmission_health_label;
                circleBgResourceId = R.drawable.circle_health;
                break;
            case DENTAL:
                colorInt = ContextCompat.getColor(context, R.color.claim_type_dental);
                iconSmallId = R.drawable.ic_dental_small;
                iconBigId = R.drawable.ic_dental_big;
                labelResourceId = R.string.claimsubmission_dental_label;
                circleBgResourceId = R.drawable.circle_dental;
                break;
            case DRUG:
                colorInt = ContextCompat.getColor(context, R.color.claim_type_drug);
                iconSmallId = R.drawable.ic_drug_small;
                iconBigId = R.drawable.ic_drug_big;
                labelResourceId = R.string.claimsubmission_drug_label;
                circleBgResourceId = R.drawable.circle_drug;
                break;
            case WELLNESS:
                colorInt = ContextCompat.getColor(context, R.color.claim_type_wellness);
                iconSmallId = R.drawable.ic_wellness_small;
                iconBigId = R.drawable.ic_wellness_big;
                labelResourceId = R.string.claimsubmission_wellness_label;
                circleBgResourceId = R.drawable.circle_wellness;
                break;
            // Any other type leaves all five values at 0 after the debug exception call, so
            // callers that go on get an info object with no usable resources.
            default:
                colorInt = 0;
                iconSmallId = 0;
                iconBigId = 0;
                labelResourceId = 0;
                circleBgResourceId = 0;
                ExceptionUtils.throwExceptionDebug("Not implemented case.");
                break;
        }
        // The constructor takes the big icon before the label, which is not the order the locals
        // are declared in.
        return new ClaimTypeUIInfo(colorInt, iconSmallId, iconBigId, labelResourceId, circleBgResourceId);
    }

    public static ProgressStatusUiInfo getProgressStatusInfo(int status, Context context) {
        // Uses the non-HCSA wording for the approved message.
        return getProgressStatusInfo(status, context, false);
    }

    /**
     * The result's "backgroundColorRes" slot gets a color already resolved by
     * ContextCompat.getColor, not a resource id. When status matches none of the three cases, all
     * three strings are empty and both ints are 0.
     */
    public static ProgressStatusUiInfo getProgressStatusInfo(int status, Context context, boolean isHcsa) {
        int backgroundColorRes = 0;
        int iconRes = 0;
        String statusText = "";
        String statusDescription = "";
        String statusMessage = "";
        Resources resources = context.getResources();
        // 1 = approved, 2 = rejected, 3 = in review
        switch (status) {
            case ProgressStatus.APPROVED:
                backgroundColorRes = ContextCompat.getColor(context, R.color.claim_status_approved);
                iconRes = R.drawable.ic_status_complete;
                statusText = resources.getString(R.string.claim_status_approved);
                statusDescription = resources.getString(R.string.benefithistory_claimdetails_approved_label);
                // isHcsa only changes the approved-amount message; the rejected and in-review
                // messages have a single variant.
                statusMessage = isHcsa
                        ? resources.getString(R.string.claim_status_hcsa_approved_amount)
                        : resources.getString(R.string.claim_status_approved_amount);
                break;
            case ProgressStatus.REJECTED:
                backgroundColorRes = ContextCompat.getColor(context, R.color.claim_status_rejected);
                iconRes = R.drawable.ic_status_rejected;
                statusText = resources.getString(R.string.claim_status_rejected);
                statusDescription = resources.getString(R.string.benefithistory_claimdetails_rejected_label);
                statusMessage = resources.getString(R.string.claim_status_rejected_amount);
                break;
            case ProgressStatus.IN_REVIEW:
                backgroundColorRes = ContextCompat.getColor(context, R.color.claim_status_reviewing);
                iconRes = R.drawable.ic_status_inreview;
                statusText = resources.getString(R.string.claim_status_inreview);
                statusDescription = resources.getString(R.string.benefithistory_claimdetails_inreview_label);
                statusMessage = resources.getString(R.string.claim_status_inreview_amount);
                break;
            default:
                ExceptionUtils.throwExceptionDebug("Not implemented case.");
                break;
        }
        return new ProgressStatusUiInfo(statusText, statusDescription, statusMessage, backgroundColorRes, iconRes);
    }

    /**
     * getDialog() is null until the DialogFragment has built its dialog, so this must run once the
     * dialog exists. setCancelable(false) blocks the back button, and the second call also blocks
     * taps outside the dialog.
     */
    public static void setupDialogNonDismissible(DialogFragment dialogFragmentEntered) {
        dialogFragmentEntered.setCancelable(false);
        dialogFragmentEntered.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Set up province input field to show Province Dialog.
     */
    public static void setupInputFieldWithProvinceDialog(InputField inputFieldEntered,
                                                         final FragmentManager fragmentManagerEntered,
                                                         final String fragmentDialogTagEntered,
                                                         ProvinceDialogFragment.Listener listenerEntered) {
        // One wrapper listener is shared by the focus and click handlers, so every dialog shown
        // for this field fills the same InputField.
        final InputFieldProvinceDialogListener inputFieldDialogListener =
                new InputFieldProvinceDialogListener(inputFieldEntered, listenerEntered);

        // setShowSoftInputOnFocus exists only from API 21; below that the keyboard may still
        // appear when the field is focused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inputFieldEntered.getEditText().setShowSoftInputOnFocus(false);
        }
        // The first tap on an unfocused field gives it focus instead of firing a click, so both
        // focus gain and later clicks open the dialog.
        inputFieldEntered.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showProvinceDialog(inputFieldEntered, fragmentManagerEntered, fragmentDialogTagEntered, inputFieldDialogListener);
            }
        });
        inputFieldEntered.getEditText().setOnClickListener(view -> {
            showProvinceDialog(inputFieldEntered, fragmentManagerEntered, fragmentDialogTagEntered, inputFieldDialogListener);
        });
    }

    /**
     * Works the same way as the province setup, but shows the document category picker and fills
     * the field with the chosen category's name.
     */
    public static void setupInputFieldWithDocumentCategoryDialog(InputField inputFieldEntered,
                                                                 final FragmentManager fragmentManagerEntered,
                                                                 final String fragmentDialogTagEntered,
                                                                 DocumentCategoryDialogFragment.Listener listenerEntered) {
        // As with the province field, one wrapper serves both handlers, so the chosen category
        // always lands in this InputField.
        final InputFieldDocumentCategoryDialogListener inputFieldDialogListener =
                new InputFieldDocumentCategoryDialogListener(inputFieldEntered, listenerEntered);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            inputFieldEntered.getEditText().setShowSoftInputOnFocus(false);
        }
        inputFieldEntered.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showDocumentCategoryDialog(inputFieldEntered, fragmentManagerEntered, fragmentDialogTagEntered, inputFieldDialogListener);
            }
        });
        inputFieldEntered.getEditText().setOnClickListener(view -> {
            showDocumentCategoryDialog(inputFieldEntered, fragmentManagerEntered, fragmentDialogTagEntered, inputFieldDialogListener);
        });
    }

    /**
     * Set up EditText to be not editable.
     */
    public static void setupEditTextNonEditable(EditText editTextEntered,
                                                NonEditableListener listenerEntered) {
        // Disable long click, the soft keyboard and key input.
        editTextEntered.setLongClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editTextEntered.setShowSoftInputOnFocus(false);
        }
        editTextEntered.setOnKeyListener(null);
        // Focus gain and clicks both call the same callback; a null listener is allowed and just
        // makes the field inert.
        editTextEntered.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && listenerEntered != null) {
                listenerEntered.onClickedOrFocused();
            }
        });
        editTextEntered.setOnClickListener(view -> {
            if (listenerEntered != null) {
                listenerEntered.onClickedOrFocused();
            }
        });
    }

    /**
     * Set up EditText for typing currency.
     */
    public static void setupEditTextCurrency(EditText editText) {
        // Disable long click menu options like copy, select all, etc.
        editText.setLongClickable(false);

        // Restrict input to digits and currency symbols.
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Allows digits, the dollar sign, the decimal point, a space and a comma, so text already
        // formatted as "$1,234.50" can be typed or kept.
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789$. ,"));

        // Move the text cursor to end of the text when EditText is clicked on.
        editText.setOnClickListener(view ->
                editText.setSelection(editText.getText().length()));

        // Listen to when user is typing the text to display the currency format as well as
        // controlling where the cursor is positioned in the EditText.
        editText.addTextChangedListener(new CurrencyAutoFormattingTextWatcher());

        // When the EditText gains focus while empty, display the default value of $0.00.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            // Runs only when the field is empty on focus, so an amount already entered is never
            // overwritten; the cursor then goes after the default value.
            if (hasFocus && editText.getText().toString().isEmpty()) {
                editText.setText("$0.00");
                editText.setSelection(editText.getText().length());
            }
        });
    }

    private static void showProvinceDialog(InputField inputFieldEntered,
                                           FragmentManager fragmentManagerEntered,
                                           String fragmentDialogTagEntered,
                                           ProvinceDialogFragment.Listener listenerEntered) {
        // The field's current text decides which province is preselected; empty text opens the
        // dialog with nothing preselected.
        String value = inputFieldEntered.getEditText().getText().toString();
        Province province = StringUtils.isNotEmpty(value) ?
                Province.convert(inputFieldEntered.getContext(), value) : null;
        // A new fragment is built on each call and shown under the caller's tag, with the shared
        // wrapper as its listener.
        ProvinceDialogFragment fragment = ProvinceDialogFragment.newInstance(province);
        fragment.setListener(listenerEntered);
        fragment.show(fragmentManagerEntered, fragmentDialogTagEntered);
    }

    private static void showDocumentCategoryDialog(InputField inputFieldEntered,
                                                   FragmentManager fragmentManagerEntered,
                                                   String fragmentDialogTagEntered,
                                                   DocumentCategoryDialogFragment.Listener listenerEntered) {
        String value = inputFieldEntered.getEditText().getText().toString();
        // Empty text gives a null category, so the dialog opens with no preselection; otherwise
        // the text is converted back into a category.
        DocumentCategory documentCategory = StringUtils.isNotEmpty(value) ?
                DocumentCategory.convert(inputFieldEntered.getContext(), value) : null;
        DocumentCategoryDialogFragment fragment = DocumentCategoryDialogFragment.newInstance(documentCategory);
        fragment.setListener(listenerEntered);
        fragment.show(fragmentManagerEntered, fragmentDialogTagEntered);
    }

    public static void showKeyboard(Context contextEntered) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) contextEntered.getSystemService(
                        Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput with SHOW_FORCED flips the keyboard's state, so calling it while the
        // keyboard is already showing hides it.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Activity activityEntered) {
        // Only hide the keyboard if a view has focus.
        View view = activityEntered.getCurrentFocus();
        if (view != null) {
            // The window token of the focused view tells the input method which window to hide the
            // keyboard from.
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activityEntered.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static CharSequence convertToFont(AssetManager assets, String text, String fontFileName) {
        // Create a spannable with the input text.
        Spannable spannable = new SpannableStringBuilder(text);

        // The AppConfigUtil check picks the font library: the inflationx Calligraphy 3 span on one
        // branch, the older uk.co.chrisjenx span on the other. Both apply the same font file.
        if (AppConfigUtil.IsAndroid10Device()) {
            // The span covers the whole text, 0 to length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // later inserted at either end from taking the font.
            spannable.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(assets, fontFileName)), 0,
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Load the font with the older Calligraphy library.
            Typeface typeface = uk.co.chrisjenx.calligraphy.TypefaceUtils.load(assets, fontFileName);

            // Create the span
            uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan span =
                    new uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan(typeface);

            // Set the font.
            spannable.setSpan(span, 0, spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public static String createFullAddress(Context contextEntered, Claimant claimantEntered) {
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.isNotEmpty(claimantEntered.getAddressLine1())) {
            stringBuilder.append(claimantEntered.getAddressLine1());
            stringBuilder.append("\n");
        }
        if (StringUtils.isNotEmpty(claimantEntered.getAddressLine2())) {
            stringBuilder.append(claimantEntered.getAddressLine2());
            stringBuilder.append("\n");
        }
        // A missing city becomes an empty string, so the format call never inserts "null".
        String city = StringUtils.isNotEmpty(claimantEntered.getCity()) ? claimantEntered.getCity() : "";
        String province = contextEntered.getString(Province.convert(claimantEntered.getProvince()).getShortName());
        String country = contextEntered.getString(Country.convert(claimantEntered.getCountry()).getName());
        String cityProvinceCountry = String.format("%s %s, %s", city, province, country);
        stringBuilder.append(cityProvinceCountry);

        if (StringUtils.isNotEmpty(claimantEntered.getPostalCode())) {
            // Add a new line to separate between city/province/country.
            stringBuilder.append("\n");
            stringBuilder.append(claimantEntered.getPostalCode());
        }

        return stringBuilder.toString();
    }

    /**
     * Each ", " is added only when both neighbours are non-empty: ("12 Main St", "Springfield",
     * "A1B 2C3") gives "12 Main St, Springfield, A1B 2C3", and ("", "Springfield", "A1B 2C3")
     * gives "Springfield, A1B 2C3".
     */
    public static String createSingleLineAddress(String addressLine1Entered,
                                                 String cityEntered,
                                                 String postalCodeEntered) {
        StringBuilder stringBuilder = new StringBuilder();
        if (StringUtils.isNotEmpty(addressLine1Entered)) {
            stringBuilder.append(addressLine1Entered);
        }

        if (StringUtils.isNotEmpty(addressLine1Entered) && StringUtils.isNotEmpty(cityEntered)) {
            stringBuilder.append(", ");
        }

        if (StringUtils.isNotEmpty(cityEntered)) {
            stringBuilder.append(cityEntered);
        }

        if (StringUtils.isNotEmpty(cityEntered) && StringUtils.isNotEmpty(postalCodeEntered)) {
            stringBuilder.append(", ");
        }

        if (StringUtils.isNotEmpty(postalCodeEntered)) {
            stringBuilder.append(postalCodeEntered);
        }
        return stringBuilder.toString();
    }

    /**
     * Set a menu item as enabled or disabled.
     */
    public static void setMenuItemEnabled(MenuItem itemEntered, boolean isEnabledEntered) {
        itemEntered.setEnabled(isEnabledEntered);
        Drawable drawable = itemEntered.getIcon();
        // Items with no icon are only enabled or disabled.
        if (drawable != null) {
            // 127 is about half of the full 255 alpha, so a disabled icon is drawn half
            // transparent.
            int alpha = isEnabledEntered ? 255 : 127;
            // mutate() gives this item its own drawable state, so the alpha change does not spread
            // to other views that load the same icon resource.
            drawable.mutate().setAlpha(alpha);
        }
    }

    /**
     * Stops at the first field whose input is invalid; an empty list returns true.
     */
    public static boolean validateInputFields(List<InputField> inputFieldListEntered) {
        for (InputField inputFields : inputFieldListEntered) {
            if (!inputFields.hasValidInput()) {
                return false;
            }
        }
        return true;
    }

    public static boolean validateInputFields(List<InputField> inputFieldListEntered,
                                              SubmitFormButton submitFormButtonEntered) {
        // Unlike the single-argument overload, validation here is left to InputFieldsGroupManager,
        // and its result also enables or disables the submit button.
        InputFieldsGroupManager groupManager = new InputFieldsGroupManager(inputFieldListEntered);

        boolean result = groupManager.validateGroupFields();
        submitFormButtonEntered.setEnabled(result);

        return result;
    }

    public static AppCompatActivity getActivity(Context context) {
        // Walks down the chain of base contexts until it finds an AppCompatActivity. It returns
        // null once it reaches a context that is not a ContextWrapper, such as the application's
        // base context.
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The ClaimFormInfo must be the subclass that matches the claim type (HealthClaimFormInfo for
     * HEALTH, and so on), or the cast throws ClassCastException.
     */
    public static Fragment replaceFragmentSingleForm(ClaimType claimTypeEntered,
                                                     ClaimFormInfo claimFormInfoEntered,
                                                     FragmentManager fragmentManagerEntered,
                                                     int layoutResIDEntered,
                                                     String fragmentTagEntered) {
        SingleClaimFormFragment claimFormFragment = null;
        switch (claimTypeEntered) {
            case HEALTH:
                claimFormFragment = HealthClaimFormFragment.newInstance
                        ((HealthClaimFormInfo) claimFormInfoEntered);
                break;
            case DENTAL:
                claimFormFragment = DentalClaimFormFragment.newInstance
                        ((DentalClaimFormInfo) claimFormInfoEntered);
                break;
            case DRUG:
                claimFormFragment = DrugClaimFormFragment.newInstance
                        ((DrugClaimFormInfo) claimFormInfoEntered);
                break;
            case WELLNESS:
                claimFormFragment = WellnessClaimFormFragment.newInstance
                        ((WellnessClaimFormInfo) claimFormInfoEntered);
                break;
            default:
                break;
        }

        // commit() schedules the transaction rather than running it at once, so the fragment
        // returned here may not yet be attached when the caller gets it.
        fragmentManagerEntered.beginTransaction()
                .replace(layoutResIDEntered, claimFormFragment, fragmentTagEntered)
                .commit();

        return claimFormFragment;
    }

    public static int convertToInt(InputField inputField) {
        try {
            String inputValue = inputField.getInputText();
            // "42" returns 42; an empty string, "4.5", a value outside the int range or a null
            // text all end in the catch and return 0.
            return Integer.parseInt(inputValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public static LocalDate getDefaultDOB() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        // For current year Y, returns January 1 of Y minus 18 as a Joda LocalDate in the device's
        // time zone.
        return new LocalDate(year - 18, 01, 01);
    }

    /**
     * Return color with ID from context. {@link Context#getColor(int)} is only available
     * from Android API version 23.
     */
    public static int getColorCode(Context contextEntered, int colorResIdEntered) {
        // Both branches return a resolved color value; below API 23 the older Resources.getColor
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(contextEntered, colorResIdEntered);
        } else {
            // noinspection deprecation
            return contextEntered.getResources().getColor(colorResIdEntered);
        }
    }

    /**
     * Wraps the caller's province listener so that the field text is updated before the caller is
     * told about the choice.
     */
    private static class InputFieldProvinceDialogListener implements ProvinceDialogFragment.Listener {

        private final InputField mInputField;
        private final ProvinceDialogFragment.Listener mListener;

        public InputFieldProvinceDialogListener(InputField inputFieldEntered, ProvinceDialogFragment.Listener listenerEntered) {
            mInputField = inputFieldEntered;
            mListener = listenerEntered;
        }

        @Override
        public void onClickOk(Province checkedProvince) {
            // A null choice leaves the field text as it is but is still passed on to the caller's
            // listener.
            if (checkedProvince != null) {
                // The field shows the province's short name, and showProvinceDialog turns that
                // same text back into a Province to preselect it next time.
                mInputField.getEditText().setText(checkedProvince.getShortName());
            }

            if (mListener != null) {
                mListener.onClickOk(checkedProvince);
            }
        }
    }

    /**
     * The document category version of the same wrapper: the field is filled first, then the
     * caller's listener is called.
     */
    private static class InputFieldDocumentCategoryDialogListener implements DocumentCategoryDialogFragment.Listener {

        private final InputField mInputField;
        private final DocumentCategoryDialogFragment.Listener mListener;

        public InputFieldDocumentCategoryDialogListener(InputField inputFieldEntered, DocumentCategoryDialogFragment.Listener listenerEntered) {
            mInputField = inputFieldEntered;
            mListener = listenerEntered;
        }

        @Override
        public void onClickOk(DocumentCategory checkedDocumentCategory) {
            if (checkedDocumentCategory != null) {
                // The field keeps the category's name, which showDocumentCategoryDialog converts
                // back to preselect this category the next time the dialog opens.
                mInputField.getEditText().setText(checkedDocumentCategory.getName());
            }

            // The caller's listener is optional, and it receives the choice even when that choice
            // is null.
            if (mListener != null) {
                mListener.onClickOk(checkedDocumentCategory);
            }
        }
    }
}
