/*
 * Builds a ClaimSubmissionManager for Dagger, drawing a validator from the provider given to
 * create() for each instance.
 */
package ca.galravik.mobileclaims.claimsubmission.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() builds a new manager from the current provider value.
 * Single-instance reuse for the app scope comes from the component that uses this factory.
 */
public final class ClaimSubmissionManager_Factory implements Factory<ClaimSubmissionManager> {
  private final Provider<ClaimSubmissionValidator> validatorProvider;

  public ClaimSubmissionManager_Factory(Provider<ClaimSubmissionValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ClaimSubmissionManager get() {
    // The validator provider is asked first on every call. Whether it gives a new validator or a
    // shared one depends on the provider passed in, not on this class.
    return new ClaimSubmissionManager(validatorProvider.get());
  }

  public static Factory<ClaimSubmissionManager> create(
      Provider<ClaimSubmissionValidator> validatorProvider) {
    return new ClaimSubmissionManager_Factory(validatorProvider);
  }
}
