/*
 * Declares separate yes/no password rule checks on a candidate string, plus a combined integer
 * progress score for that string.
 */
package ca.galravik.mobileclaims.common.components.inputfield.validation;

public interface INewPasswordValidation{
    boolean hasNotEmpty(String str);

    boolean hasMinLength(String str);

    boolean hasCapitalAlphabet(String str);

    boolean hasOneNumber(String str);

    boolean hasSpecialCharacter(String str);

    boolean hasNotUserName(String str);

    int totalProgressCount(String str);

}
