/*
 * Selects whether a benefit details screen describes a procedure or a subcategory.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.model;

public enum DetailType {
    PROCEDURE, SUBCATEGORY
}
