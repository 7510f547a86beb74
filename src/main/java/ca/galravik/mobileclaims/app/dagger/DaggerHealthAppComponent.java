/*
 * Wires the health app's shared services into one object graph and hands them out through
 * HealthAppComponent getters. Builder collects the modules, requiring some and defaulting others,
 * and then build() runs initialize(), which links factory providers so each one receives the
 * providers it depends on. Providers wrapped in DoubleCheck create their instance on the first
 * get() and return that same instance afterwards, so the API manager, database, user manager,
 * event bus manager and other services exist once per component. Most interactors and presenters
 * are built fresh on every getter call, but each new object still receives those shared services.
 */
package ca.galravik.mobileclaims.app.dagger;

import android.content.Context;
import android.os.Handler;

import ca.galravik.mobileclaims.app.dagger.module.AppCenterSdkModule;
import ca.galravik.mobileclaims.app.dagger.module.AppCenterSdkModule_ProvideAppCenterSdkFactory;
import ca.galravik.mobileclaims.app.dagger.module.AppModule;
import ca.galravik.mobileclaims.app.dagger.module.AppModule_ProvideAppContextFactory;
import ca.galravik.mobileclaims.app.dagger.module.AppModule_ProvideMainHandlerFactory;
import ca.galravik.mobileclaims.app.dagger.module.BuildVariantModule;
import ca.galravik.mobileclaims.app.dagger.module.BuildVariantModule_ProvideLeakCanaryFactory;
import ca.galravik.mobileclaims.app.dagger.module.BusModule;
import ca.galravik.mobileclaims.app.dagger.module.BusModule_ProvideEventBusFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideDatabaseFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmConfigurationFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmMigrationManagerFactory;
import ca.galravik.mobileclaims.app.dagger.module.ImageFileManagerModule;
import ca.galravik.mobileclaims.app.dagger.module.ImageFileManagerModule_ProvideImageFileManagerFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideApiGsonFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideApiManagerFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideDateTimeFormatterFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideDefaultApiFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideLanguageCodeFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideNetworkInterceptorFactory;
import ca.galravik.mobileclaims.app.dagger.module.NetworkModule_ProvideRetrofitBuilderFactory;
import ca.galravik.mobileclaims.app.dagger.module.PicassoModule;
import ca.galravik.mobileclaims.app.dagger.module.PicassoModule_ProvidePicassoFactory;
import ca.galravik.mobileclaims.app.debugging.appcenter.AppCenterSdk;
import ca.galravik.mobileclaims.app.debugging.leakcanary.LeakCanaryManager;
import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager_Factory;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionValidator_Factory;
import ca.galravik.mobileclaims.claimsubmission.presenter.ClaimSubmissionPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.presenter.ClaimFormCoordinatorPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor.DoctorReferralInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.presenter.SubmissionReviewPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.presenter.ClaimSubmissionResultPresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.bus.EventBusManager_Factory;
import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.database.RealmMapper;
import ca.galravik.mobileclaims.common.database.RealmMapper_Factory;
import ca.galravik.mobileclaims.common.error.DefaultErrorMessageMapper;
import ca.galravik.mobileclaims.common.error.module.ErrorModule;
import ca.galravik.mobileclaims.common.imagefiles.DefaultImageFileManager;
import ca.galravik.mobileclaims.common.imagefiles.DefaultImageFileManager_Factory;
import ca.galravik.mobileclaims.common.imagefiles.ImageFileManager;
import ca.galravik.mobileclaims.common.model.LanguageCode;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.CsvParamConverter_Factory;
import ca.galravik.mobileclaims.common.network.DefaultApiManager;
import ca.galravik.mobileclaims.common.network.DefaultApiManager_Factory;
import ca.galravik.mobileclaims.common.network.NetworkInterceptor;
import ca.galravik.mobileclaims.common.utils.SharedPreferenceManager;
import ca.galravik.mobileclaims.common.utils.SharedPreferenceManager_Factory;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager_Factory;
import ca.galravik.mobileclaims.main.benefitinformationcards.interactor.BenefitInformationCardsInteractor;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor_Factory;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.interactor.HCSAStatementInteractor;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.presenter.FilteredPagerPresenter;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor_Factory;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.presenter.HistoryFilterPresenter;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor_Factory;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.model.BankInteractor;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;
import ca.galravik.mobileclaims.main.presenter.MainPresenter;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.user.UserManager;
import ca.galravik.mobileclaims.user.UserManager_Factory;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.dalrirex.health.api.swagger.DefaultApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.util.List;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class DaggerHealthAppComponent implements HealthAppComponent {
  /**
   * Memoized provider, so every getLeakCanary() call returns the same LeakCanaryManager for the
   * life of this component.
   */
  private Provider<LeakCanaryManager> provideLeakCanaryProvider;

  private Provider<AppCenterSdk> provideAppCenterSdkProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<Handler> provideMainHandlerProvider;

  /**
   * Cached list of formatters; the Gson provider and getGson() both read this same list rather
   * than asking the module for a new one.
   */
  private Provider<List<DateTimeFormatter>> provideDateTimeFormatterProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the module's provideApiGson again with the
   * cached formatter list.
   */
  private Provider<Gson> provideApiGsonProvider;

  private Provider<DefaultApi> provideDefaultApiProvider;

  private Provider<EventBus> provideEventBusProvider;

  /**
   * Shared by the API manager, interactors and presenters, so events they post all go through one
   * EventBusManager instance.
   */
  private Provider<EventBusManager> eventBusManagerProvider;

  /**
   * Concrete manager kept separately because provideApiManagerProvider receives it and exposes it
   * through the module as the ApiManager type.
   */
  private Provider<DefaultApiManager> defaultApiManagerProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RealmMapper> realmMapperProvider;

  /**
   * Sits at the end of the Realm chain (migration, configuration, Realm, mapper) and feeds
   * UserManager and BenefitInformationCardManager.
   */
  private Provider<Database> provideDatabaseProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<MyBenefitInteractor> myBenefitInteractorProvider;

  private Provider<DefaultImageFileManager> defaultImageFileManagerProvider;

  /**
   * Uncached, so each get() runs the module method again on a DefaultImageFileManager built by the
   * uncached provider above it.
   */
  private Provider<ImageFileManager> provideImageFileManagerProvider;

  private Provider<BenefitInformationCardManager> benefitInformationCardManagerProvider;

  private Provider<ClaimHistoryInteractor> claimHistoryInteractorProvider;

  private Provider<DashboardInteractor> dashboardInteractorProvider;

  /**
   * Kept after initialize() because getGson() calls the module method directly instead of going
   * through a provider.
   */
  private NetworkModule networkModule;

  /**
   * Kept because getDefaultErrorMessageMapper() asks this module on every call; no provider exists
   * for the mapper.
   */
  private ErrorModule errorModule;

  private Provider<ClaimSubmissionManager> claimSubmissionManagerProvider;

  private Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Kept together with imageFileManagerModule so getImageFileManager() can build its result
   * directly from the modules.
   */
  private AppModule appModule;

  private ImageFileManagerModule imageFileManagerModule;

  /**
   * Private so the component can only come from Builder.build(), which has already checked or
   * filled in every module before initialize() reads them.
   */
  private DaggerHealthAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: set the required modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers here; module methods and constructors run later, when a getter first
   * calls get(). The assignment order matters: each provider is assigned before any factory that
   * receives it, because a factory would otherwise capture a null reference and fail on its first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideLeakCanaryProvider =
        DoubleCheck.provider(BuildVariantModule_ProvideLeakCanaryFactory.create(builder.buildVariantModule));

    this.provideAppCenterSdkProvider =
        DoubleCheck.provider(AppCenterSdkModule_ProvideAppCenterSdkFactory.create(builder.appCenterSdkModule));

    this.providePicassoProvider =
        DoubleCheck.provider(PicassoModule_ProvidePicassoFactory.create(builder.picassoModule));

    // Local because nothing outside this method reads it; both the DefaultApi provider and the
    // DefaultApiManager factory receive this one cached provider, so they share the same
    // interceptor instance.
    Provider<NetworkInterceptor> provideNetworkInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkInterceptorFactory.create(builder.networkModule));

    this.provideDateTimeFormatterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDateTimeFormatterFactory.create(builder.networkModule));

    // The formatter provider must already be assigned here, since this factory captures it for
    // building Gson.
    this.provideApiGsonProvider =
        NetworkModule_ProvideApiGsonFactory.create(
            builder.networkModule, provideDateTimeFormatterProvider);

    // Uncached Retrofit.Builder provider that depends on Gson; only the DefaultApi factory below
    // receives it.
    Provider<Retrofit.Builder> provideRetrofitBuilderProvider =
        NetworkModule_ProvideRetrofitBuilderFactory.create(
            builder.networkModule, provideApiGsonProvider);

    // Combines the shared interceptor and the Retrofit builder provider; DoubleCheck means one
    // DefaultApi instance serves every later API call.
    this.provideDefaultApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDefaultApiFactory.create(
                builder.networkModule,
                provideNetworkInterceptorProvider,
                provideRetrofitBuilderProvider));

    // Uncached, so the module supplies the language code again on each get() by the API manager
    // factory.
    Provider<LanguageCode> provideLanguageCodeProvider =
        NetworkModule_ProvideLanguageCodeFactory.create(builder.networkModule);

    this.provideEventBusProvider =
        DoubleCheck.provider(BusModule_ProvideEventBusFactory.create(builder.busModule));

    // The main-thread Handler must be assigned before the EventBusManager factory below, which
    // takes it together with the EventBus provider.
    this.provideMainHandlerProvider =
        DoubleCheck.provider(AppModule_ProvideMainHandlerFactory.create(builder.appModule));

    this.eventBusManagerProvider =
        DoubleCheck.provider(
            EventBusManager_Factory.create(provideEventBusProvider, provideMainHandlerProvider));

    // Takes six providers, all assigned above; the CSV converter factory is passed unwrapped, so
    // it is not cached here.
    this.defaultApiManagerProvider =
        DoubleCheck.provider(
            DefaultApiManager_Factory.create(
                provideNetworkInterceptorProvider,
                provideDefaultApiProvider,
                provideLanguageCodeProvider,
                provideApiGsonProvider,
                CsvParamConverter_Factory.create(),
                eventBusManagerProvider));

    // Goes through the network module so the rest of the graph sees ApiManager; because both
    // layers are memoized, every ApiManager user gets the same DefaultApiManager-backed instance.
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiManagerFactory.create(
                builder.networkModule, defaultApiManagerProvider));

    // Realm setup runs in a fixed order: the migration feeds the configuration, and the
    // configuration feeds the Realm provider below.
    Provider<RealmMigration> provideRealmMigrationManagerProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRealmMigrationManagerFactory.create(builder.databaseModule));

    Provider<RealmConfiguration> provideRealmConfigurationProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRealmConfigurationFactory.create(
                builder.databaseModule, provideRealmMigrationManagerProvider));

    this.provideRealmProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRealmFactory.create(
                builder.databaseModule, provideRealmConfigurationProvider));

    // The mapper has no dependencies but is still cached, so the database always receives one
    // shared RealmMapper.
    this.realmMapperProvider = DoubleCheck.provider(RealmMapper_Factory.create());

    // The database depends on both the cached Realm and the cached mapper, so Realm opens only
    // when something first needs the database.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                builder.databaseModule, provideRealmProvider, realmMapperProvider));

    // UserManager is cached and built on the database; almost every interactor below also receives
    // it, so they all see the same user state.
    this.userManagerProvider =
        DoubleCheck.provider(
            UserManager_Factory.create(provideDatabaseProvider));

    this.myBenefitInteractorProvider =
        DoubleCheck.provider(
            MyBenefitInteractor_Factory.create(
                provideApiManagerProvider, userManagerProvider, eventBusManagerProvider));

    // Uncached app context provider; the image file manager, benefit card manager and shared
    // preference manager all receive it.
    this.provideAppContextProvider =
        AppModule_ProvideAppContextFactory.create(builder.appModule);

    // Neither this provider nor the module-wrapped one below is cached, so every get() builds a
    // new DefaultImageFileManager.
    this.defaultImageFileManagerProvider =
        DefaultImageFileManager_Factory.create(provideAppContextProvider);

    this.provideImageFileManagerProvider =
        ImageFileManagerModule_ProvideImageFileManagerFactory.create(
            builder.imageFileManagerModule, defaultImageFileManagerProvider);

    // Cached even though one of its inputs is uncached: the image file manager is resolved once,
    // when this manager is first created.
    this.benefitInformationCardManagerProvider =
        DoubleCheck.provider(
            BenefitInformationCardManager_Factory.create(
                provideAppContextProvider,
                provideDatabaseProvider,
                provideImageFileManagerProvider));

    // Claim history and dashboard interactors both take the shared ApiManager and UserManager, and
    // each is cached on its own.
    this.claimHistoryInteractorProvider =
        DoubleCheck.provider(
            ClaimHistoryInteractor_Factory.create(provideApiManagerProvider, userManagerProvider));
    this.dashboardInteractorProvider =
        DoubleCheck.provider(
            DashboardInteractor_Factory.create(provideApiManagerProvider, userManagerProvider));

    // Copied from the builder at the end so the direct-call getters can reach these modules after
    // the builder is gone.
    this.networkModule = builder.networkModule;

    this.errorModule = builder.errorModule;

    // The validator factory is passed unwrapped, so only the manager itself is cached.
    this.claimSubmissionManagerProvider =
        DoubleCheck.provider(
            ClaimSubmissionManager_Factory.create(ClaimSubmissionValidator_Factory.create()));

    // Preferences are built on the app context and cached; getMainPresenter() reads them.
    this.sharedPreferenceManagerProvider =
        DoubleCheck.provider(SharedPreferenceManager_Factory.create(provideAppContextProvider));

    this.appModule = builder.appModule;

    this.imageFileManagerModule = builder.imageFileManagerModule;
  }

  /**
   * Memoized, so repeated calls never create a second LeakCanaryManager.
   */
  @Override
  public LeakCanaryManager getLeakCanary() {
    return provideLeakCanaryProvider.get();
  }

  @Override
  public AppCenterSdk getAppCenterSdk() {
    return provideAppCenterSdkProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public MyBenefitInteractor getMyBenefitInteractor() {
    return myBenefitInteractorProvider.get();
  }

  /**
   * A new interactor on each call, built around the shared ApiManager and the cached benefit card
   * manager.
   */
  @Override
  public BenefitInformationCardsInteractor getInformationCardInteractor() {
    return new BenefitInformationCardsInteractor(
        provideApiManagerProvider.get(), benefitInformationCardManagerProvider.get());
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  /**
   * A new OnboardingInteractor per call; its user, API and benefit card managers are the shared
   * cached instances.
   */
  @Override
  public OnboardingInteractor getOnBoardingInteractor() {
    return new OnboardingInteractor(userManagerProvider.get(), provideApiManagerProvider.get(), benefitInformationCardManagerProvider.get());
  }

  @Override
  public BankInteractor getBankInteractor() {
    return new BankInteractor(provideApiManagerProvider.get());
  }

  @Override
  public ApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  @Override
  public EventBusManager getEventBus() {
    return eventBusManagerProvider.get();
  }

  /**
   * Brings six dependencies together; the claim history, benefit, dashboard and other managers
   * passed in are the same cached instances other getters return.
   */
  @Override
  public ProfileInteractor getProfileInteractor() {
    return new ProfileInteractor(
        provideApiManagerProvider.get(),
        userManagerProvider.get(),
        claimHistoryInteractorProvider.get(),
        benefitInformationCardManagerProvider.get(),
        myBenefitInteractorProvider.get(),
        dashboardInteractorProvider.get());
  }

  @Override
  public DashboardInteractor getDashboardInteractor() {
    return dashboardInteractorProvider.get();
  }

  /**
   * Skips provideApiGsonProvider and calls the module directly with the cached formatter list;
   * checkNotNull throws a NullPointerException carrying this message if the module returns null.
   */
  @Override
  public Gson getGson() {
    return Preconditions.checkNotNull(
        networkModule.provideApiGson(provideDateTimeFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module on every request; a null result from the module raises a NullPointerException
   * rather than reaching the caller.
   */
  @Override
  public DefaultErrorMessageMapper getDefaultErrorMessageMapper() {
    return Preconditions.checkNotNull(errorModule.provideDefaultErrorMessageMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClaimSubmissionManager getClaimSubmissionManager() {
    return claimSubmissionManagerProvider.get();
  }

  /**
   * A new presenter per call, sharing the single EventBusManager.
   */
  @Override
  public ClaimSubmissionPresenter getClaimSubmissionPresenter() {
    return new ClaimSubmissionPresenter(eventBusManagerProvider.get());
  }

  /**
   * Builds a new claim submission interactor with its own new validator, plus a new referral
   * interactor; both get the same cached ApiManager and UserManager.
   */
  @Override
  public ClaimSubmissionResultPresenter getSubmitClaimPresenter() {
    return new ClaimSubmissionResultPresenter(
        new ClaimSubmissionInteractor(
            provideApiManagerProvider.get(),
            new ClaimSubmissionValidator(),
            claimSubmissionManagerProvider.get(),
            eventBusManagerProvider.get(),
            userManagerProvider.get()),
        new DoctorReferralInteractor(provideApiManagerProvider.get(), userManagerProvider.get()));
  }

  @Override
  public MainPresenter getMainPresenter() {
    return new MainPresenter(sharedPreferenceManagerProvider.get(), userManagerProvider.get());
  }

  /**
   * A new interactor and a new ClaimSubmissionValidator on each call, while the submission
   * manager, event bus and user manager are shared. Submission state that must persist across
   * screens therefore has to live in the shared ClaimSubmissionManager, not in this interactor.
   */
  @Override
  public ClaimSubmissionInteractor getClaimSubmissionInteractor() {
    return new ClaimSubmissionInteractor(
        provideApiManagerProvider.get(),
        new ClaimSubmissionValidator(),
        claimSubmissionManagerProvider.get(),
        eventBusManagerProvider.get(),
        userManagerProvider.get());
  }

  /**
   * The presenter and its own new interactor both receive the same EventBusManager instance.
   */
  @Override
  public ClaimFormCoordinatorPresenter getClaimFormHolderPresenter() {
    return new ClaimFormCoordinatorPresenter(
        eventBusManagerProvider.get(),
        new ClaimSubmissionInteractor(
            provideApiManagerProvider.get(),
            new ClaimSubmissionValidator(),
            claimSubmissionManagerProvider.get(),
            eventBusManagerProvider.get(),
            userManagerProvider.get()));
  }

  /**
   * A separate new interactor is built here, so this presenter does not share an interactor object
   * with the claim form presenter.
   */
  @Override
  public SubmissionReviewPresenter getSubmissionReviewPresenter() {
    return new SubmissionReviewPresenter(
        new ClaimSubmissionInteractor(
            provideApiManagerProvider.get(),
            new ClaimSubmissionValidator(),
            claimSubmissionManagerProvider.get(),
            eventBusManagerProvider.get(),
            userManagerProvider.get()));
  }

  /**
   * Builds the result directly from the modules on each call: the app context is checked for null
   * first and then the module's result; either null raises a NullPointerException with this
   * message.
   */
  @Override
  public ImageFileManager getImageFileManager() {
    return Preconditions.checkNotNull(
        imageFileManagerModule.provideImageFileManager(
            new DefaultImageFileManager(
                Preconditions.checkNotNull(
                    appModule.provideAppContext(),
                    "Cannot return null from a non-@Nullable @Provides method"))),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClaimHistoryInteractor getClaimHistoryInteractor() {
    return claimHistoryInteractorProvider.get();
  }

  /**
   * A new presenter per call; the history filter and filtered pager presenters both read the same
   * cached ClaimHistoryInteractor.
   */
  @Override
  public HistoryFilterPresenter getClaimHistoryFilterPresenter() {
    return new HistoryFilterPresenter(claimHistoryInteractorProvider.get());
  }

  @Override
  public FilteredPagerPresenter getFilteredPagerPresenter() {
    return new FilteredPagerPresenter(claimHistoryInteractorProvider.get());
  }

  /**
   * Has no dependencies and is simply constructed on each call.
   */
  @Override
  public CropPresenter getCropPresenter() {
    return new CropPresenter();
  }

  /**
   * A new interactor per call around the shared ApiManager and UserManager.
   */
  @Override
  public SupportingDocumentsInteractor getSupportingDocumentsInteractor() {
    return new SupportingDocumentsInteractor(provideApiManagerProvider.get(), userManagerProvider.get());
  }

  @Override
  public DoctorReferralInteractor getDoctorReferralInteractor() {
    return new DoctorReferralInteractor(provideApiManagerProvider.get(), userManagerProvider.get());
  }

  @Override
  public HCSAStatementInteractor getHCSAStatementInteractor() {
    return new HCSAStatementInteractor(provideApiManagerProvider.get());
  }

  /**
   * Returns a new ActivityComponentImpl on each call; it declares no members of its own.
   */
  @Override
  public ActivityComponent getActivityComponent() {
    return new ActivityComponentImpl();
  }

  /**
   * Collects module instances before build(); each setter rejects null and replaces any earlier
   * value, so the last call wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private AppCenterSdkModule appCenterSdkModule;

    private PicassoModule picassoModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private BusModule busModule;

    private ImageFileManagerModule imageFileManagerModule;

    private BuildVariantModule buildVariantModule;

    private ErrorModule errorModule;

    /**
     * Private so Builder can only be obtained through DaggerHealthAppComponent.builder().
     */
    private Builder() {}

    /**
     * Four modules must be supplied by the caller (build variant, Picasso, app and database); the
     * other five fall back to no-argument instances when unset. Missing required modules stop the
     * build with an IllegalStateException naming the module class.
     */
    public HealthAppComponent build() {
      if (buildVariantModule == null) {
        throw new IllegalStateException(BuildVariantModule.class.getCanonicalName() + " must be set");
      }
      // The AppCenter module is optional and defaults to a fresh no-argument instance.
      if (appCenterSdkModule == null) {
        this.appCenterSdkModule = new AppCenterSdkModule();
      }
      if (picassoModule == null) {
        throw new IllegalStateException(PicassoModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // The app module has no default because it supplies the application context and main
      // Handler.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (imageFileManagerModule == null) {
        this.imageFileManagerModule = new ImageFileManagerModule();
      }
      if (errorModule == null) {
        this.errorModule = new ErrorModule();
      }
      // The constructor's initialize() reads every module field, which is why all of them must be
      // non-null by this point.
      return new DaggerHealthAppComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException right away on a null module, instead of failing
     * later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appCenterSdkModule(AppCenterSdkModule appCenterSdkModule) {
      this.appCenterSdkModule = Preconditions.checkNotNull(appCenterSdkModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    public Builder imageFileManagerModule(ImageFileManagerModule imageFileManagerModule) {
      this.imageFileManagerModule = Preconditions.checkNotNull(imageFileManagerModule);
      return this;
    }

    public Builder buildVariantModule(BuildVariantModule buildVariantModule) {
      this.buildVariantModule = Preconditions.checkNotNull(buildVariantModule);
      return this;
    }

    public Builder errorModule(ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }
  }

  /**
   * Inner class with no members; getActivityComponent() returns a new instance of it on each call.
   */
  private final class ActivityComponentImpl implements ActivityComponent {}
}
