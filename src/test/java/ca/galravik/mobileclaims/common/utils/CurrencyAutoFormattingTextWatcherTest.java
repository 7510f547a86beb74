/*
 * Attaches a CurrencyAutoFormattingTextWatcher to a plain EditText and sets raw digits. The
 * watcher rewrites them as a dollar amount whose last two digits are cents, so 123456 shows as
 * $1,234.56.
 */
package ca.galravik.mobileclaims.common.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CurrencyAutoFormattingTextWatcherTest {

    @Test
    public void typedDigitsAreShownAsCents() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new CurrencyAutoFormattingTextWatcher());

        editText.setText("123456");

        assertEquals("$1,234.56", editText.getText().toString());
    }
}
