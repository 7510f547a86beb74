/*
 * Builds InputFields from an attribute set carrying only the validation attribute. It checks the
 * rules that attribute names, the error text each failure leaves, and what an
 * InputFieldsGroupManager reports. A second test saves and restores a layout's view state to show
 * each field gets its own text back.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.util.SparseArray;
import android.os.Parcelable;
import android.widget.LinearLayout;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFieldTest {

    /**
     * Rules are given as one pipe-separated string, the form a layout attribute would carry.
     */
    private InputField createField(String validation) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.validation, validation).build();
        return new InputField(RuntimeEnvironment.getApplication(), attrs);
    }

    @Test
    public void validationsFromTheLayoutRefuseBadInput() {
        InputField field = createField("required|email");
        List<Boolean> groupValidity = new ArrayList<>();
        InputFieldsGroupManager group = new InputFieldsGroupManager(Collections.singletonList(field));
        group.setOnChangeValidatorListener(groupValidity::add);

        assertFalse(field.validateInput());
        // With empty text it is the required rule's message that is kept.
        assertEquals("This field is required.", field.mErrorMessage);

        field.setText("name@mail");
        assertFalse(field.validateInput());
        assertEquals("Enter a valid email address.", field.mErrorMessage);

        field.setText("name@mail.ca");
        assertTrue(field.validateInput());
        assertEquals("", field.mErrorMessage);
        // Three validations produced two reports: the repeated failure added nothing, so the
        // listener hears only changes of group validity.
        assertEquals("[false, true]", groupValidity.toString());

        field.setText("");
        field.removeAllValidation();
        // With every rule removed, empty text counts as valid.
        assertTrue(field.hasValidInput());
    }

    @Test
    public void eachFieldOfALayoutGetsItsOwnTextBack() {
        LinearLayout form = new LinearLayout(RuntimeEnvironment.getApplication());
        InputField first = createField("required");
        InputField second = createField("required");
        // Hierarchy state is keyed by view id, so fields sharing an id would overwrite each
        // other's saved text.
        first.setId(1);
        second.setId(2);
        form.addView(first);
        form.addView(second);
        first.setText("first");
        second.setText("second");

        SparseArray<Parcelable> state = new SparseArray<>();
        form.saveHierarchyState(state);
        first.setText("");
        second.setText("");
        // Both fields were cleared first, so the text read below can only come from the saved
        // state.
        form.restoreHierarchyState(state);

        assertEquals("first", first.getInputText());
        assertEquals("second", second.getInputText());
    }
}
