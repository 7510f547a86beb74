package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.util.AttributeSet;

import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

/**
 * CurrencyInputField is a specialization of InputField, which handles decimal currency input.
 */
public class CurrencyInputField extends InputField {

    public CurrencyInputField(Context context) {
        this(context, null);
    }

    public CurrencyInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrencyInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The currency setup runs after the superclass constructor, once the edit text exists, so
        // every constructor path gets it.
        UIUtils.setupEditTextCurrency(getEditText());
    }

    /**
     * Get the amount entered in the input field, or 0 when the field is empty.
     */
    public float getInputTextAmount() {
        String text = getInputText();
        // An empty field is treated as zero here rather than passed to convertCurrency, so callers
        // never get a parse of empty text.
        return text.isEmpty() ? 0 : StringUtils.convertCurrency(text);
    }
}
