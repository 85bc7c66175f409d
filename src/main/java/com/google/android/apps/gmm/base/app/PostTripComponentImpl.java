/*
 * Injects a PostTripFragment with its collaborators, drawing on the activity component, its app
 * component and the parent component. Four objects (the controller, the state, the session cache
 * and the feature cache) are memoized per injector: each holder starts as a MemoizedSentinel and
 * is replaced by the built object under double-checked locking. The controller and the feature
 * cache both take the memoized state, so all of them share one PostTripState. Provider fields are
 * filled on first use with PostTripProvider instances keyed by an index, and the answer service is
 * built on the first inject and kept for later injections.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapZoomable;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.polyline.MapMarkerFactory;
import com.google.android.apps.gmm.place.PlaceRequestManager;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostTripAnswerConfig;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostTripAnswerImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.PostTripAnswerSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.posttrip.FeatureCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripCache;
import com.google.android.apps.gmm.ugc.posttrip.PostTripController;
import com.google.android.apps.gmm.ugc.posttrip.PostTripFragment;
import com.google.android.apps.gmm.ugc.posttrip.questions.PostTripCardFactory;
import com.google.android.apps.gmm.ugc.posttrip.questions.QuestionCardFactory;
import com.google.android.apps.gmm.ugc.posttrip.questions.QuestionPageFactory;
import com.google.android.apps.gmm.ugc.posttrip.inject.MapDataHolder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripContextHolder;
import com.google.android.apps.gmm.ugc.posttrip.model.PostTripModule;
import com.google.android.apps.gmm.ugc.posttrip.model.PostTripRequest;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripRequestBuilder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class PostTripComponentImpl implements AndroidInjector {
    /**
     * Activity-scoped component that supplies the map, activity and app-level objects this
     * injector reads.
     */
    public final ActivityComponentImpl component;
    /**
     * Provider fields start null and are filled by inject the first time it needs each one; later
     * injections reuse the stored provider.
     */
    public volatile Provider<PostTripCache> postTripSettingsProvider;
    private volatile Provider postTripAppStateProvider;
    /**
     * Holders typed Object contain either the sentinel set in the constructor or the memoized
     * instance; volatile lets the first read, done outside the lock, see an instance published by
     * another thread.
     */
    private volatile Object postTripControllerHolder;
    public volatile Provider<PostTripController> postTripControllerProvider;
    public volatile Provider<PostTripContextHolder> postTripFragmentProvider;
    private volatile Provider<QuestionPageFactory> postTripFragmentHolder;
    private volatile Object postTripManagerHolder;
    private volatile Object postTripStateHolder;
    public volatile Provider<PostTripState> postTripStoreProvider;

    /**
     * Builds the controller once: a first read outside the lock returns the cached instance;
     * otherwise the sentinel is locked and rechecked, so only one thread constructs it. Each
     * required map object is checked, and a null throws a NullPointerException instead of being
     * passed on.
     */
    final PostTripController getPostTripController() {
        Object obj;
        Object obj2 = this.postTripControllerHolder;
        if (obj2 instanceof MemoizedSentinel) {
            synchronized (obj2) {
                obj = this.postTripControllerHolder;
                if (obj instanceof MemoizedSentinel) {
                    // The activity component is kept in a local because its activity becomes the
                    // controller's first argument.
                    ActivityComponentImpl activityComponent = this.component;
                    MapController mapController = activityComponent.getMapComponentCache().getMapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    MarkerManager markerManager = this.component.getMapComponentCache().getMarkerManager();
                    if (markerManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    MapZoomable mapZoomable = this.component.getMapComponentCache().getMapZoomable();
                    if (mapZoomable == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    MapMarkerFactory layerSource = this.component.getMapLayerSource();
                    MapCamera mapCamera = this.component.getMapComponentCache().getMapCamera();
                    if (mapCamera == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    LayersController layerRegistry = this.component.getLayerRegistry();
                    // getPostTripState is memoized too, so the controller shares the state that is
                    // later given to the fragment and to the feature cache.
                    PostTripState postTripState = getPostTripState();
                    Clock clock = this.component.appComponent.parentComponent.getClock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PostTripRequestBuilder postTripRequestBuilder = new PostTripRequestBuilder(this.component.getMapConfig());
                    PostTripRequest postTripRequest = this.component.createPostTripRequest();
                    PostTripModule postTripModule = new PostTripModule();
                    // The map controller is fetched a second time for MapDataHolder, which pairs
                    // it with a newly built PostTripModule.
                    MapController dataMapController = this.component.getMapComponentCache().getMapController();
                    if (dataMapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    MapDataHolder mapDataHolder = new MapDataHolder(postTripModule, dataMapController);
                    obj = new PostTripController(activityComponent.activity, mapController, markerManager, mapZoomable,
                            layerSource, mapCamera, layerRegistry, postTripState, clock, executor,
                            postTripRequestBuilder, postTripRequest, mapDataHolder);
                    // reentrantCheck stores the new instance while the holder is still the
                    // sentinel; if a nested call during construction had already stored a
                    // different instance, it throws rather than keep two.
                    this.postTripControllerHolder = DoubleCheck.reentrantCheck(this.postTripControllerHolder, obj);
                }
            }
        } else {
            obj = obj2;
        }
        return (PostTripController) obj;
    }

    /**
     * Every holder must contain a sentinel before any getter runs, because each getter treats a
     * sentinel as "not built yet" and locks on it; a null holder would be returned as the
     * instance. postTripHelperHolder is assigned here even though it is declared further down.
     */
    PostTripComponentImpl(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
        this.postTripControllerHolder = new MemoizedSentinel();
        this.postTripStateHolder = new MemoizedSentinel();
        this.postTripManagerHolder = new MemoizedSentinel();
        this.postTripHelperHolder = new MemoizedSentinel();
    }

    /**
     * Uses the same double-checked pattern with an early return: a PostTripState with no arguments
     * is created at most once per injector, and the lock is the sentinel object itself, not this.
     */
    final PostTripState getPostTripState() {
        Object obj = this.postTripStateHolder;
        if (!(obj instanceof MemoizedSentinel)) {
            return (PostTripState) obj;
        }
        synchronized (obj) {
            obj = this.postTripStateHolder;
            if (obj instanceof MemoizedSentinel) {
                obj = new PostTripState();
                this.postTripStateHolder = DoubleCheck.reentrantCheck(this.postTripStateHolder, obj);
            }
        }
        return (PostTripState) obj;
    }

    /**
     * Memoizes the PostTripCache, built from the application, the app component's RPC service and
     * the UI executor; only the application and the executor are null-checked.
     */
    final PostTripCache getPostTripManager() {
        Object obj;
        Object obj2 = this.postTripManagerHolder;
        if (obj2 instanceof MemoizedSentinel) {
            synchronized (obj2) {
                obj = this.postTripManagerHolder;
                if (obj instanceof MemoizedSentinel) {
                    Application application = this.component.appComponent.parentComponent.getApplication();
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    BixRpcService rpcService = this.component.appComponent.getBixRpcService();
                    Executor uiExecutor = this.component.appComponent.parentComponent.getUiExecutor();
                    if (uiExecutor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    obj = new PostTripCache(application, rpcService, uiExecutor);
                    this.postTripManagerHolder = DoubleCheck.reentrantCheck(this.postTripManagerHolder, obj);
                }
            }
        } else {
            obj = obj2;
        }
        return (PostTripCache) obj;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any instance other than a PostTripFragment.
        // Fields are set in a fixed order, so a null from a required component method throws
        // partway through and leaves the earlier fields already set.
        PostTripFragment postTripFragment = (PostTripFragment) instance;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        postTripFragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponentCache().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The map controller is wrapped in a present Optional, so this injector never gives the
        // fragment an absent one.
        postTripFragment.mapController = Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ((BaseFragment) postTripFragment).backgroundExecutor = executor;
        postTripFragment.mapActionManager = this.component.appServices();
        postTripFragment.viewFactory = this.component.getViewBinder();
        // Shared providers on the activity and app components are created lazily and stored on
        // those components, so other injectors of the same component reuse them; the
        // PostTripProvider ones are stored on this injector instead.
        ActivityComponentImpl fragmentComponent = this.component;
        f.b.b_2 fragmentProvider = fragmentComponent.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(fragmentComponent, 21);
            fragmentComponent.fragmentProvider = fragmentProvider;
        }
        ActivityComponentImpl viewComponent = this.component;
        Provider viewFactoryProvider = viewComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<>(viewComponent, 22);
            viewComponent.viewFactoryProvider = viewFactoryProvider;
        }
        Provider appStateProvider = this.postTripAppStateProvider;
        if (appStateProvider == null) {
            // PostTripProvider receives this injector and an index that selects what it builds, so
            // each stored field keeps its own index.
            appStateProvider = new PostTripProvider<>(this, 0);
            this.postTripAppStateProvider = appStateProvider;
        }
        Provider notificationChannelProvider = this.component.appComponent.getNotificationChannelProvider();
        Provider storeProvider = this.postTripStoreProvider;
        if (storeProvider == null) {
            storeProvider = new PostTripProvider<>(this, 6);
            this.postTripStoreProvider = storeProvider;
        }
        Provider controllerProvider = this.postTripControllerProvider;
        if (controllerProvider == null) {
            controllerProvider = new PostTripProvider<>(this, 2);
            this.postTripControllerProvider = controllerProvider;
        }
        Provider questionPageProvider = this.postTripFragmentHolder;
        if (questionPageProvider == null) {
            questionPageProvider = new PostTripProvider<>(this, 8);
            this.postTripFragmentHolder = questionPageProvider;
        }
        AppComponent2 appComponent = this.component.appComponent;
        Provider executorProvider = appComponent.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider32<>(appComponent, 5);
            appComponent.executorProvider = executorProvider;
        }
        Provider helperProvider = this.postTripHelperProvider;
        if (helperProvider == null) {
            helperProvider = new PostTripProvider<>(this, 9);
            this.postTripHelperProvider = helperProvider;
        }
        // The card factory receives providers, not instances, so each dependency is resolved only
        // when the factory asks for it.
        postTripFragment.componentFactory = new PostTripCardFactory(fragmentProvider, viewFactoryProvider,
                appStateProvider, notificationChannelProvider, storeProvider, controllerProvider,
                questionPageProvider, executorProvider, helperProvider);
        postTripFragment.orientationLock = new ActivityHelper(this.component.activity);
        // The answer service is built on first injection and reused afterwards.
        PostTripAnswerSpec networkService = this.postTripNetworkService;
        if (networkService == null) {
            AppComponent2 clientComponent = this.component.appComponent;
            Provider clientProvider = clientComponent.clientProvider;
            if (clientProvider == null) {
                clientProvider = new SwitchingProvider32<>(clientComponent, 6);
                clientComponent.clientProvider = clientProvider;
            }
            // Wrapping the client provider in DoubleCheck.lazy means the client is fetched only
            // when the answer service first uses it, and is then kept.
            Lazy client = DoubleCheck.lazy(clientProvider);
            ExecutorProvider executors = this.component.appComponent.parentComponent.getExecutorProvider();
            if (executors == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            PostTripAnswerConfig answerConfig = new PostTripAnswerConfig(client, executors);
            networkService = new PostTripAnswerImpl(answerConfig);
            this.postTripNetworkService = networkService;
        }
        postTripFragment.netManager = networkService;
        // The controller, feature cache, state and session cache come from the memoized getters,
        // so repeated injections by this injector receive the same instances.
        postTripFragment.lifecycleHelper = getPostTripController();
        postTripFragment.featureCache = getPostTripHelper();
        postTripFragment.postTripModel = getPostTripState();
        // createPostTripRequest is called here separately from the call inside
        // getPostTripController; whether both calls return one object depends on the activity
        // component.
        postTripFragment.uiEventSource = this.component.createPostTripRequest();
        postTripFragment.sessionManager = getPostTripManager();
        postTripFragment.myLocationController = this.component.getMyLocationManager();
        // The background executor is read again instead of reusing the earlier local, and it is
        // assigned to a second field of the fragment.
        Executor fragmentExecutor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (fragmentExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        postTripFragment.postTripExecutor = fragmentExecutor;
    }

    public volatile Provider<FeatureCache> postTripHelperProvider;
    public volatile Provider postTripAdapterProvider;
    /**
     * Stays null until the first inject builds the answer service; after that, every inject hands
     * this same instance to the fragment.
     */
    private volatile PostTripAnswerSpec postTripNetworkService;
    public volatile Provider postTripPresenterProvider;
    /**
     * Starts as the sentinel assigned in the constructor, although the field is declared after it.
     */
    private volatile Object postTripHelperHolder;
    public volatile Provider<QuestionCardFactory> postTripSectionProvider;

    /**
     * Memoizes the FeatureCache. It calls getPostTripState while holding this holder's lock, which
     * takes a separate lock on the state sentinel, so the cache and the controller end up sharing
     * one state.
     */
    final FeatureCache getPostTripHelper() {
        Object obj;
        Object obj2 = this.postTripHelperHolder;
        if (obj2 instanceof MemoizedSentinel) {
            synchronized (obj2) {
                obj = this.postTripHelperHolder;
                if (obj instanceof MemoizedSentinel) {
                    PostTripState postTripState = getPostTripState();
                    PlaceRequestManager placeRequestManager = this.component.getPlaceRequestManager();
                    // Only the clock provider is null-checked; the place request manager is passed
                    // on as returned.
                    ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    obj = new FeatureCache(postTripState, placeRequestManager, clockProvider);
                    this.postTripHelperHolder = DoubleCheck.reentrantCheck(this.postTripHelperHolder, obj);
                }
            }
        } else {
            obj = obj2;
        }
        return (FeatureCache) obj;
    }
}
