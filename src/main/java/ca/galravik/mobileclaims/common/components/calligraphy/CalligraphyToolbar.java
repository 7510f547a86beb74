/*
 * A Toolbar that shows its title and subtitle in custom fonts by wrapping the text in a typeface
 * span, with separate font asset paths read from the view's attributes. Either text falls back to
 * the plain setter when its path is null or empty, or when the text is null.
 */
package ca.galravik.mobileclaims.common.components.calligraphy;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.AppConfigUtil;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class CalligraphyToolbar extends Toolbar {

    private final String mTitleFontPath;
    private final String mSubtitleFontPath;

    public CalligraphyToolbar(Context context) {
        this(context, null);
    }

    public CalligraphyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CalligraphyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalligraphyToolbar);
        // In the CalligraphyToolbar styleable, index 1 holds the title font and index 0 the
        // subtitle font.
        mTitleFontPath = a.getString(1);
        mSubtitleFontPath = a.getString(0);
        a.recycle();

        // While the super constructor ran, both font fields were still null, so any title or
        // subtitle set then went through unstyled; setting them again here applies the fonts.
        setTitle(getTitle());
        setSubtitle(getSubtitle());
    }

    @Override
    public void setTitle(CharSequence title) {
        if(isNotEmpty(mTitleFontPath) && title != null)
            super.setTitle(convertToFont(title.toString(),mTitleFontPath));
        else
            super.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        if(isNotEmpty(mSubtitleFontPath) && subtitle != null)
            super.setSubtitle(convertToFont(subtitle.toString(), mSubtitleFontPath));
        else
            super.setSubtitle(subtitle);
    }

    private boolean isNotEmpty(String string){
        return string != null && !string.isEmpty();
    }


    /**
     * Converts the text to a String first, which drops any spans it already had, then covers the
     * whole string with one span; for "Claims" the span runs from 0 to 6.
     */
    private CharSequence convertToFont(String messageString, String fontPath) {
        Spannable spannableString = new SpannableStringBuilder(messageString);
        if(AppConfigUtil.IsAndroid10Device()) {
            spannableString.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getContext().getAssets(), fontPath)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            spannableString.setSpan(new uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan(uk.co.chrisjenx.calligraphy.TypefaceUtils.load(getContext().getAssets(), fontPath)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
