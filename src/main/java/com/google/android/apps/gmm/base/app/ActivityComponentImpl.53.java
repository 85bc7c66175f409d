package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.analytics.api.UserEventReporter;
import com.google.android.apps.gmm.auth.api.AuthController;
import com.google.android.apps.gmm.base.chrome.api.ChromeController;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.api.FragmentController;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.base.layout.api.LayoutController;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageRequestManager;
import com.google.android.apps.gmm.ad.callout.CalloutPresenter;
import com.google.android.apps.gmm.ad.callout.CarsIconProvider;
import com.google.android.apps.gmm.ad.callout.CarsLayerFactory;
import com.google.android.apps.gmm.cars.layer.CarsLayerState;
import com.google.android.apps.gmm.ad.callout.CarsMapProvider;
import com.google.android.apps.gmm.ad.callout.DelayedTaskScheduler;
import com.google.android.apps.gmm.ad.callout.EntityMoverFactory;
import com.google.android.apps.gmm.ad.callout.RenderableManager;
import com.google.android.apps.gmm.ad.callout.StyleFactory;
import com.google.android.apps.gmm.directions.commute.api.CommuteStateHolder;
import com.google.android.apps.gmm.directions.commute.hub.CommuteDataLoader;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.home.cards.places.PlaceCardBinder;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsController;
import com.google.android.apps.gmm.home.header.api.HomeHeaderController;
import com.google.android.apps.gmm.intent.guard.IntentGuard;
import com.google.android.apps.gmm.intent.handler.IntentContext;
import com.google.android.apps.gmm.intent.handler.IntentHandlerBinding;
import com.google.android.apps.gmm.intent.util.IntentStarter;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.layers.api.LayerStateController;
import com.google.android.apps.gmm.layers.api.LayersPanelController;
import com.google.android.apps.gmm.locationsharing.LocationSharingController;
import com.google.android.apps.gmm.locationsharing.animation.AnimationController;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.map.MapViewController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.api.data.MapDataSource;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.notifications.api.client.NotificationClient;
import com.google.android.apps.gmm.offline.logic.OfflineConfig;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesController;
import com.google.android.apps.gmm.place.api.PlacePageController;
import com.google.android.apps.gmm.place.events.PlaceEventsController;
import com.google.android.apps.gmm.place.info.api.PlaceInfoController;
import com.google.android.apps.gmm.quality.api.QualityReporter;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.settings.api.SettingsController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BolRpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.BolRpcCallImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.PhotoRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.webview.WebViewController;
import com.google.android.apps.gmm.streetview.StreetViewController;
import com.google.android.apps.gmm.streetview.intents.StreetViewIntentHandlerFactory;
import com.google.android.apps.gmm.streetview.intents.StreetViewIntentMatchers;
import com.google.android.apps.gmm.ugc.ataplace.data.api.AtAPlaceDataSource;
import com.google.android.apps.gmm.ugc.contributions.EmptyContributionsListener;
import com.google.android.apps.gmm.ugc.contributions.api.ContributionsController;
import com.google.android.apps.gmm.ugc.events.UgcEventsController;
import com.google.android.apps.gmm.ugc.intents.AtAPlaceIntentHandlerFactory;
import com.google.android.apps.gmm.ugc.intents.AtAPlaceIntentMatchers;
import com.google.android.apps.gmm.ugc.intents.PostTripIntentHandlerFactory;
import com.google.android.apps.gmm.ugc.intents.PostTripIntentMatchers;
import com.google.android.apps.gmm.ugc.intents.ReviewIntentHandlerFactory;
import com.google.android.apps.gmm.ugc.intents.ReviewIntentMatchers;
import com.google.android.apps.gmm.ugc.intents.TasksIntentHandlerFactory;
import com.google.android.apps.gmm.ugc.intents.TasksIntentMatchers;
import com.google.android.apps.gmm.ugc.photo.PaginatedPhotoLoader;
import com.google.android.apps.gmm.ugc.posttrip.api.ResultCallback;
import com.google.android.apps.gmm.ugc.webview.ReportWebviewLauncher;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.thanks.views.ThanksPageController;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.voice.api.VoiceController;
import com.google.android.apps.gmm.voice.intents.VoiceIntentHandlerFactory;
import com.google.android.apps.gmm.voice.intents.VoiceIntentMatchers;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Random;
import java.util.concurrent.Executor;
import javax.inject.Provider;

// Dagger activity component: providers and lazily cached bindings for the intent handlers,
// ugc, network, commute and cars layer components.
final class ActivityComponentImpl implements PageComponent {
    /**
     * Provider fields start null and are filled on first use by the methods below. They are
     * volatile so a provider stored by one thread is seen by the others, but storing is not
     * locked.
     */
    public volatile Provider<LayoutController> layoutControllerProvider;
    public volatile Provider<PlacePageController> placePageControllerProvider;
    public volatile Provider<MarkerManager> markerManagerProvider;
    public volatile Provider<ReviewSubmitter> reviewProvider;
    public volatile Provider<SettingsController> settingsProvider;
    public volatile Provider<ContributionsController> contributionsProvider;
    public volatile Provider<FragmentController> fragmentControllerProvider;
    public volatile Provider<LayersPanelController> layersPanelProvider;
    public volatile Provider<LayerStateController> layerControllerProvider;
    public volatile Provider<MapDataSource> mapDataSourceProvider;
    public volatile Provider<PlaceInfoController> placeInfoProvider;
    public volatile Provider constellationsProvider;
    public volatile Provider<HomeHeaderController> homeHeaderProvider;
    public volatile Provider<CarsLayerState> carsLayerStateProvider;
    private volatile Provider adTargetingProvider;
    public volatile Provider<PlaceCardsController> placeCardsProvider;
    private volatile Provider contextualProvider;
    private volatile Provider<ResultCallback> postTripProvider;
    private volatile Provider<WebViewController> webViewControllerProvider;
    private volatile Provider<AuthController> authControllerProvider;
    private volatile Provider<VoiceController> voiceProvider;
    public volatile Provider auxiliaryProvider;
    private volatile Provider extraProvider;
    private volatile AsyncImageRequestManager asyncImageRequestManager;
    private volatile Provider<PlaceCardBinder> placeCardBinderProvider;
    private volatile Provider<UgcEventsController> ugcEventsProvider;
    private volatile Provider<QualityReporter> qualityReporterProvider;
    private volatile Provider<LocationSharingController> locationSharingProvider;
    private volatile Provider optionalProvider;
    private volatile Provider<PersonalPlacesController> personalPlacesProvider;
    private volatile Provider<NotificationClient> notificationClientProvider;
    /**
     * Uses null, not a sentinel, to mean not yet built.
     */
    private volatile BolRpcCall netClient;
    private volatile Provider secondaryProvider;
    private volatile Provider<IntentViewportController> intentViewportProvider;
    private volatile Provider<PlaceEventsController> placeEventsProvider;
    private volatile Provider<AnimationController> locationSharingAnimationProvider;
    private volatile Provider<ThanksPageController> thanksPageProvider;
    /**
     * Its provider fields are written from this class as well, so whichever caller asks first
     * creates the shared provider and later callers reuse it.
     */
    public final AppComponentImpl appComponent;
    /**
     * The methods below treat a MemoizedSentinel in these fields as not yet built, and any other
     * value as the cached instance.
     */
    private volatile Object appTrackerInstance;
    private volatile Object commuteStateCache;
    private volatile Object sessionCache;
    private volatile Object mapComponentCache;
    private volatile Object navigationCache;
    private volatile Object layerCache;
    private volatile Object contributionsCache;
    private volatile Object ugcEditorCache;
    private volatile Object photoCache;
    private volatile Object adManagerCache;
    private volatile Object settingsCache;
    public final android.support.v7.app.p activity;

    /**
     * Builds a new ReviewIntentHandlerFactory on every call and pairs it with the shared static
     * matcher. Providers are only created or fetched here; no get() is called on any of them.
     */
    final IntentHandlerBinding reviewIntentHandler() {
        Provider reviewProvider = this.reviewProvider;
        // Created on first use without a lock. Concurrent first calls may each create a provider,
        // and the field keeps the last one written; this method continues with its own local copy
        // either way. Every provider field below, including those on appComponent, follows the
        // same pattern.
        if (reviewProvider == null) {
            reviewProvider = new SwitchingProvider27<>(this, 42);
            this.reviewProvider = (Provider) reviewProvider;
        }
        if (reviewProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 reviewLazyProvider = new dagger.internal.g_2<>(reviewProvider);
        Provider placePageControllerProvider = this.placePageControllerProvider;
        if (placePageControllerProvider == null) {
            placePageControllerProvider = new SwitchingProvider27<>(this, 17);
            this.placePageControllerProvider = (Provider) placePageControllerProvider;
        }
        if (placePageControllerProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 placePageLazyProvider = new dagger.internal.g_2<>(placePageControllerProvider);
        // This provider lives on appComponent, so one created here is reused by every caller of
        // that component.
        Provider ugcClientProvider = appComponent.ugcClientProvider;
        if (ugcClientProvider == null) {
            ugcClientProvider = new SwitchingProvider32<>(appComponent, 72);
            appComponent.ugcClientProvider = (Provider) ugcClientProvider;
        }
        if (ugcClientProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 ugcClientLazyProvider = new dagger.internal.g_2<>(ugcClientProvider);
        Provider contributionsProvider = this.contributionsProvider;
        if (contributionsProvider == null) {
            contributionsProvider = new SwitchingProvider27<>(this, 49);
            this.contributionsProvider = (Provider) contributionsProvider;
        }
        if (contributionsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 contributionsLazyProvider = new dagger.internal.g_2<>(contributionsProvider);
        ReviewIntentHandlerFactory handlerFactory = new ReviewIntentHandlerFactory(reviewLazyProvider,
                placePageLazyProvider, ugcClientLazyProvider, contributionsLazyProvider);
        com.google.common.a.bi<IntentContext> matcher = ReviewIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * The factory's single dependency is passed wrapped, never resolved here.
     */
    final IntentHandlerBinding postTripIntentHandler() {
        Provider postTripProvider = this.postTripProvider;
        if (postTripProvider == null) {
            postTripProvider = new SwitchingProvider27<>(this, 802);
            this.postTripProvider = (Provider) postTripProvider;
        }
        if (postTripProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 postTripLazyProvider = new dagger.internal.g_2<>(postTripProvider);
        PostTripIntentHandlerFactory handlerFactory = new PostTripIntentHandlerFactory(postTripLazyProvider);
        com.google.common.a.bi<IntentContext> matcher = PostTripIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * The fragment controller, navigator and user event reporter go in as plain providers without
     * a null check. Only the two that are wrapped, ugc tasks and settings, are checked.
     */
    final IntentHandlerBinding tasksIntentHandler() {
        Provider fragmentControllerProvider = this.fragmentControllerProvider;
        if (fragmentControllerProvider == null) {
            fragmentControllerProvider = new SwitchingProvider27<FragmentController>(this, 21);
            this.fragmentControllerProvider = (Provider) fragmentControllerProvider;
        }
        Provider<FragmentNavigator> fragmentNavigatorProvider = fragmentNavigatorProvider();
        Provider userEventReporterProvider = appComponent.userEventReporterProvider;
        if (userEventReporterProvider == null) {
            userEventReporterProvider = new SwitchingProvider32<UserEventReporter>(appComponent, 56);
            appComponent.userEventReporterProvider = (Provider) userEventReporterProvider;
        }
        // A null from ugcTaskProvider() ends the call with NullPointerException before any factory
        // is built.
        Provider<TaskRequestSink> ugcTaskProvider = ugcTaskProvider();
        if (ugcTaskProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 ugcTaskLazyProvider = new dagger.internal.g_2<>(ugcTaskProvider);
        Provider settingsProvider = this.settingsProvider;
        if (settingsProvider == null) {
            settingsProvider = new SwitchingProvider27<>(this, 51);
            this.settingsProvider = (Provider) settingsProvider;
        }
        if (settingsProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 settingsLazyProvider = new dagger.internal.g_2<>(settingsProvider);
        TasksIntentHandlerFactory handlerFactory = new TasksIntentHandlerFactory(fragmentControllerProvider,
                fragmentNavigatorProvider, userEventReporterProvider, ugcTaskLazyProvider, settingsLazyProvider);
        com.google.common.a.bi<IntentContext> matcher = TasksIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * All three dependencies go in as plain providers, so none is checked or wrapped. The data
     * source and executor providers are shared on appComponent.
     */
    final IntentHandlerBinding atAPlaceIntentHandler() {
        Provider fragmentControllerProvider = this.fragmentControllerProvider;
        if (fragmentControllerProvider == null) {
            fragmentControllerProvider = new SwitchingProvider27<FragmentController>(this, 21);
            this.fragmentControllerProvider = (Provider) fragmentControllerProvider;
        }
        Provider atAPlaceDataProvider = appComponent.atAPlaceDataProvider;
        if (atAPlaceDataProvider == null) {
            atAPlaceDataProvider = new SwitchingProvider32<AtAPlaceDataSource>(appComponent, 420);
            appComponent.atAPlaceDataProvider = (Provider) atAPlaceDataProvider;
        }
        Provider<Executor> executorProvider = appComponent.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider32<>(appComponent, 105);
            appComponent.executorProvider = (Provider) executorProvider;
        }
        AtAPlaceIntentHandlerFactory handlerFactory = new AtAPlaceIntentHandlerFactory(fragmentControllerProvider,
                atAPlaceDataProvider, executorProvider);
        com.google.common.a.bi<IntentContext> matcher = AtAPlaceIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * Street View and the layer controller are checked and wrapped. The guard, starter, chrome and
     * viewport providers come from helper methods and are passed exactly as returned.
     */
    final IntentHandlerBinding streetViewIntentHandler() {
        Provider fragmentControllerProvider = this.fragmentControllerProvider;
        if (fragmentControllerProvider == null) {
            fragmentControllerProvider = new SwitchingProvider27<FragmentController>(this, 21);
            this.fragmentControllerProvider = (Provider) fragmentControllerProvider;
        }
        Provider<IntentGuard> intentGuardProvider = intentGuardProvider();
        Provider<IntentStarter> intentStarterProvider = intentStarterProvider();
        Provider<StreetViewController> streetViewProvider = streetViewProvider();
        if (streetViewProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 streetViewLazyProvider = new dagger.internal.g_2<>(streetViewProvider);
        Provider<ChromeController> chromeProvider = chromeProvider();
        Provider layerControllerProvider = this.layerControllerProvider;
        if (layerControllerProvider == null) {
            layerControllerProvider = new SwitchingProvider27<>(this, 13);
            this.layerControllerProvider = (Provider) layerControllerProvider;
        }
        if (layerControllerProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 layerControllerLazyProvider = new dagger.internal.g_2<>(layerControllerProvider);
        Provider<IntentViewportController> clientSettingsProvider = getClientSettingsProvider();
        StreetViewIntentHandlerFactory handlerFactory = new StreetViewIntentHandlerFactory(fragmentControllerProvider,
                intentGuardProvider, intentStarterProvider, streetViewLazyProvider, (Provider) chromeProvider,
                layerControllerLazyProvider, clientSettingsProvider);
        com.google.common.a.bi<IntentContext> matcher = StreetViewIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * The fragment controller, executors and intent starter go in as plain providers. Voice, voice
     * search and speech are checked and wrapped, and the last two live on appComponent.
     */
    final IntentHandlerBinding voiceIntentHandler() {
        Provider fragmentControllerProvider = this.fragmentControllerProvider;
        if (fragmentControllerProvider == null) {
            fragmentControllerProvider = new SwitchingProvider27<FragmentController>(this, 21);
            this.fragmentControllerProvider = (Provider) fragmentControllerProvider;
        }
        Provider executors = appComponent.executors;
        if (executors == null) {
            executors = new SwitchingProvider32<ExecutorProvider>(appComponent, 5);
            appComponent.executors = (Provider) executors;
        }
        Provider voiceProvider = this.voiceProvider;
        if (voiceProvider == null) {
            voiceProvider = new SwitchingProvider27<>(this, 803);
            this.voiceProvider = (Provider) voiceProvider;
        }
        if (voiceProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 voiceLazyProvider = new dagger.internal.g_2<>(voiceProvider);
        Provider<IntentStarter> intentStarterProvider = intentStarterProvider();
        Provider voiceSearchProvider = appComponent.voiceSearchProvider;
        if (voiceSearchProvider == null) {
            voiceSearchProvider = new SwitchingProvider32<>(appComponent, 124);
            appComponent.voiceSearchProvider = (Provider) voiceSearchProvider;
        }
        if (voiceSearchProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 voiceSearchLazyProvider = new dagger.internal.g_2<>(voiceSearchProvider);
        Provider speechProvider = appComponent.speechProvider;
        if (speechProvider == null) {
            speechProvider = new SwitchingProvider32<>(appComponent, 14);
            appComponent.speechProvider = (Provider) speechProvider;
        }
        if (speechProvider == null) {
            throw new NullPointerException();
        }
        dagger.internal.g_2 speechLazyProvider = new dagger.internal.g_2<>(speechProvider);
        VoiceIntentHandlerFactory handlerFactory = new VoiceIntentHandlerFactory(fragmentControllerProvider, executors,
                voiceLazyProvider, intentStarterProvider, voiceSearchLazyProvider, speechLazyProvider);
        com.google.common.a.bi<IntentContext> matcher = VoiceIntentMatchers.MATCHER;
        return new IntentHandlerBinding(matcher, handlerFactory);
    }

    /**
     * Built once per component and returned on every later call. If getServerParameters returns
     * null, the NullPointerException is thrown before anything is stored, so the field keeps its
     * sentinel and the next call tries again.
     */
    final EmptyContributionsListener contributionsComponent() {
        Object local = contributionsCache;
        if (local instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so each cache has its own lock. Once the
            // sentinel is replaced, later callers fail the instanceof test and return without
            // locking.
            synchronized (local) {
                local = contributionsCache;
                // Re-reading inside the lock catches a thread that finished building while this
                // one waited. Without it a second listener would be built, and reentrantCheck
                // would throw on it.
                if (local instanceof MemoizedSentinel) {
                    com.google.android.libraries.curvular.bg viewBinder = new com.google.android.libraries.curvular.bg();
                    com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();
                    com.google.android.libraries.curvular.dh viewBinder3 = getViewBinder();
                    android.support.v7.app.p activity = this.activity;
                    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    local = new EmptyContributionsListener(viewBinder, defaultBase, viewBinder3, activity, serverParameters);
                    // reentrantCheck keeps the new listener only if the field still holds the
                    // sentinel or this same instance. If the build re-entered this method and
                    // stored another instance, it throws IllegalStateException.
                    contributionsCache = DoubleCheck.reentrantCheck(contributionsCache, local);
                }
            }
        }
        return (EmptyContributionsListener) local;
    }

    /**
     * Memoized in ugcEditorCache with the same sentinel lock and reentrant check as
     * contributionsComponent.
     */
    final ReportWebviewLauncher ugcUploadHelper() {
        Object local = ugcEditorCache;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = ugcEditorCache;
                if (local instanceof MemoizedSentinel) {
                    Provider constellationsProvider = this.constellationsProvider;
                    if (constellationsProvider == null) {
                        constellationsProvider = new SwitchingProvider27<>(this, 32);
                        this.constellationsProvider = (Provider) constellationsProvider;
                    }
                    // Nothing from the constellations binding is created until the launcher first
                    // calls get(), and after that the same instance is returned.
                    Lazy constellations = DoubleCheck.lazy(constellationsProvider);
                    AnalyticsLogger analyticsLogger = appComponent.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ReportWebviewLauncher webviewLauncher = new ReportWebviewLauncher(constellations, analyticsLogger);
                    ugcEditorCache = DoubleCheck.reentrantCheck(ugcEditorCache, webviewLauncher);
                    // local is assigned only after the field is stored, so the value returned is
                    // the one now cached.
                    local = webviewLauncher;
                }
            }
        }
        return (ReportWebviewLauncher) local;
    }

    final Object netServices() {
        Provider networkConfigProvider = appComponent.networkConfigProvider;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<>(appComponent, 6);
            appComponent.networkConfigProvider = (Provider) networkConfigProvider;
        }
        // DoubleCheck.lazy calls get() on the provider at most once and returns that same value
        // afterwards.
        Lazy lazy = DoubleCheck.lazy(networkConfigProvider);
        ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new TodoListRequestFactory(lazy, executorProvider);
    }

    /**
     * Memoized with a null check and no lock. Two threads on the first call can each build a
     * BolRpcCallImpl and each return their own, and the field keeps whichever write lands last.
     * Later calls return the stored client.
     */
    final BolRpcCall netClientProvider() {
        BolRpcCall result = netClient;
        if (result == null) {
            Provider networkConfigProvider = appComponent.networkConfigProvider;
            if (networkConfigProvider == null) {
                networkConfigProvider = new SwitchingProvider32<>(appComponent, 6);
                appComponent.networkConfigProvider = (Provider) networkConfigProvider;
            }
            Lazy lazy = DoubleCheck.lazy(networkConfigProvider);
            ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
            if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            PhotoRequestFactory requestFactory = new PhotoRequestFactory(lazy, executorProvider);
            result = (BolRpcCall) new BolRpcCallImpl(requestFactory);
            netClient = result;
        }
        return result;
    }

    /**
     * Memoized with the same sentinel lock as contributionsComponent. netClientProvider runs while
     * the photoCache lock is held; it takes no lock itself, so the photo loader always receives
     * the memoized client.
     */
    final PaginatedPhotoLoader photoUploader() {
        Object local = photoCache;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = photoCache;
                if (local instanceof MemoizedSentinel) {
                    BolRpcCall result = netClientProvider();
                    ActivityPreferences mapsActivityTracker = appComponent.getMapsActivityTracker();
                    Executor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
                    if (backgroundExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    local = new PaginatedPhotoLoader(result, mapsActivityTracker, backgroundExecutor);
                    photoCache = DoubleCheck.reentrantCheck(photoCache, local);
                }
            }
        }
        return (PaginatedPhotoLoader) local;
    }

    /**
     * Not cached. Each call returns a new OfflineConfig over ServerParameters read from the parent
     * at that moment.
     */
    final OfflineConfig offlineConfig() {
        ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return new OfflineConfig(serverParameters);
    }

    /**
     * Not cached. Each call builds a new CommuteDataLoader, and only the executor, which comes
     * from a parent component method, is null-checked.
     */
    final Object commuteHubProvider() {
        Executor backgroundExecutor = appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        CommuteStateHolder commuteStateHolder = appComponent.getCommuteStateHolder();
        CommutePlacesManager commuteSyncer = appComponent.getCommuteSyncer();
        return new CommuteDataLoader(backgroundExecutor, commuteStateHolder, commuteSyncer);
    }

    /**
     * Returns the provider rather than an instance, and callers get() from it. The provider is
     * created on the first call and reused afterwards.
     */
    final Provider ugcDetailsFactory() {
        Provider contextualProvider = this.contextualProvider;
        if (contextualProvider == null) {
            contextualProvider = new SwitchingProvider27<>(this, 810);
            this.contextualProvider = (Provider) contextualProvider;
        }
        return contextualProvider;
    }

    /**
     * Builds one CalloutPresenter per component, with every dependency below constructed while the
     * adManagerCache lock is held.
     */
    final CalloutPresenter adManager() {
        Object local = adManagerCache;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = adManagerCache;
                if (local instanceof MemoizedSentinel) {
                    // This and the activity read below come from the same final field, so the
                    // presenter and its renderable parts share one activity.
                    android.support.v7.app.p presenterActivity = activity;
                    Provider adTargetingProvider = this.adTargetingProvider;
                    if (adTargetingProvider == null) {
                        adTargetingProvider = new SwitchingProvider27(this, 816);
                        this.adTargetingProvider = (Provider) adTargetingProvider;
                    }
                    Provider executors = appComponent.executors;
                    if (executors == null) {
                        executors = new SwitchingProvider32<ExecutorProvider>(appComponent, 5);
                        appComponent.executors = (Provider) executors;
                    }
                    Provider<Random> randomProvider = appComponent.randomProvider;
                    if (randomProvider == null) {
                        randomProvider = new SwitchingProvider32<>(appComponent, 433);
                        appComponent.randomProvider = (Provider) randomProvider;
                    }
                    // Receives the executors and Random providers, not their values, so neither is
                    // resolved while the presenter is built.
                    EntityMoverFactory entityMoverFactory = new EntityMoverFactory(executors, randomProvider);
                    CarsLayerFactory carsLayerFactory = new CarsLayerFactory(adTargetingProvider, entityMoverFactory);
                    android.support.v7.app.p activity = this.activity;
                    Provider mapDataSourceProvider = this.mapDataSourceProvider;
                    if (mapDataSourceProvider == null) {
                        mapDataSourceProvider = new SwitchingProvider27<>(this, 4);
                        this.mapDataSourceProvider = (Provider) mapDataSourceProvider;
                    }
                    // Deferred, so CarsIconProvider can be constructed before any map data source
                    // exists.
                    Lazy lazy = DoubleCheck.lazy(mapDataSourceProvider);
                    ResourceStore resourceCache = appComponent.getResourceCache();
                    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    CarsIconProvider carsIconProvider = new CarsIconProvider(activity, lazy, resourceCache, executorProvider);
                    StyleFactory styleFactory = new StyleFactory();
                    AnimationFactory sharingManager = getSharingManager();
                    MapViewController mapViewController = getMapModuleProvider().getMapConfig();
                    // getMapConfig is a @Provides method, hence the different message.
                    if (mapViewController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    CarsMapProvider carsMapProvider = new CarsMapProvider(mapViewController);
                    // Passed as a provider, so no animation controller is built while the
                    // presenter is.
                    Provider<AnimationController> locationSharingAnimationProvider = this.locationSharingAnimationProvider;
                    if (locationSharingAnimationProvider == null) {
                        locationSharingAnimationProvider = new SwitchingProvider27<>(this, 110);
                        this.locationSharingAnimationProvider = (Provider) locationSharingAnimationProvider;
                    }
                    RenderableManager renderableManager = new RenderableManager(activity, carsIconProvider, styleFactory,
                            sharingManager, carsMapProvider, locationSharingAnimationProvider);
                    // Read again from the parent rather than reusing executorProvider, and checked
                    // on its own.
                    ExecutorProvider executorProvider2 = appComponent.parentComponent.getExecutorProvider();
                    if (executorProvider2 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    DelayedTaskScheduler delayedTaskScheduler = new DelayedTaskScheduler(executorProvider2);
                    CalloutPresenter calloutPresenter = new CalloutPresenter(presenterActivity, carsLayerFactory,
                            renderableManager, delayedTaskScheduler);
                    // Java monitors are reentrant. If building a dependency calls adManager()
                    // again on the same thread, that inner call still finds the sentinel, builds
                    // its own presenter and stores it. This outer reentrantCheck then sees a
                    // different instance and throws IllegalStateException instead of keeping two
                    // presenters.
                    adManagerCache = DoubleCheck.reentrantCheck(adManagerCache, calloutPresenter);
                    local = calloutPresenter;
                }
            }
        }
        return (CalloutPresenter) local;
    }
}
