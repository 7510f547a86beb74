/*
 * Builds SupportingDocumentPresenter instances for dependency injection, taking the interactor
 * from a provider.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.presenter;

import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportingDocumentPresenter_Factory implements Factory<SupportingDocumentPresenter> {
  private final Provider<SupportingDocumentsInteractor> interactorProvider;

  public SupportingDocumentPresenter_Factory(Provider<SupportingDocumentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SupportingDocumentPresenter get() {
    return new SupportingDocumentPresenter(interactorProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<SupportingDocumentPresenter> create(Provider<SupportingDocumentsInteractor> interactorProvider) {
    return new SupportingDocumentPresenter_Factory(interactorProvider);
  }
}
