/*
 * Declares the app-wide Dagger object graph. The modules listed on the component supply the
 * bindings, and each getter hands callers a fully wired manager, interactor or presenter without
 * their needing its constructor. Dagger builds the implementation, DaggerHealthAppComponent, which
 * HealthAppComponentFactory assembles from an Application. Bindings marked @AppScope are created
 * once per component instance and then shared by every getter and dependent object, while unscoped
 * bindings are created again on each request.
 */
package ca.galravik.mobileclaims.app.dagger;

import ca.galravik.mobileclaims.app.dagger.module.AppCenterSdkModule;
import ca.galravik.mobileclaims.app.dagger.module.AppModule;
import ca.galravik.mobileclaims.app.dagger.module.BuildVariantModule;
import ca.galravik.mobileclaims.app.dagger.module.BusModule;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule;
import ca.galravik.mobileclaims.app.dagger.module.ImageFileManagerModule;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule;
import ca.galravik.mobileclaims.app.dagger.module.PicassoModule;
import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.app.debugging.appcenter.AppCenterSdk;
import ca.galravik.mobileclaims.app.debugging.leakcanary.LeakCanaryManager;
import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.presenter.ClaimSubmissionPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.presenter.ClaimFormCoordinatorPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor.DoctorReferralInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.presenter.SubmissionReviewPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.presenter.ClaimSubmissionResultPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.error.DefaultErrorMessageMapper;
import ca.galravik.mobileclaims.common.error.module.ErrorModule;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.main.benefitinformationcards.interactor.BenefitInformationCardsInteractor;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.interactor.HCSAStatementInteractor;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.presenter.FilteredPagerPresenter;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.presenter.HistoryFilterPresenter;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.model.BankInteractor;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;
import ca.galravik.mobileclaims.main.presenter.MainPresenter;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.user.UserManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.Component;

@AppScope
@Component(modules = {AppModule.class, AppCenterSdkModule.class, PicassoModule.class, AppModule.class, DatabaseModule.class,
        NetworkModule.class, BusModule.class, ImageFileManagerModule.class, BuildVariantModule.class, ErrorModule.class})
public interface HealthAppComponent {
    UserManager getUserManager();

    ProfileInteractor getProfileInteractor();

    BankInteractor getBankInteractor();

    SupportingDocumentsInteractor getSupportingDocumentsInteractor();

    // Returns the DefaultLeakCanaryManager held in a field of BuildVariantModule, so every call
    // yields that same object.
    LeakCanaryManager getLeakCanary();

    DefaultErrorMessageMapper getDefaultErrorMessageMapper();

    EventBusManager getEventBus();

    // Resolved through NetworkModule.provideApiManager, which is app-scoped, so all callers share
    // one DefaultApiManager even if that class has no scope of its own.
    ApiManager getApiManager();

    // The ImageFileManager binding has no scope, so whether repeated calls share an instance
    // depends only on how DefaultImageFileManager itself is scoped.
    ImageFileManager getImageFileManager();

    MainPresenter getMainPresenter();

    DashboardInteractor getDashboardInteractor();

    Picasso getPicasso();

    ClaimHistoryInteractor getClaimHistoryInteractor();

    HistoryFilterPresenter getClaimHistoryFilterPresenter();

    ClaimFormCoordinatorPresenter getClaimFormHolderPresenter();

    ClaimSubmissionResultPresenter getSubmitClaimPresenter();

    ClaimSubmissionInteractor getClaimSubmissionInteractor();

    ClaimSubmissionPresenter getClaimSubmissionPresenter();

    ClaimSubmissionManager getClaimSubmissionManager();

    OnboardingInteractor getOnBoardingInteractor();

    // App-scoped in AppCenterSdkModule, so one DefaultAppCenterSdk serves the whole component.
    AppCenterSdk getAppCenterSdk();

    DoctorReferralInteractor getDoctorReferralInteractor();

    ActivityComponent getActivityComponent();

    HCSAStatementInteractor getHCSAStatementInteractor();

    Gson getGson();

    BenefitInformationCardsInteractor getInformationCardInteractor();

    CropPresenter getCropPresenter();

    FilteredPagerPresenter getFilteredPagerPresenter();

    MyBenefitInteractor getMyBenefitInteractor();

    SubmissionReviewPresenter getSubmissionReviewPresenter();
}
