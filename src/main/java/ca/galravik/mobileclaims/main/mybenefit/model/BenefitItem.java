package ca.galravik.mobileclaims.main.mybenefit.model;

import java.io.Serializable;

/**
 * Base type for the items that populate the benefit details
 */

public abstract class BenefitItem implements Serializable {
}
