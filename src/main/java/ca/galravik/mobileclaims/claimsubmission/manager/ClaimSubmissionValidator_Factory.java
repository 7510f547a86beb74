/*
 * Dagger factory for the validator, which has a no-argument constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.manager;

import dagger.internal.Factory;

/**
 * Dagger factory. The validator has no state, so a single shared factory builds a new instance on
 * every get().
 */
public final class ClaimSubmissionValidator_Factory implements Factory<ClaimSubmissionValidator> {
  /**
   * Created when the class loads. It has no fields, so this one object can serve every caller of
   * create().
   */
  private static final ClaimSubmissionValidator_Factory INSTANCE = new ClaimSubmissionValidator_Factory();

  @Override
  public ClaimSubmissionValidator get() {
    return new ClaimSubmissionValidator();
  }

  public static Factory<ClaimSubmissionValidator> create() {
    return INSTANCE;
  }
}
