/*
 * Keeps a money field formatted as dollars while the user types digits. The base watcher strips
 * every non-digit, and getAutoFormat reads the remaining digits as cents. For example, typing 5
 * after "$12.34" gives the digits "12345", which becomes 123.45 and then "$123.45"; deleting a
 * digit from "$123.45" gives "$12.34". The French formatter is used for any French default locale
 * and the English one otherwise.
 */
package ca.galravik.mobileclaims.common.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyAutoFormattingTextWatcher extends BaseAutoFormattingTextWatcher {

    private static final String CURRENCY_FORMAT = "$#,##0.00";
    private static final int MAX_STRING_LENGTH = 14;

    private final DecimalFormat mEnglishCurrencyFormatter;
    private final DecimalFormat mFrenchCurrencyFormatter;

    public CurrencyAutoFormattingTextWatcher() {
        mEnglishCurrencyFormatter = getEnglishFormatter();
        mFrenchCurrencyFormatter = getFrenchFormatter();
    }

    @Override
    public String getAutoFormat(String strippedString) {
        double stringDoubleValue = 0;
        try {
            // Digits beyond 14 are dropped, so the largest amount shown is "$999,999,999,999.99".
            if (strippedString.length() > MAX_STRING_LENGTH) {
                strippedString = strippedString.substring(0, MAX_STRING_LENGTH);
            }
            stringDoubleValue = Double.parseDouble(strippedString);

            // The value needs to be in decimal form so that when it is formatted it will be in decimal form
            stringDoubleValue = stringDoubleValue / 100;
        } catch (Exception ex) {
            // Empty or unparseable digits, such as after the user deletes everything, format as
            // "$0.00".
            stringDoubleValue = 0;
        }

        return getFormattedCurrency(stringDoubleValue);
    }

    public String getFormattedCurrency(float number)
    {
        // Only the language is compared, so fr_FR selects the French formatter just as fr_CA does.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.CANADA_FRENCH.getLanguage())) {
            return mFrenchCurrencyFormatter.format(number);
        }

        return mEnglishCurrencyFormatter.format(number);
    }

    public String getFormattedCurrency(double number)
    {
        if (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.CANADA_FRENCH.getLanguage())) {
            return mFrenchCurrencyFormatter.format(number);
        }

        return mEnglishCurrencyFormatter.format(number);
    }


    private DecimalFormat getEnglishFormatter() {
        DecimalFormatSymbols dfSymbols = new DecimalFormatSymbols(Locale.CANADA);
        // The pattern's "$" is a literal prefix, not a currency sign, so both formatters print
        // "$"; the locale symbols change only the decimal and grouping separators.
        DecimalFormat formatter = new DecimalFormat(CURRENCY_FORMAT);
        formatter.setDecimalFormatSymbols(dfSymbols);
        return formatter;
    }

    private DecimalFormat getFrenchFormatter() {
        DecimalFormatSymbols dfSymbols = new DecimalFormatSymbols(Locale.CANADA_FRENCH);
        DecimalFormat formatter = new DecimalFormat(CURRENCY_FORMAT);
        formatter.setDecimalFormatSymbols(dfSymbols);
        return formatter;
    }

    @Override
    public String getStrippingRegex() {
        // Strip anything that's not a number
        return "[^0-9]";
    }
}
