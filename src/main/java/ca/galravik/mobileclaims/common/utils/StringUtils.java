package ca.galravik.mobileclaims.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Utility methods for String manipulation
 * @see TextUtils
 */
public class StringUtils {

    /**
     * Method to check whether the string is not null or empty
     * @param str string to test
     * @return <code>true</code> if the {@link String} is not null or empty else false
     */
    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    /**
     * Method to check if the string is null or empty
     * @param str {@link String} to test
     * @return <code>true</code> if the {@link String} is null or empty
     */
    public static boolean isEmpty(String str) {
        return !isNotEmpty(str);
    }


    /**
     * Null-safe equality check
     * @param str1 {@link String} 1 to test
     * @param str2 {@link String} 2 to test
     * @return <code>true</code> if str1 & str2 are both non null and equal
     */
    public static boolean isEquals(String str1, String str2) {
        return (str1 != null && str2 != null) && str1.equals(str2);
    }

    /**
     * Method to construct CharSequence from <code>String</code> and the formatting String
     * If a specifier for one of the arguments is missing, the format string is returned unchanged.
     * @param stringFormat the {@link String} containing %1$s, %2$s ....
     * @param args elements to be inserted, index starts from 1!
     * @return the formatted charSequence properly setting the spans
     */
    public static CharSequence format(String stringFormat, CharSequence... args){
        List<String> strings = new ArrayList<>(); // segments of text

        int i = 0, position = 0, previousIndex = 0;
        // create segments from format specifiers and the data supplied to be inserted in-between
        while (position < args.length) {
            // Specifiers are looked up in order %1$s, %2$s, ...; each is found by its first
            // occurrence only, searching from the start of the string.
            String index = "%" + (position + 1) + "$s";
            i = stringFormat.indexOf(index);
            // Any missing or out-of-order specifier aborts the whole merge, so the caller gets the
            // raw format string with no arguments inserted.
            if (i == -1 || i < previousIndex)
                return stringFormat;
            String segment = stringFormat.substring(previousIndex, i);
            strings.add(segment);
            previousIndex = i + index.length();
            // Text after the last specifier is kept only once every argument has been placed; an
            // empty tail adds no segment.
            if (position == args.length - 1) { // We have reached end
                if (previousIndex < stringFormat.length()) {
                    String lastSegment = stringFormat.substring(previousIndex, stringFormat.length());
                    strings.add(lastSegment);
                }
            }
            position++;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        int k = 0;
        while (k < strings.size()) {
            // Append the formatted data
            builder.append(strings.get(k));
            // Segments and arguments interleave: segment k is followed by args[k], so "a %1$s b"
            // with one argument gives "a", arg, " b".
            if (k < args.length) {
                builder.append(args[k]);
            }
            k++;
        }
        return builder;
    }

    public static CharSequence format(Context context, int formatResId, CharSequence... args) {
        return format(context.getString(formatResId), args);
    }

    public static CharSequence bold(CharSequence... text) {
        return apply(text, new StyleSpan(Typeface.BOLD));
    }

    public static CharSequence italic(CharSequence... text) {
        return apply(text, new StyleSpan(Typeface.ITALIC));
    }

    public static CharSequence color(int color, CharSequence... text) {
        return apply(text, new ForegroundColorSpan(color));
    }

    private static CharSequence apply(CharSequence[] text, Object... spans) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // A zero-width SPAN_MARK_MARK span at 0 stays anchored at the start while text is
        // appended, then closeTags widens it over the whole result.
        openTags(out, spans);
        for (CharSequence item : text)
            out.append(item);
        closeTags(out, spans);
        return out;
    }

    private static void openTags(Spannable text, Object[] spans) {
        for (Object span : spans) {
            text.setSpan(span, 0, 0, Spanned.SPAN_MARK_MARK);
        }
    }

    private static void closeTags(Spannable text, Object[] spans) {
        int len = text.length();
        for (Object span : spans) {
            // A span over an empty range is removed instead, so empty input returns an empty
            // builder with no spans.
            if (len > 0) {
                text.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                text.removeSpan(span);
            }
        }
    }

    public static String toCamelCase(String inputString){
        String[] words = inputString.split(" ");
        StringBuilder s = new StringBuilder();
        // A leading space makes the first word empty, and then the whole result is empty.
        if (words.length > 0 && words[0].length() > 0) {
            // First letter upper-cased, rest lower-cased: "hELLO wORLD" becomes "Hello World".
            // Empty words from repeated spaces are dropped, so runs of spaces collapse to one.
            s.append(Character.toUpperCase(words[0].charAt(0)) + words[0].subSequence(1, words[0].length()).toString().toLowerCase());

            for (int i = 1; i < words.length; i++) {
                if (words[i] != null && words[i].length() > 0) {
                    s.append(" ").append(Character.toUpperCase(words[i].charAt(0)) + words[i].subSequence(1, words[i].length()).toString().toLowerCase());
                }
            }
        }
        return s.toString();
    }

    public static String convertToDateString(LocalDate dateObject) {
        if (dateObject == null) {
            return "";
        }
        return dateObject.toString("MMM dd, yyyy");
    }

    public static String convertDateToISO8601Format(LocalDate dateObject) {
        // Midnight in the default time zone, rendered by Joda's default ISO-8601 toString
        // including the offset.
        return dateObject.toDateTimeAtStartOfDay().toString();
    }

    /**
     * Get the textual form of the date
     * @see SimpleDateFormat for more format details
     * @param dateInMillis the date in milliseconds since epoch
     * @param format the desired format eg yyyy-MM-dd
     * @return {@link String} representing the date in provided {@code format}
     */
    public static String convertToDateString(long dateInMillis, String format) {
        return new SimpleDateFormat(format, Locale.CANADA).format(new Date(dateInMillis));
    }

    /**
     * Get the textual form of the date
     * @see SimpleDateFormat for more format details
     * @param dateInMillis the date in milliseconds since epoch
     * @return {@link String} representing the date in standard format
     */
    public static String convertToDateString(long dateInMillis) {
        return convertToDateString(dateInMillis, "MM-dd-yyyy");
    }

    @SuppressLint("DefaultLocale")
    public static String convertToDateString(int year, int month, int day) {
        // %01d does not pad, so 2020, 3, 5 gives "2020-3-5"; month is written as passed, with no
        // 0-based adjustment.
        return String.format(Locale.CANADA, "%d-%01d-%01d", year, month, day);
    }

    public static LocalDate convertToLocalDate(String date) {
        return ISODateTimeFormat.yearMonthDay().parseLocalDate(date);
    }

    /**
     * <p>Compares two Strings, and returns the character of the second String
     * at the index where they begin to differ, or '\0' if there is none.</p>
     */

    public static char difference(String str1, String str2) {
        if (str1 == null) {
            return '\0';
        }
        if (str2 == null) {
            return '\0';
        }
        int at = indexOfDifference(str1, str2);
        // At index 2 for "ab" vs "abc" this returns 'c'; if str2 is the shorter one, '\0' is
        // returned.
        if (at == -1 || at >= str2.length()) {
            return '\0';
        }
        return str2.charAt(at);
    }

    /**
     * <p>Compares two Strings, and returns the index at which the
     * Strings begin to differ.</p>
     */

    public static int indexOfDifference(String str1, String str2) {
        // Same reference, including both null, counts as no difference.
        if (str1 == str2) {
            return -1;
        }
        if (str1 == null || str2 == null) {
            return 0;
        }
        int i;
        for (i = 0; i < str1.length() && i < str2.length(); ++i) {
            if (str1.charAt(i) != str2.charAt(i)) {
                break;
            }
        }
        // When one string is a prefix of the other, the index is the shorter length, e.g. "ab" vs
        // "abc" gives 2.
        if (i < str2.length() || i < str1.length()) {
            return i;
        }
        return -1;
    }

    /**
     * Get the occurrence of a given character in a given string
     * @param value {@link String} to be examined
     * @param c     {@link Character} character to be matched
     * @return {@link Integer} number of times character occurs
     */
    public static int characterCount(String value, char c) {
        // Counts by the length lost when every occurrence is removed, e.g. "a-b-c" with '-' gives
        // 5 - 3 = 2.
        return value.length() - value.replace(String.valueOf(c), "").length();
    }

    public static float convertCurrency(String currency) {
        // French amounts use ',' as the decimal mark and spaces for grouping, so "1 234,50 $"
        // becomes 1234.50; other locales drop '$' and ',' grouping.
        if(Locale.getDefault().getLanguage().equalsIgnoreCase("fr")){
            currency = currency.replaceAll("[$ ]","");
            currency = currency.replaceAll(",", ".");
            return Float.parseFloat(currency);
        } else {
            currency = currency.replaceAll("[$,]","");
            return Float.parseFloat(currency);
        }

    }

    public static String convertCurrency(float currency){
        return new CurrencyAutoFormattingTextWatcher().getFormattedCurrency(currency);
    }

    public static String stripNonDigits(String stringContainingDigits) {
        // Dots are kept along with digits, so "(555) 123.4567" becomes "555123.4567".
        return stringContainingDigits.replaceAll("[^\\d.]", "");
    }

    // Inserts a space into a 6-character postal code; anything other than 6 or 7 characters becomes empty
   public static  String formatPostCode(String postCode){
        // "a1b2c3" becomes "A1B 2C3"; a 7-character value is only upper-cased, not checked for a
        // space.
        if (postCode.length() == 6){
            postCode = postCode.substring(0,3)+" "+postCode.substring(3,6);
        }else if (postCode.length() != 7){
            postCode = "";
        }
        return postCode.toUpperCase();
    }

    public static String formatDisplayPhoneNumber(String phoneNumber){
        phoneNumber = stripNonDigits(phoneNumber);
        // Formatting uses Canadian rules regardless of the device locale.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, Locale.CANADA.getCountry());
        return phoneNumber;
    }


    public static String purifyPhoneNumber(String phoneNumber) {
        return phoneNumber.replace("-", "").replace("(", "").replace(")", "");
    }

    public static CharSequence getBulletPointString(List<String> dataPoints) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for(int i = 0; i<dataPoints.size(); i++){
            if(isNotEmpty(dataPoints.get(i))){
                // Every non-empty point except the last is followed by a blank line; if the last
                // point is empty, the previous one still ends with "\n\n".
                SpannableString string = new SpannableString(i != dataPoints.size()-1 ? dataPoints.get(i) +"\n\n": dataPoints.get(i));
                // Bullet gap width is 15 pixels.
                BulletSpan bulletSpan = new BulletSpan(15);
                // Flag 0 applies the span's default behavior to this point's text, including the
                // trailing newlines.
                string.setSpan(bulletSpan, 0, string.length(), 0);
                builder.append(string);
            }
        }
        return builder;
    }

    public static CharSequence getParagraphPointString(List<String> dataPoints) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i<dataPoints.size(); i++){
            if(isNotEmpty(dataPoints.get(i))){
                // Same spacing rules as the bullet list, but as a plain String with no spans.
                builder.append(i != dataPoints.size()-1 ? dataPoints.get(i) +"\n\n": dataPoints.get(i));
            }
        }
        return builder.toString();
    }

}
