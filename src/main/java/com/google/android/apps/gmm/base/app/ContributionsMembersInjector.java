/*
 * Builds the collaborators of a ContributionsFragment from one activity-level component and writes
 * them into the fragment's fields. Singletons come from the parent component and are null-checked.
 * RPC clients are built once and cached in this injector, or in the activity component for one of
 * them. Shared providers are created on the app or activity component the first time they are
 * missing and stored there for later callers. Integer-keyed ContributionProvider instances are
 * cached in this injector and handed to the view, module and task factories. The constructor must
 * receive the component before inject runs, because every step reads through it.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.gmm.cache.ClientEnvironment;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.badges.detail.BadgesSectionModelFactory;
import com.google.android.apps.gmm.base.fragments.api.GmmActivity;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.cardui.CardControllerFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.ActivitiesRpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.FactualEditsRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.FactualEditsRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.FactualEditsRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeEntityEditSummaryCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeEntityEditSummaryFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeEntityEditSummaryService;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskSetsRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskSetsRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserContributionsRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserContributionsRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserContributionsRpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserPhotosRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserReviewsRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserReviewsSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserReviewsSenderImpl;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaContributionRpc;
import com.google.android.apps.gmm.shared.net.v2.placeqa.QuestionWriteRpcStubFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.sharing.ShareDispatcher;
import com.google.android.apps.gmm.sharing.ShareLocationFormatter;
import com.google.android.apps.gmm.sharing.ShareTargetResolver;
import com.google.android.apps.gmm.sharing.ShareTextFormatter;
import com.google.android.apps.gmm.sharing.ShareUrlFormatter;
import com.google.android.apps.gmm.ugc.common.factory.LocalGuideOptInViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.AnswerContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionHolder;
import com.google.android.apps.gmm.ugc.contributions.ContributionSummaryFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsDependencies;
import com.google.android.apps.gmm.ugc.contributions.ContributionsFragment;
import com.google.android.apps.gmm.ugc.contributions.ContributionsHelperFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsModule;
import com.google.android.apps.gmm.ugc.contributions.ContributionsParams;
import com.google.android.apps.gmm.ugc.contributions.ContributionsTasksFactory;
import com.google.android.apps.gmm.ugc.contributions.ContributionsViewFactory;
import com.google.android.apps.gmm.ugc.contributions.DeleteContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.DraftContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.EditContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.ImpactInterstitialModelFactory;
import com.google.android.apps.gmm.ugc.contributions.MediaContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.PhotoContributionController;
import com.google.android.apps.gmm.ugc.contributions.QaCardViewModelFactory;
import com.google.android.apps.gmm.ugc.contributions.QuestionContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.SubmitContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.TaskContributionFactory;
import com.google.android.apps.gmm.ugc.contributions.api.PhotoTaskFactory;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.ProviderOfLazy;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * One injector wraps one ActivityComponentImpl. Its cached clients and providers live as long as
 * the injector, so a later inject call, for example on a recreated fragment, reuses them instead
 * of building new ones.
 */
final class ContributionsMembersInjector implements AndroidInjector<ContributionsFragment> {
    public volatile Provider<com.google.android.apps.gmm.badges.detail.BadgeViewFactory> badgeManagerProvider;
    public volatile PlaceQaContributionRpc netRequestDispatcherInstance;
    public volatile Provider<PlaceQaContributionRpc> netRequestDispatcherProvider;
    public volatile Provider<QuestionWriteRpcStubFactory> netRequestSenderProvider;
    public volatile Provider<QuestionContributionFactory> contributionsQuestionProvider;
    public volatile Provider<AnswerContributionFactory> contributionsAnswerProvider;
    public volatile Provider<EditContributionFactory> contributionsEditProvider;
    public volatile Provider<DeleteContributionFactory> contributionsDeleteProvider;
    public volatile Provider<SubmitContributionFactory> contributionsSubmitProvider;
    public volatile Provider<DraftContributionFactory> contributionsDraftProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.edits.EditBannerCardFactory> contributionsAddressProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.placeqa.PlaceQaPresenterFactory> contributionsPlaceListProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.placeqa.PlaceQaDependencies> contributionsPlaceEditorProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.sort.TwoOptionSortFactory> contributionsPhotoEditorProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.sort.FourOptionSortFactory> contributionsRatingProvider;
    public volatile Provider<com.google.android.apps.gmm.ugc.contributions.placeqa.ContributionsDataSourceFactory> contributionsPhotoUploaderProvider;

    public volatile Provider<ContributionsHelperFactory> contributionsHelperFactoryProvider;

    public volatile QuestionWriteRpcStubFactory netResponseParserInstance;

    /**
     * Set on the first inject to a ContributionProvider with key 2 and reused on later calls;
     * passed as the fourteenth argument of ContributionsTasksFactory.
     */
    public volatile Provider<PhotoTaskFactory> contributionsPhotoTaskProvider;
    /**
     * Set on first use to a ContributionProvider with key 9; becomes the second argument of
     * ContributionsViewFactory.
     */
    private volatile Provider<TaskContributionFactory> contributionsTaskProvider;
    /**
     * Set on first use to a ContributionProvider with key 19; becomes the fourth argument of
     * ContributionsModule.
     */
    private volatile Provider<MediaContributionFactory> contributionsMediaProvider;
    /**
     * Holds a LocalGuideOptInViewModelFactory provider, whatever its name says; set on first use
     * with key 20 and passed fifth to ContributionsModule.
     */
    private volatile Provider<LocalGuideOptInViewModelFactory> contributionsLoggerProvider;

    /**
     * Set on first use to a ContributionProvider with key 21; the last argument of
     * ContributionsModule.
     */
    private volatile Provider<BadgesSectionModelFactory> badgeProvider;

    /**
     * Holds the activity-level component despite its name. App-level providers are reached through
     * its appComponent field, and parent-component getters through appComponent.parentComponent.
     */
    public final ActivityComponentImpl appComponent;

    /**
     * Null until the first inject builds a FactualEditsRpcClient; after that every inject hands
     * the same instance to the fragment. volatile makes the stored reference visible to other
     * threads.
     */
    private volatile FactualEditsRpc cachedNetRequestDispatcher;

    /**
     * Cache for the UserContributionsRpc client, filled on the first inject and reused afterwards.
     */
    private volatile UserContributionsRpc cachedNetRequestSender;

    /**
     * Cache for the UserReviewsSender, filled on the first inject and reused afterwards.
     */
    private volatile UserReviewsSender cachedNetRequestHandler;

    /**
     * Cache for the ActivitiesRpcService, filled on the first inject and reused afterwards.
     */
    private volatile ActivitiesRpcService cachedNetResponseParser;

    /**
     * Cache for the UgcTaskSetsRpc client, filled on the first inject and reused afterwards.
     */
    private volatile UgcTaskSetsRpc cachedNetResponseFactory;

    /**
     * Cache for the KnowledgeEntityEditSummaryService, filled on the first inject and reused
     * afterwards.
     */
    private volatile KnowledgeEntityEditSummaryService cachedNetRequestFactory;

    /**
     * Set on first use to a ContributionProvider with key 13; the third argument of
     * ContributionsViewFactory.
     */
    private volatile Provider<QaCardViewModelFactory> cachedContributionsCommandProvider;

    /**
     * Set on first use to a ContributionProvider with key 23; the fragment receives it only
     * wrapped in a Lazy.
     */
    private volatile Provider<PhotoContributionController> cachedContributionsPhotoProvider;

    /**
     * Set on first use to a ContributionProvider with key 0; the first argument of
     * ContributionsViewFactory.
     */
    private volatile Provider<ContributionsDependencies> cachedContributionsReviewProvider;

    /**
     * Returns a new ContributionsHelperFactory on each call, built from the component's activity
     * and the parent's preference store; nothing here caches it. inject calls it once per
     * fragment.
     */
    final ContributionsHelperFactory createContributionsHelper() {
        ActivityComponentImpl activityComponentImpl = this.appComponent;
        AppCompatActivity activity = activityComponentImpl.activity;
        PreferenceStore preferenceStore = activityComponentImpl.appComponent.parentComponent.getPreferenceStore();
        // The parent getter is declared non-nullable, so a null is turned into an immediate
        // NullPointerException here rather than a later failure inside the helper.
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new ContributionsHelperFactory(activity, preferenceStore);
    }

    @Override
    public final void inject(ContributionsFragment contributionsFragment) {
        // The value is typed as EventLogger even though the getter has another name; the types
        // decide what is injected.
        EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.eventLogger = eventLogger;
        // The map controller is required; a null throws before Optional.of is reached, so the
        // fragment's Optional is always present when this step completes.
        MapController optionalMapController = this.appComponent.getMapComponent().getMapController();
        if (optionalMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        contributionsFragment.mapControllerOptional = Optional.of(optionalMapController);
        // Background executor for the fragment's off-main-thread work, checked for null like the
        // other parent-component values.
        Executor backgroundExecutor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.backgroundExecutor = backgroundExecutor;
        // The view binder and app services are taken from the activity component as is, without a
        // null check here.
        contributionsFragment.viewBinder = this.appComponent.getViewBinder();
        contributionsFragment.appServices = this.appComponent.appServices();
        // Start of the first of six blocks that share one pattern. Read the cache field, and only
        // if it is null build the client from a lazily resolved network config and the task
        // scheduler, then store it. On the first inject all six caches are null and six clients
        // are built. On the second inject all six are reused, and networkConfigProvider and
        // getTaskScheduler are not touched for them.
        FactualEditsRpc rpc = this.cachedNetRequestDispatcher;
        if (rpc == null) {
            AppComponentImpl appComponentImpl = this.appComponent.appComponent;
            Provider provider = appComponentImpl.networkConfigProvider;
            // The network-config provider lives on the app component. The first block to find it
            // missing creates it with key 6 and stores it, so the later blocks in this call, and
            // other users of that component, pick up the same provider.
            if (provider == null) {
                provider = new SwitchingProvider32<>(appComponentImpl, 6);
                appComponentImpl.networkConfigProvider = provider;
            }
            // DoubleCheck.lazy defers calling the provider until the request factory first needs
            // the config, and then calls get at most once for this Lazy. Each block makes its own
            // Lazy over the shared provider.
            Lazy lazy = DoubleCheck.lazy(provider);
            // The task scheduler is fetched fresh for each client that is built, and each fetch is
            // null-checked separately.
            ExecutorProvider executorProvider = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The client owns the request factory; only the outer client is cached, so a later
            // inject never builds a second request factory for it.
            rpc = new FactualEditsRpcClient(new FactualEditsRequestFactory(lazy, executorProvider));
            this.cachedNetRequestDispatcher = rpc;
        }
        contributionsFragment.factualEditsRpc = rpc;
        // Same build-once pattern for the user-contributions client, backed by a
        // UserPhotosRequestProvider.
        UserContributionsRpc rpc2 = this.cachedNetRequestSender;
        if (rpc2 == null) {
            AppComponentImpl appComponentImpl2 = this.appComponent.appComponent;
            Provider provider2 = appComponentImpl2.networkConfigProvider;
            // Normally false by now, because the first block stored the provider. It only runs if
            // the first block found its client already cached and the provider was still missing.
            if (provider2 == null) {
                provider2 = new SwitchingProvider32<>(appComponentImpl2, 6);
                appComponentImpl2.networkConfigProvider = provider2;
            }
            Lazy lazy2 = DoubleCheck.lazy(provider2);
            ExecutorProvider executorProvider2 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider2 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            rpc2 = new UserContributionsRpcClient(new UserPhotosRequestProvider(lazy2, executorProvider2));
            this.cachedNetRequestSender = rpc2;
        }
        contributionsFragment.userContributionsRpc = rpc2;
        // Same build-once pattern for the review sender.
        UserReviewsSender sender = this.cachedNetRequestHandler;
        if (sender == null) {
            AppComponentImpl appComponentImpl3 = this.appComponent.appComponent;
            Provider provider3 = appComponentImpl3.networkConfigProvider;
            if (provider3 == null) {
                provider3 = new SwitchingProvider32<>(appComponentImpl3, 6);
                appComponentImpl3.networkConfigProvider = provider3;
            }
            Lazy lazy3 = DoubleCheck.lazy(provider3);
            ExecutorProvider executorProvider3 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider3 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            sender = new UserReviewsSenderImpl(new UserReviewsRequestProvider(lazy3, executorProvider3));
            this.cachedNetRequestHandler = sender;
        }
        contributionsFragment.userReviewsSender = sender;
        // Same build-once pattern for the activities service.
        ActivitiesRpcService service = this.cachedNetResponseParser;
        if (service == null) {
            AppComponentImpl appComponentImpl4 = this.appComponent.appComponent;
            Provider provider4 = appComponentImpl4.networkConfigProvider;
            if (provider4 == null) {
                provider4 = new SwitchingProvider32<>(appComponentImpl4, 6);
                appComponentImpl4.networkConfigProvider = provider4;
            }
            Lazy lazy4 = DoubleCheck.lazy(provider4);
            ExecutorProvider executorProvider4 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider4 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            service = new ActivitiesRpcServiceImpl(new ActivitiesRpcModule(lazy4, executorProvider4));
            this.cachedNetResponseParser = service;
        }
        contributionsFragment.activitiesRpcService = service;
        // Same build-once pattern for the task-sets client, which here wraps a
        // UserContributionsRequestFactory.
        UgcTaskSetsRpc rpc3 = this.cachedNetResponseFactory;
        if (rpc3 == null) {
            AppComponentImpl appComponentImpl5 = this.appComponent.appComponent;
            Provider provider5 = appComponentImpl5.networkConfigProvider;
            if (provider5 == null) {
                provider5 = new SwitchingProvider32<>(appComponentImpl5, 6);
                appComponentImpl5.networkConfigProvider = provider5;
            }
            Lazy lazy5 = DoubleCheck.lazy(provider5);
            ExecutorProvider executorProvider5 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider5 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            rpc3 = new UgcTaskSetsRpcClient(new UserContributionsRequestFactory(lazy5, executorProvider5));
            this.cachedNetResponseFactory = rpc3;
        }
        contributionsFragment.ugcTaskSetsRpc = rpc3;
        // Same build-once pattern for the knowledge-entity edit summary service.
        KnowledgeEntityEditSummaryService service2 = this.cachedNetRequestFactory;
        if (service2 == null) {
            AppComponentImpl appComponentImpl6 = this.appComponent.appComponent;
            Provider provider6 = appComponentImpl6.networkConfigProvider;
            if (provider6 == null) {
                provider6 = new SwitchingProvider32<>(appComponentImpl6, 6);
                appComponentImpl6.networkConfigProvider = provider6;
            }
            Lazy lazy6 = DoubleCheck.lazy(provider6);
            ExecutorProvider executorProvider6 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider6 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            service2 = new KnowledgeEntityEditSummaryCaller(new KnowledgeEntityEditSummaryFactory(lazy6, executorProvider6));
            this.cachedNetRequestFactory = service2;
        }
        contributionsFragment.knowledgeEntityEditSummaryService = service2;
        // Unlike the six clients above, this service is cached on the activity component's
        // netRequestFactory3 field, not on this injector. Any other code that reads that field in
        // the same activity component sees the same instance, and whoever builds it first fills
        // it.
        ActivityComponentImpl activityComponentImpl7 = this.appComponent;
        LocalGuidesPrefsWriteService localGuidesPrefsWriteService = activityComponentImpl7.netRequestFactory3;
        if (localGuidesPrefsWriteService == null) {
            AppComponentImpl appComponentImpl8 = activityComponentImpl7.appComponent;
            Provider provider7 = appComponentImpl8.networkConfigProvider;
            if (provider7 == null) {
                provider7 = new SwitchingProvider32<>(appComponentImpl8, 6);
                appComponentImpl8.networkConfigProvider = provider7;
            }
            Lazy lazy7 = DoubleCheck.lazy(provider7);
            ExecutorProvider executorProvider7 = activityComponentImpl7.appComponent.parentComponent.getTaskScheduler();
            if (executorProvider7 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // Built from the same shared network-config provider and task scheduler as the six
            // clients above.
            localGuidesPrefsWriteService = new LocalGuidesPrefsWriteServiceImpl(new LocalGuidesPrefsWriteModule(lazy7, executorProvider7));
            activityComponentImpl7.netRequestFactory3 = localGuidesPrefsWriteService;
        }
        contributionsFragment.localGuidesPrefsWriteService = localGuidesPrefsWriteService;
        // The preference store is fetched again, separately from createContributionsHelper, which
        // fetches its own copy later in this method.
        PreferenceStore preferenceStore = this.appComponent.appComponent.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.preferenceStore = preferenceStore;
        // The contributions store comes directly from the activity component, without a null check
        // here.
        contributionsFragment.contributionsStore = this.appComponent.contributionsStore();
        ActivityComponentImpl activityComponentImpl9 = this.appComponent;
        AppCompatActivity activity = activityComponentImpl9.activity;
        // The card-context provider is created with key 41 if missing and stored on the activity
        // component. That also guarantees it is set when CardControllerFactory needs it further
        // down.
        Provider cardContextProvider = activityComponentImpl9.cardContextProvider;
        if (cardContextProvider == null) {
            cardContextProvider = new SwitchingProvider27<>(activityComponentImpl9, 41);
            activityComponentImpl9.cardContextProvider = cardContextProvider;
        }
        // The lazy card context is created here but not passed on.
        DoubleCheck.lazy(cardContextProvider);
        AppComponentImpl appComponentImpl9 = this.appComponent.appComponent;
        // App-level provider created with key 323 if missing; the params receive it only as a
        // Lazy, so nothing is resolved during injection.
        Provider contributionsParamsDependencyProvider = appComponentImpl9.contributionsParamsDependencyProvider;
        if (contributionsParamsDependencyProvider == null) {
            contributionsParamsDependencyProvider = new SwitchingProvider32<>(appComponentImpl9, 323);
            appComponentImpl9.contributionsParamsDependencyProvider = contributionsParamsDependencyProvider;
        }
        Lazy contributionsParamsDependency = DoubleCheck.lazy(contributionsParamsDependencyProvider);
        contributionsFragment.contributionsParams = new ContributionsParams(activity, contributionsParamsDependency);
        // The map controller is fetched a second time rather than reusing the earlier value, so
        // mapController and mapControllerOptional each hold whatever the map component returned on
        // its own call.
        MapController mapController = this.appComponent.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        contributionsFragment.mapController = mapController;
        // Assigned as returned by the app component, with no null check.
        contributionsFragment.mapsActivityTracker = this.appComponent.appComponent.getMapsActivityTracker();
        ActivityComponentImpl activityComponentImpl11 = this.appComponent;
        // activityProvider is read without a create-if-missing step, so this relies on the
        // activity component having set it already; its value goes into the factory as is.
        Provider provider8 = activityComponentImpl11.activityProvider;
        // Created with key 748 on the activity component if missing.
        Provider provider9 = activityComponentImpl11.cardLayoutRegistryProvider;
        if (provider9 == null) {
            SwitchingProvider27 switchingProvider = new SwitchingProvider27(activityComponentImpl11, 748);
            activityComponentImpl11.cardLayoutRegistryProvider = switchingProvider;
            provider9 = switchingProvider;
        }
        AppComponentImpl appComponentImpl12 = this.appComponent.appComponent;
        // App-level provider with key 56, created once and kept on the app component.
        Provider provider10 = appComponentImpl12.eventLoggerProvider;
        if (provider10 == null) {
            SwitchingProvider32 switchingProvider2 = new SwitchingProvider32(appComponentImpl12, 56);
            appComponentImpl12.eventLoggerProvider = switchingProvider2;
            provider10 = switchingProvider2;
        }
        AppComponentImpl appComponentImpl13 = this.appComponent.appComponent;
        // App-level provider with key 2, created once and kept on the app component.
        Provider provider11 = appComponentImpl13.eventBusProvider;
        if (provider11 == null) {
            SwitchingProvider32 switchingProvider3 = new SwitchingProvider32(appComponentImpl13, 2);
            appComponentImpl13.eventBusProvider = switchingProvider3;
            provider11 = switchingProvider3;
        }
        ActivityComponentImpl activityComponentImpl14 = this.appComponent;
        // Already set at the card-context step above, so this branch does not run in the same call
        // and the factory gets the same card-context provider.
        Provider provider12 = activityComponentImpl14.cardContextProvider;
        if (provider12 == null) {
            SwitchingProvider27 switchingProvider4 = new SwitchingProvider27(activityComponentImpl14, 41);
            activityComponentImpl14.cardContextProvider = switchingProvider4;
            provider12 = switchingProvider4;
        }
        ActivityComponentImpl activityComponentImpl15 = this.appComponent;
        // Activity-level provider with key 46; the sixth and last argument of
        // CardControllerFactory.
        Provider provider13 = activityComponentImpl15.directionsApiProvider;
        if (provider13 == null) {
            SwitchingProvider27 switchingProvider5 = new SwitchingProvider27(activityComponentImpl15, 46);
            activityComponentImpl15.directionsApiProvider = switchingProvider5;
            provider13 = switchingProvider5;
        }
        // The factory receives providers rather than instances, so none of the six dependencies is
        // resolved during injection.
        contributionsFragment.cardControllerFactory = new CardControllerFactory(provider8, provider9, provider10, provider11, provider12, provider13);
        // A further scheduler fetch, stored directly on the fragment for its own task scheduling.
        ExecutorProvider executorProvider8 = this.appComponent.appComponent.parentComponent.getTaskScheduler();
        if (executorProvider8 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.executorProvider = executorProvider8;
        AppComponentImpl appComponentImpl16 = this.appComponent.appComponent;
        // Login provider with key 9 on the app component. The fragment gets it behind a Lazy, so
        // account lookups wait until the fragment first asks.
        Provider provider14 = appComponentImpl16.loginProvider;
        if (provider14 == null) {
            provider14 = new SwitchingProvider32(appComponentImpl16, 9);
            appComponentImpl16.loginProvider = provider14;
        }
        contributionsFragment.accountManager = DoubleCheck.lazy(provider14);
        AppComponentImpl appComponentImpl17 = this.appComponent.appComponent;
        // Location provider with key 3 on the app component, also handed over as a Lazy.
        Provider provider15 = appComponentImpl17.locationProvider;
        if (provider15 == null) {
            provider15 = new SwitchingProvider32(appComponentImpl17, 3);
            appComponentImpl17.locationProvider = provider15;
        }
        contributionsFragment.locationProvider = DoubleCheck.lazy(provider15);
        // The next three providers are this injector's own ContributionProvider instances with
        // keys 0, 9 and 13. Each is built once and reused on later inject calls.
        Provider provider16 = this.cachedContributionsReviewProvider;
        if (provider16 == null) {
            ContributionProvider contributionProvider = new ContributionProvider(this, 0);
            this.cachedContributionsReviewProvider = contributionProvider;
            provider16 = contributionProvider;
        }
        Provider provider17 = this.contributionsTaskProvider;
        if (provider17 == null) {
            ContributionProvider contributionProvider2 = new ContributionProvider(this, 9);
            this.contributionsTaskProvider = contributionProvider2;
            provider17 = contributionProvider2;
        }
        Provider provider18 = this.cachedContributionsCommandProvider;
        if (provider18 == null) {
            ContributionProvider contributionProvider3 = new ContributionProvider(this, 13);
            this.cachedContributionsCommandProvider = contributionProvider3;
            provider18 = contributionProvider3;
        }
        AppComponentImpl appComponentImpl18 = this.appComponent.appComponent;
        // App-level provider with key 363; the fourth argument of ContributionsViewFactory.
        Provider provider19 = appComponentImpl18.ugcEventsProvider;
        if (provider19 == null) {
            provider19 = new SwitchingProvider32<>(appComponentImpl18, 363);
            appComponentImpl18.ugcEventsProvider = provider19;
        }
        contributionsFragment.contributionsViewFactory = new ContributionsViewFactory(provider16, provider17, provider18, provider19);
        ActivityComponentImpl activityComponentImpl19 = this.appComponent;
        // activityProvider is again read without a create-if-missing fallback.
        Provider provider20 = activityComponentImpl19.activityProvider;
        // Activity-level provider with key 49, stored on the activity component as
        // contributionsProvider2.
        Provider provider21 = activityComponentImpl19.contributionsProvider2;
        if (provider21 == null) {
            SwitchingProvider27 switchingProvider6 = new SwitchingProvider27(activityComponentImpl19, 49);
            activityComponentImpl19.contributionsProvider2 = switchingProvider6;
            provider21 = switchingProvider6;
        }
        AppComponentImpl appComponentImpl19 = this.appComponent.appComponent;
        Provider provider22 = appComponentImpl19.loginProvider;
        // Already set by the account-manager step above in this call, so the same login provider
        // is reused here.
        if (provider22 == null) {
            SwitchingProvider32 switchingProvider7 = new SwitchingProvider32(appComponentImpl19, 9);
            appComponentImpl19.loginProvider = switchingProvider7;
            provider22 = switchingProvider7;
        }
        // Keys 19, 20 and 21 fill the last three arguments of ContributionsModule; the argument
        // positions must match the module's constructor.
        Provider provider23 = this.contributionsMediaProvider;
        if (provider23 == null) {
            ContributionProvider contributionProvider4 = new ContributionProvider(this, 19);
            this.contributionsMediaProvider = contributionProvider4;
            provider23 = contributionProvider4;
        }
        Provider provider24 = this.contributionsLoggerProvider;
        if (provider24 == null) {
            ContributionProvider contributionProvider5 = new ContributionProvider(this, 20);
            this.contributionsLoggerProvider = contributionProvider5;
            provider24 = contributionProvider5;
        }
        Provider provider25 = this.badgeProvider;
        if (provider25 == null) {
            ContributionProvider contributionProvider6 = new ContributionProvider(this, 21);
            this.badgeProvider = contributionProvider6;
            provider25 = contributionProvider6;
        }
        contributionsFragment.contributionsModule = new ContributionsModule(provider20, provider21, provider22, provider23, provider24, provider25);
        ActivityComponentImpl activityComponentImpl21 = this.appComponent;
        Provider provider26 = activityComponentImpl21.activityProvider;
        AppComponentImpl appComponentImpl20 = activityComponentImpl21.appComponent;
        // Provider with key 72 on the app component. The first of the three factories creates it,
        // and the next two reuse it, so all three share one provider.
        Provider provider27 = appComponentImpl20.netConfigProvider2;
        if (provider27 == null) {
            provider27 = new SwitchingProvider32(appComponentImpl20, 72);
            appComponentImpl20.netConfigProvider2 = provider27;
        }
        // The three parts of ContributionHolder each get the activity provider and the key-72
        // provider in the same order.
        ImpactInterstitialModelFactory impactInterstitialModelFactory = new ImpactInterstitialModelFactory(provider26, provider27);
        ActivityComponentImpl activityComponentImpl22 = this.appComponent;
        Provider provider28 = activityComponentImpl22.activityProvider;
        AppComponentImpl appComponentImpl21 = activityComponentImpl22.appComponent;
        Provider provider29 = appComponentImpl21.netConfigProvider2;
        if (provider29 == null) {
            provider29 = new SwitchingProvider32(appComponentImpl21, 72);
            appComponentImpl21.netConfigProvider2 = provider29;
        }
        ContributionFactory contributionFactory = new ContributionFactory(provider28, provider29);
        ActivityComponentImpl activityComponentImpl23 = this.appComponent;
        Provider provider30 = activityComponentImpl23.activityProvider;
        AppComponentImpl appComponentImpl22 = activityComponentImpl23.appComponent;
        Provider provider31 = appComponentImpl22.netConfigProvider2;
        if (provider31 == null) {
            provider31 = new SwitchingProvider32(appComponentImpl22, 72);
            appComponentImpl22.netConfigProvider2 = provider31;
        }
        // The holder gets one new instance of each factory per inject; only the providers inside
        // them are shared.
        contributionsFragment.contributionHolder = new ContributionHolder(impactInterstitialModelFactory, contributionFactory, new ContributionSummaryFactory(provider30, provider31));
        // Typed as ServerParameters even though the getter has another name; the types decide what
        // is injected.
        ServerParameters serverParameters = this.appComponent.appComponent.parentComponent.getConnectivityMonitor();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.serverParameters = serverParameters;
        // Looked up by class in the activity component's service map; a missing entry returning
        // null throws here.
        TaskRequestSink taskRequestSink = this.appComponent.getServiceMap().getService(TaskRequestSink.class);
        if (taskRequestSink == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        contributionsFragment.taskRequestSink = taskRequestSink;
        ActivityComponentImpl activityComponentImpl24 = this.appComponent;
        // The activity is cast to GmmActivity before the null check. An activity of another type
        // therefore fails with ClassCastException, while a null activity passes the cast and fails
        // on the check below.
        GmmActivity gmmActivity = (GmmActivity) activityComponentImpl24.activity;
        if (gmmActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ClientEnvironment clientEnvironment = activityComponentImpl24.appComponent.parentComponent.getClientEnvironment();
        if (clientEnvironment == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // Activity-level provider with key 21, created once and shared by the text formatter and
        // the URL formatter.
        Provider gmmActivityProvider = activityComponentImpl24.gmmActivityProvider;
        if (gmmActivityProvider == null) {
            gmmActivityProvider = new SwitchingProvider27<>(activityComponentImpl24, 21);
            activityComponentImpl24.gmmActivityProvider = gmmActivityProvider;
        }
        ShareTextFormatter shareTextFormatter = new ShareTextFormatter(gmmActivityProvider);
        // The location formatter takes app resources directly rather than a provider, so they are
        // resolved now.
        ShareLocationFormatter shareLocationFormatter = new ShareLocationFormatter(activityComponentImpl24.appComponent.getResources());
        ShareTargetResolver shareTargetResolver = new ShareTargetResolver();
        // Already set by the check a few steps earlier, so the URL formatter gets the same
        // provider as the text formatter.
        Provider gmmActivityProvider2 = activityComponentImpl24.gmmActivityProvider;
        if (gmmActivityProvider2 == null) {
            gmmActivityProvider2 = new SwitchingProvider27<>(activityComponentImpl24, 21);
            activityComponentImpl24.gmmActivityProvider = gmmActivityProvider2;
        }
        ShareUrlFormatter shareUrlFormatter = new ShareUrlFormatter(gmmActivityProvider2);
        // The same parent getter as the earlier ServerParameters step, called again and
        // null-checked again for the dispatcher.
        ServerParameters shareServerParameters = activityComponentImpl24.appComponent.parentComponent.getConnectivityMonitor();
        if (shareServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The dispatcher gets a new instance of every formatter and resolver on each inject.
        contributionsFragment.routeSharer = new ShareDispatcher(gmmActivity, clientEnvironment, shareTextFormatter, shareLocationFormatter, shareTargetResolver, shareUrlFormatter, shareServerParameters);
        // A new helper factory is built on each inject; see createContributionsHelper.
        contributionsFragment.contributionsHelperFactory = createContributionsHelper();
        // Typed as EventBus even though the getter has another name; the types decide what is
        // injected.
        EventBus eventBus = this.appComponent.appComponent.parentComponent.getThreadManager();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        contributionsFragment.eventBus = eventBus;
        // Both providers are wrapped so that the unit task and the local guide are resolved once,
        // on first use by the fragment.
        contributionsFragment.unitTaskLazy = DoubleCheck.lazy(this.appComponent.appComponent.getUnitTaskProvider());
        contributionsFragment.localGuideLazy = DoubleCheck.lazy(this.appComponent.appComponent.getLocalGuideProvider());
        // A new ScrollHelper per inject, with no dependencies.
        contributionsFragment.scrollHelper = new ScrollHelper();
        // Assigned as returned by the app component, with no null check.
        contributionsFragment.localGuideRepository = this.appComponent.appComponent.getLocalGuideRepositoryInstance();
        ActivityComponentImpl activityComponentImpl25 = this.appComponent;
        // The next sixteen values are the positional arguments of ContributionsTasksFactory.
        // Reordering them would hand a provider to the wrong parameter where types coincide. Each
        // create-if-missing provider is stored back on its component.
        Provider provider32 = activityComponentImpl25.taskListProvider;
        if (provider32 == null) {
            provider32 = new SwitchingProvider27<>(activityComponentImpl25, 807);
            activityComponentImpl25.taskListProvider = provider32;
        }
        AppComponentImpl appComponentImpl23 = this.appComponent.appComponent;
        Provider provider33 = appComponentImpl23.preferenceStoreProvider;
        if (provider33 == null) {
            provider33 = new SwitchingProvider32(appComponentImpl23, 7);
            appComponentImpl23.preferenceStoreProvider = provider33;
        }
        AppComponentImpl appComponentImpl24 = this.appComponent.appComponent;
        // The key-72 provider was already created for ContributionHolder earlier in this call, so
        // it is reused here.
        Provider provider34 = appComponentImpl24.netConfigProvider2;
        if (provider34 == null) {
            provider34 = new SwitchingProvider32(appComponentImpl24, 72);
            appComponentImpl24.netConfigProvider2 = provider34;
        }
        ActivityComponentImpl activityComponentImpl26 = this.appComponent;
        Provider provider35 = activityComponentImpl26.navigationProvider;
        if (provider35 == null) {
            provider35 = new SwitchingProvider27<>(activityComponentImpl26, 36);
            activityComponentImpl26.navigationProvider = provider35;
        }
        AppComponentImpl appComponentImpl25 = this.appComponent.appComponent;
        Provider provider36 = appComponentImpl25.mapsActivitySettingsProvider;
        if (provider36 == null) {
            provider36 = new SwitchingProvider32(appComponentImpl25, 357);
            appComponentImpl25.mapsActivitySettingsProvider = provider36;
        }
        AppComponentImpl appComponentImpl26 = this.appComponent.appComponent;
        Provider provider37 = appComponentImpl26.taskSchedulerProvider;
        if (provider37 == null) {
            provider37 = new SwitchingProvider32(appComponentImpl26, 5);
            appComponentImpl26.taskSchedulerProvider = provider37;
        }
        // Taken directly from the app component's getter, with no create-if-missing step in this
        // method.
        Provider provider38 = this.appComponent.appComponent.getMapsActivityProvider();
        AppComponentImpl appComponentImpl27 = this.appComponent.appComponent;
        Provider provider39 = appComponentImpl27.mapsActivityStateProvider;
        if (provider39 == null) {
            provider39 = new SwitchingProvider32(appComponentImpl27, 305);
            appComponentImpl27.mapsActivityStateProvider = provider39;
        }
        // Taken directly from the activity component's getter.
        Provider provider40 = this.appComponent.getUgcTaskProvider();
        ActivityComponentImpl activityComponentImpl27 = this.appComponent;
        Provider provider41 = activityComponentImpl27.ugcTasksProvider;
        if (provider41 == null) {
            provider41 = new SwitchingProvider27<>(activityComponentImpl27, 808);
            activityComponentImpl27.ugcTasksProvider = provider41;
        }
        AppComponentImpl appComponentImpl28 = this.appComponent.appComponent;
        // Already set by the account-manager step, so this reuses the same login provider.
        Provider provider42 = appComponentImpl28.loginProvider;
        if (provider42 == null) {
            SwitchingProvider32 switchingProvider8 = new SwitchingProvider32(appComponentImpl28, 9);
            appComponentImpl28.loginProvider = switchingProvider8;
            provider42 = switchingProvider8;
        }
        // ProviderOfLazy turns the login provider into a provider of Lazy values. Each get returns
        // a new Lazy over the same underlying provider, so the factory can defer resolution per
        // use.
        Provider accountManagerWrapper = ProviderOfLazy.create(provider42);
        AppComponentImpl appComponentImpl29 = this.appComponent.appComponent;
        Provider provider43 = appComponentImpl29.locationProvider;
        if (provider43 == null) {
            SwitchingProvider32 switchingProvider9 = new SwitchingProvider32(appComponentImpl29, 3);
            appComponentImpl29.locationProvider = switchingProvider9;
            provider43 = switchingProvider9;
        }
        // The location provider is wrapped the same way, as a provider of Lazy values.
        Provider provider44 = ProviderOfLazy.create(provider43);
        ActivityComponentImpl activityComponentImpl28 = this.appComponent;
        Provider provider45 = activityComponentImpl28.taskCompletionProvider;
        if (provider45 == null) {
            provider45 = new SwitchingProvider27<>(activityComponentImpl28, 809);
            activityComponentImpl28.taskCompletionProvider = provider45;
        }
        Provider provider46 = this.contributionsPhotoTaskProvider;
        if (provider46 == null) {
            // Key 2. Unlike the other keyed providers in this method, this field is public, and
            // here it is passed fourteenth to ContributionsTasksFactory.
            provider46 = new ContributionProvider<>(this, 2);
            this.contributionsPhotoTaskProvider = provider46;
        }
        AppComponentImpl appComponentImpl30 = this.appComponent.appComponent;
        Provider provider47 = appComponentImpl30.taskSettingsProvider;
        if (provider47 == null) {
            // App-level provider with key 79 and, below, key 14; these fill the last two positions
            // of ContributionsTasksFactory.
            provider47 = new SwitchingProvider32(appComponentImpl30, 79);
            appComponentImpl30.taskSettingsProvider = provider47;
        }
        AppComponentImpl appComponentImpl31 = this.appComponent.appComponent;
        Provider provider48 = appComponentImpl31.appLoggerProvider;
        if (provider48 == null) {
            provider48 = new SwitchingProvider32(appComponentImpl31, 14);
            appComponentImpl31.appLoggerProvider = provider48;
        }
        contributionsFragment.contributionsFactory2 = new ContributionsTasksFactory(provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, accountManagerWrapper, provider44, provider45, provider46, provider47, provider48);
        // The contributions component is taken from the activity component as is.
        contributionsFragment.contributionsComponent = this.appComponent.contributionsComponent();
        ActivityComponentImpl activityComponentImpl29 = this.appComponent;
        Provider provider49 = activityComponentImpl29.mapsActivityStoreProvider;
        // Activity-level provider with key 52, handed to the fragment only as a Lazy.
        if (provider49 == null) {
            provider49 = new SwitchingProvider27<>(activityComponentImpl29, 52);
            activityComponentImpl29.mapsActivityStoreProvider = provider49;
        }
        contributionsFragment.mapsActivityLazy = DoubleCheck.lazy(provider49);
        AppComponentImpl appComponentImpl32 = this.appComponent.appComponent;
        Provider provider50 = appComponentImpl32.photoProvider;
        // App-level provider with key 275, handed to the fragment only as a Lazy.
        if (provider50 == null) {
            provider50 = new SwitchingProvider32(appComponentImpl32, 275);
            appComponentImpl32.photoProvider = provider50;
        }
        contributionsFragment.photoALazy = DoubleCheck.lazy(provider50);
        Provider provider51 = this.cachedContributionsPhotoProvider;
        // Key 23, cached on this injector; the fragment resolves it through a Lazy on first use.
        if (provider51 == null) {
            provider51 = new ContributionProvider<>(this, 23);
            this.cachedContributionsPhotoProvider = provider51;
        }
        contributionsFragment.contributionsPhotoLazy = DoubleCheck.lazy(provider51);
    }

    ContributionsMembersInjector(ActivityComponentImpl activityComponentImpl) {
        // Only stores the component. All clients and providers are built inside inject, so
        // constructing an injector does no work and cannot fail on missing dependencies.
        this.appComponent = activityComponentImpl;
    }
}
