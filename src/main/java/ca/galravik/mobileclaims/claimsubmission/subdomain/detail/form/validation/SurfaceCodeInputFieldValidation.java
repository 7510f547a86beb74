/*
 * Checks a surface code typed in any case. V is merged into B and L into F, and the code must then
 * use each allowed letter at most once and be no longer than five characters.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

import java.util.HashMap;

public class SurfaceCodeInputFieldValidation implements InputFieldValidation {

    /**
     * After the replacements, V and L can no longer appear, so only seven distinct letters can
     * pass.
     */
    private static final String VALID_SURFACE_CODE_CHARS = "BVFLCDIMO";

    public SurfaceCodeInputFieldValidation() {
    }

    @Override
    public boolean hasValidInput(String value) {
        // A null value throws at the uppercase call and lands in the catch, which returns false.
        try {
            //Replacing V for B and L for F
            String upperCaseSurfaceCodeValue = value.toUpperCase();
            // This merge runs before counting, so "BV" becomes "BB" and is rejected as a repeat.
            String replacedSurfaceCodeValue = upperCaseSurfaceCodeValue.replaceAll("V", "B")
                    .replaceAll("L", "F");

            //Count occurrences of each character
            HashMap<Character, Integer> keyCount = new HashMap<>();
            for (char c : replacedSurfaceCodeValue.toCharArray()) {
                if (keyCount.containsKey(c)) {
                    keyCount.put(c, keyCount.get(c) + 1);
                } else {
                    keyCount.put(c, 1);
                }
            }

            //Checking if surface code characters is valid
            for (Character character : keyCount.keySet()) {
                // Either a repeated letter or a letter outside the set fails. "mod" becomes "MOD"
                // and passes; "mx" fails on X.
                if (keyCount.get(character) > 1 || !VALID_SURFACE_CODE_CHARS.contains(character.toString())) {
                    return false;
                }
            }

            //Checking if length of surface code is correct
            return (replacedSurfaceCodeValue.length() >= 0 && replacedSurfaceCodeValue.length() <= 5);
        } catch (Exception exe) {
            return false;
        }
    }

    @Override
    public int getErrorMessageRes() {
        return R.string.claimsubmission_detailsdental_surfacecode_validation;
    }
}
