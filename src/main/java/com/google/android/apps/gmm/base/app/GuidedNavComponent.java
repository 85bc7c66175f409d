package com.google.android.apps.gmm.base.app;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.cache.SessionState;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.layout.impl.LayoutCoordinator;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.navigation.media.playback.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.playback.MediaSessionCallback;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaBrowseFactory;
import com.google.android.apps.gmm.navigation.media.progress.AnimatedProgressModelFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera;
import com.google.android.apps.gmm.navigation.ui.camera.MapCameraState;
import com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.compass.GuidedNavCompassController;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.AfterNavShortcutTutorial;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.ShortcutTutorialContext;
import com.google.android.apps.gmm.navigation.ui.guidednav.CompositeGuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavMediaCallbacks;
import com.google.android.apps.gmm.navigation.ui.guidednav.JourneySharingTutorial;
import com.google.android.apps.gmm.navigation.ui.guidednav.PictureInPictureController;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPanel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.sources.api.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.sources.api.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.ListenerProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.NavigationView;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptsSource;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.DeviceInfo;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.tasks.api.TaskScheduler;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.assistant.appintegration.AppIntegrationClient;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.bb;
import com.google.common.a.bv;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Scoped bindings of the guided navigation screen; each one is created once, on first use.
 */
final class GuidedNavComponent implements dagger.a.b_2 {
    private volatile Provider<MediaPlayerSource> mediaPlayerSourceProvider;
    private volatile Provider<MediaBrowseFactory> mediaBrowseFactoryProvider;
    private volatile Provider<MediaItemModelFactory> mediaItemModelFactoryProvider;
    private volatile Provider<InsetBoundsProvider> insetBoundsProviderProvider;
    public volatile Provider bindingProvider;
    private volatile Provider<bb<NavigationView>> navigationViewProvider;
    private volatile Provider<PromptsSource> promptsSourceProvider;
    private volatile Provider<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactoryProvider;
    public volatile Provider<GuidedNavMediaCallbacks> nav;
    public volatile Provider<MediaSessionCallback> mediaSessionCallbackProvider;
    public volatile Provider<AnimatedProgressModelFactory> mediaModel;
    private volatile Provider<DirectionsCardFactory> directionsCardFactoryProvider;
    private volatile Provider<AppIntegrationClient> appIntegrationClientProvider;
    private volatile Provider<PromptCallback> promptCallbackProvider;
    private volatile Provider<MapCameraState> mapCameraStateProvider;
    private volatile Provider<GuidedNavFragment> guidedNavFragmentProvider;
    private volatile Provider<StyleResolver> styleResolverProvider;
    private volatile Provider<ManeuverTextStyle> maneuverTextStyleProvider;
    private volatile Provider<GuidedNavLaneSource> laneSourceProvider;
    private volatile Provider<GuidedNavTextSource> textSourceProvider;
    private volatile Provider<bb<NavigationViewController>> navigationViewControllerProvider;
    private volatile Provider<Boolean> booleanProvider;
    public final ActivityComponentImpl activityComponentImpl;
    private volatile Object expandingStateHolder;
    private volatile Object journeySharingTutorial;
    private volatile Object insetBoundsProvider;
    private volatile Object mapCameraState;
    private volatile Object guidedNavController;
    private volatile Object compassController;
    private volatile Object overviewCamera;
    private volatile Object afterNavShortcutTutorial;
    private volatile Object scopedBinding1;
    private volatile Object guidedNavPanel;
    private volatile Object scopedBinding2;
    private volatile Object scopedBinding3;
    private volatile Object spotifyConnection;
    private volatile Object scopedBinding4;
    private volatile Object scopedBinding5;
    private volatile Object scopedBinding6;
    private volatile Object scopedBinding7;
    private volatile Object scopedBinding8;
    private volatile Object scopedBinding9;
    private volatile Object scopedBinding10;
    private volatile Object scopedBinding11;
    private volatile Object scopedBinding12;
    private volatile Object scopedBinding13;
    private volatile Object scopedBinding14;
    private volatile Object scopedBinding15;
    private volatile Object scopedBinding16;
    private volatile Object scopedBinding17;
    private volatile Object scopedBinding18;
    private volatile Object scopedBinding19;
    private volatile Object scopedBinding20;
    private volatile Object scopedBinding21;
    private volatile Object scopedBinding22;
    private volatile Object scopedBinding23;
    private volatile Object scopedBinding24;
    private volatile Object scopedBinding25;
    private volatile Object scopedBinding26;
    private volatile Object scopedBinding27;
    private volatile Object scopedBinding28;
    private volatile Object scopedBinding29;
    private volatile Object scopedBinding30;
    private volatile Object scopedBinding31;
    private volatile Object scopedBinding32;
    private volatile Object scopedBinding33;
    private volatile Object scopedBinding34;
    private volatile Object scopedBinding35;
    private volatile Object scopedBinding36;
    public final CompositeGuidedNavListener guidedNavModule;
    private final Provider<CompositeGuidedNavListener> guidedNavOrchestrator;

    /**
     * Wires this component to its parent activity component and the guided nav module. Every
     * scoped field starts as its own MemoizedSentinel, and the module's listener must be non-null,
     * or construction throws.
     */
    GuidedNavComponent(ActivityComponentImpl parent, GuidedNavModule module) {
        activityComponentImpl = parent;
        // Each field gets a distinct sentinel because the provide methods lock on that sentinel
        // object. Sharing one sentinel would make unrelated bindings wait on each other's
        // construction.
        expandingStateHolder = new MemoizedSentinel();
        journeySharingTutorial = new MemoizedSentinel();
        insetBoundsProvider = new MemoizedSentinel();
        mapCameraState = new MemoizedSentinel();
        guidedNavController = new MemoizedSentinel();
        compassController = new MemoizedSentinel();
        overviewCamera = new MemoizedSentinel();
        afterNavShortcutTutorial = new MemoizedSentinel();
        scopedBinding1 = new MemoizedSentinel();
        guidedNavPanel = new MemoizedSentinel();
        scopedBinding2 = new MemoizedSentinel();
        spotifyConnection = new MemoizedSentinel();
        scopedBinding3 = new MemoizedSentinel();
        scopedBinding4 = new MemoizedSentinel();
        scopedBinding5 = new MemoizedSentinel();
        scopedBinding6 = new MemoizedSentinel();
        scopedBinding7 = new MemoizedSentinel();
        scopedBinding8 = new MemoizedSentinel();
        scopedBinding9 = new MemoizedSentinel();
        scopedBinding10 = new MemoizedSentinel();
        scopedBinding11 = new MemoizedSentinel();
        scopedBinding12 = new MemoizedSentinel();
        scopedBinding13 = new MemoizedSentinel();
        scopedBinding14 = new MemoizedSentinel();
        scopedBinding15 = new MemoizedSentinel();
        scopedBinding16 = new MemoizedSentinel();
        scopedBinding17 = new MemoizedSentinel();
        scopedBinding18 = new MemoizedSentinel();
        scopedBinding19 = new MemoizedSentinel();
        scopedBinding20 = new MemoizedSentinel();
        scopedBinding21 = new MemoizedSentinel();
        scopedBinding22 = new MemoizedSentinel();
        scopedBinding23 = new MemoizedSentinel();
        scopedBinding24 = new MemoizedSentinel();
        scopedBinding25 = new MemoizedSentinel();
        scopedBinding26 = new MemoizedSentinel();
        scopedBinding27 = new MemoizedSentinel();
        scopedBinding28 = new MemoizedSentinel();
        scopedBinding29 = new MemoizedSentinel();
        scopedBinding30 = new MemoizedSentinel();
        scopedBinding31 = new MemoizedSentinel();
        scopedBinding32 = new MemoizedSentinel();
        scopedBinding33 = new MemoizedSentinel();
        scopedBinding34 = new MemoizedSentinel();
        scopedBinding35 = new MemoizedSentinel();
        scopedBinding36 = new MemoizedSentinel();
        // The field is set before the null check, but a null value throws from the constructor, so
        // a component whose guidedNavModule is null is never handed out.
        guidedNavModule = module.guidedNav;
        CompositeGuidedNavListener guidedNav = module.guidedNav;
        if (guidedNav == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // The provider always returns this same listener instance, the one also held in
        // guidedNavModule.
        guidedNavOrchestrator = InstanceFactory.create(guidedNav);
    }

    final ExpandingStateHolder provideExpandingStateHolder() {
        Object instance = expandingStateHolder;
        if (instance instanceof MemoizedSentinel) {
            // Double-checked creation: the unlocked read above is the fast path. The field is
            // re-read under the lock because another thread may have stored the instance while
            // this one waited.
            synchronized (instance) {
                instance = expandingStateHolder;
                if (instance instanceof MemoizedSentinel) {
                    ActivityComponentImpl parent;
                    instance = new ExpandingStateHolder((parent = activityComponentImpl).activity, guidedNavModule,
                            parent.sheetController());
                    // Dagger's reentrantCheck throws IllegalStateException if a recursive call on
                    // this thread already stored a different instance. Otherwise it returns the
                    // new one, which replaces the sentinel so later callers skip the lock.
                    expandingStateHolder = DoubleCheck.reentrantCheck(expandingStateHolder, instance);
                }
            }
        }
        return (ExpandingStateHolder) instance;
    }

    /**
     * Memoized inset bounds built from the parent's insets source and layout coordinator.
     * MapCameraState uses this same instance, and JourneySharingTutorial reaches it lazily.
     */
    final InsetBoundsProvider provideInsetBoundsProvider() {
        Object instance = insetBoundsProvider;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                instance = insetBoundsProvider;
                if (instance instanceof MemoizedSentinel) {
                    instance = new InsetBoundsProvider(activityComponentImpl.insetsSource(),
                            activityComponentImpl.layoutCoordinator());
                    insetBoundsProvider = DoubleCheck.reentrantCheck(insetBoundsProvider, instance);
                }
            }
        }
        return (InsetBoundsProvider) instance;
    }

    /**
     * Memoized controller for the guided nav screen. Every shared dependency is fetched and
     * null-checked before anything is built. If any check throws, the field keeps its sentinel and
     * the next call starts over.
     */
    final GuidedNavController provideGuidedNavController() {
        Object cached = guidedNavController;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = guidedNavController;
                if (instance instanceof MemoizedSentinel) {
                    CompositeGuidedNavListener guidedNav = guidedNavModule;
                    EventBus eventBus = activityComponentImpl.applicationComponent.sharedComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = activityComponentImpl.applicationComponent.sharedComponent
                            .serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = activityComponentImpl.applicationComponent.sharedComponent.eventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SessionState sessionState = activityComponentImpl.applicationComponent.sharedComponent
                            .sessionState();
                    if (sessionState == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PictureInPictureController pictureInPictureController = activityComponentImpl.applicationComponent
                            .pictureInPictureController();
                    if (pictureInPictureController == null) {
                        // Unlike the other checks, this one throws NullPointerException with no
                        // message.
                        throw new NullPointerException();
                    }
                    bv presentPictureInPicture = new bv<>(pictureInPictureController);
                    TaskScheduler taskScheduler = activityComponentImpl.applicationComponent.sharedComponent
                            .taskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = activityComponentImpl.applicationComponent.sharedComponent.backgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    if (activityComponentImpl.applicationComponent.sharedComponent.clock() == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = activityComponentImpl.applicationComponent.sharedComponent
                            .preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    if (activityComponentImpl.applicationComponent.sharedComponent.analyticsLogger() == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The guided nav host has to supply the listener the controller reports to.
                    if (!(guidedNav instanceof ListenerProvider)) {
                        throw new IllegalArgumentException(String.valueOf("ListenerProvider"));
                    }
                    // The cast cannot fail here, because the instanceof check above already
                    // rejected any other host.
                    GuidedNavListener listener = ((ListenerProvider) guidedNav)
                            .guidedNavListener();
                    instance = new GuidedNavController(guidedNav, eventBus, serverParameters, eventLogger, sessionState,
                            presentPictureInPicture, listener, 0, taskScheduler, executor, preferenceStore);
                    guidedNavController = DoubleCheck.reentrantCheck(guidedNavController, instance);
                }
            }
        } else {
            // Already created: returned without taking the lock. Volatile ensures the fully built
            // object is seen.
            instance = cached;
        }
        return (GuidedNavController) instance;
    }

    /**
     * Memoized compass controller. It takes its heading from the parent's MyLocationHost, which is
     * used as returned, without a null check.
     */
    private final GuidedNavCompassController provideCompassController() {
        Object cached = compassController;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = compassController;
                if (instance instanceof MemoizedSentinel) {
                    EventBus eventBus = activityComponentImpl.applicationComponent.sharedComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = activityComponentImpl.applicationComponent.sharedComponent
                            .preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MyLocationHost myLocationHost = activityComponentImpl.myLocationHost();
                    TaskScheduler taskScheduler = activityComponentImpl.applicationComponent.sharedComponent
                            .taskScheduler();
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = activityComponentImpl.applicationComponent.sharedComponent.backgroundExecutor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new GuidedNavCompassController(eventBus, preferenceStore,
                            myLocationHost.headingProvider(), true, taskScheduler, executor);
                    compassController = DoubleCheck.reentrantCheck(compassController, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (GuidedNavCompassController) instance;
    }

    /**
     * Memoized overview camera. It reads the activity's Resources, so it must only be created
     * while the parent's activity is set.
     */
    private final GuidedNavOverviewCamera provideOverviewCamera() {
        Object cached = overviewCamera;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = overviewCamera;
                if (instance instanceof MemoizedSentinel) {
                    // Both this binding and MapCameraState get their MapController from the
                    // parent's map holder at creation time. A null controller throws here rather
                    // than inside the camera.
                    MapController mapController = activityComponentImpl.mapHolder().mapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ActivityComponentImpl parent = activityComponentImpl;
                    Activity activity = parent.activity;
                    Clock clock = parent.applicationComponent.sharedComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new GuidedNavOverviewCamera(mapController, activity.getResources(), clock);
                    overviewCamera = DoubleCheck.reentrantCheck(overviewCamera, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (GuidedNavOverviewCamera) instance;
    }

    /**
     * Memoized camera state. It needs the inset bounds, the guided nav controller, the compass and
     * the overview camera, so the first call here builds all of them that don't exist yet.
     */
    final MapCameraState provideMapCameraState() {
        Object cached = mapCameraState;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = mapCameraState;
                if (instance instanceof MemoizedSentinel) {
                    EventBus eventBus = activityComponentImpl.applicationComponent.sharedComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = activityComponentImpl.applicationComponent.sharedComponent
                            .serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    DeviceInfo deviceInfo = activityComponentImpl.applicationComponent.sharedComponent.deviceInfo();
                    if (deviceInfo == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActivityComponentImpl parent = activityComponentImpl;
                    Activity activity = parent.activity;
                    MapController mapController = parent.mapHolder().mapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // These calls run while this binding's lock is held, and each may take its own
                    // binding's lock in turn. Each returns the shared memoized instance, so the
                    // camera state and every other user see the same objects.
                    InsetBoundsProvider insets = provideInsetBoundsProvider();
                    GuidedNavController controller = provideGuidedNavController();
                    MyLocationHost myLocationHost = activityComponentImpl.myLocationHost();
                    GuidedNavCompassController compass = provideCompassController();
                    GuidedNavOverviewCamera camera = provideOverviewCamera();
                    // Resources are read from the activity at creation time, and the location
                    // state is taken from MyLocationHost as it is at that moment.
                    instance = new MapCameraState(eventBus, serverParameters, deviceInfo, activity.getResources(),
                            mapController, insets, controller, myLocationHost.myLocationState(), compass, camera, true);
                    mapCameraState = DoubleCheck.reentrantCheck(mapCameraState, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (MapCameraState) instance;
    }

    /**
     * Memoized journey sharing tutorial. Inset bounds and camera state reach it only as Lazy
     * handles, so creating the tutorial does not build MapCameraState and its dependency chain.
     */
    private final Object provideJourneySharingTutorial() {
        Object cached = journeySharingTutorial;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = journeySharingTutorial;
                if (instance instanceof MemoizedSentinel) {
                    ExecutorProvider executorProvider = activityComponentImpl.applicationComponent.sharedComponent
                            .executorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ViewBinder viewBinder = activityComponentImpl.viewBinder();
                    // The cast throws ClassCastException if the activity is not a
                    // BaseFragmentActivity. The null check below only catches a null activity,
                    // since casting null succeeds.
                    BaseFragmentActivity activity = (BaseFragmentActivity) activityComponentImpl.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    PreferenceStore preferenceStore = activityComponentImpl.applicationComponent.sharedComponent
                            .preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ThrottledTutorialManager tutorialManager = activityComponentImpl.applicationComponent
                            .throttledTutorialManager();
                    EventLogger eventLogger = activityComponentImpl.applicationComponent.sharedComponent.eventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ServerParameters serverParameters = activityComponentImpl.applicationComponent.sharedComponent
                            .serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The provider is created on first need and stored in its field, so later
                    // lazies reuse it instead of allocating another.
                    Provider insetProvider = insetBoundsProviderProvider;
                    if (insetProvider == null) {
                        insetProvider = new SwitchingProvider<>(this, 0);
                        insetBoundsProviderProvider = insetProvider;
                    }
                    // DoubleCheck.lazy defers the first get() until the tutorial asks for the
                    // value and then keeps returning that result. Because inset bounds are already
                    // scoped, the value is the same instance provideInsetBoundsProvider returns.
                    Lazy lazyInsetBounds = DoubleCheck.lazy(insetProvider);
                    Provider cameraStateProvider = mapCameraStateProvider;
                    if (cameraStateProvider == null) {
                        cameraStateProvider = new SwitchingProvider<>(this, 1);
                        mapCameraStateProvider = cameraStateProvider;
                    }
                    // Same pattern for the camera state: it is fetched only on the tutorial's
                    // first get(). Building it there also creates the guided nav controller,
                    // compass and overview camera.
                    Lazy lazyCameraState = DoubleCheck.lazy(cameraStateProvider);
                    instance = new JourneySharingTutorial(executorProvider, viewBinder, activity, preferenceStore,
                            tutorialManager, eventLogger, serverParameters, lazyInsetBounds, lazyCameraState);
                    journeySharingTutorial = DoubleCheck.reentrantCheck(journeySharingTutorial, instance);
                }
            }
        } else {
            instance = cached;
        }
        return instance;
    }

    /**
     * Memoized tutorial shown after navigation. Clock, preference store, executor provider, server
     * parameters and event logger must all be non-null, or creation throws and the field stays
     * unset.
     */
    private final AfterNavShortcutTutorial provideAfterNavShortcutTutorial() {
        Object cached = afterNavShortcutTutorial;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = afterNavShortcutTutorial;
                if (instance instanceof MemoizedSentinel) {
                    Clock clock = activityComponentImpl.applicationComponent.sharedComponent.clock();
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = activityComponentImpl.applicationComponent.sharedComponent
                            .preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ActivityComponentImpl parent = activityComponentImpl;
                    android.support.v7.app.p activity = parent.activity;
                    ExecutorProvider executorProvider = parent.applicationComponent.sharedComponent.executorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    LayoutCoordinator layoutCoordinator = activityComponentImpl.layoutCoordinator();
                    // This context is built only when the tutorial is built. It holds the activity
                    // and layout coordinator current at that time and is not shared with any other
                    // binding.
                    ShortcutTutorialContext tutorialContext = new ShortcutTutorialContext(activity,
                            executorProvider, layoutCoordinator);
                    ServerParameters serverParameters = activityComponentImpl.applicationComponent.sharedComponent
                            .serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The active state and tutorial manager come from the application component
                    // unchecked, so null values would be passed through to the tutorial.
                    ActiveStateImpl activeState = activityComponentImpl.applicationComponent.activeState();
                    ThrottledTutorialManager tutorialManager = activityComponentImpl.applicationComponent
                            .throttledTutorialManager();
                    EventLogger eventLogger = activityComponentImpl.applicationComponent.sharedComponent.eventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new AfterNavShortcutTutorial(clock, preferenceStore, tutorialContext, serverParameters,
                            activeState, tutorialManager, eventLogger);
                    afterNavShortcutTutorial = DoubleCheck.reentrantCheck(afterNavShortcutTutorial, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (AfterNavShortcutTutorial) instance;
    }

    /**
     * Memoized panel tied to the host listener, the activity, its sheet controller and popup bar
     * host. It fails with NullPointerException if the activity is null and with ClassCastException
     * if the activity is not a BaseFragmentActivity.
     */
    private final GuidedNavPanel provideGuidedNavPanel() {
        Object cached = this.guidedNavPanel;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = this.guidedNavPanel;
                if (instance instanceof MemoizedSentinel) {
                    CompositeGuidedNavListener guidedNav = guidedNavModule;
                    BaseFragmentActivity activity = (BaseFragmentActivity) activityComponentImpl.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    DelegatingSheetController sheetController = activityComponentImpl.sheetController();
                    PopupBarHost popupBarHost = activityComponentImpl.popupBarHost();
                    GuidedNavPanel panel = new GuidedNavPanel(guidedNav,
                            activity, sheetController, popupBarHost);
                    // The field takes reentrantCheck's result while the method returns the local
                    // panel. reentrantCheck either returns that same panel or throws, so the field
                    // and the returned value always match.
                    this.guidedNavPanel = DoubleCheck.reentrantCheck(this.guidedNavPanel, panel);
                    instance = panel;
                }
            }
        } else {
            instance = cached;
        }
        return (GuidedNavPanel) instance;
    }

    /**
     * Memoized media connection that holds the application context rather than the activity,
     * together with the analytics logger.
     */
    private final SpotifyConnection provideSpotifyConnection() {
        Object cached = this.spotifyConnection;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = this.spotifyConnection;
                if (instance instanceof MemoizedSentinel) {
                    // The application context is fetched here, so creating this binding never
                    // reads the parent's activity.
                    Context context = activityComponentImpl.applicationComponent.sharedComponent.applicationContext();
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AnalyticsLogger analyticsLogger = activityComponentImpl.applicationComponent.sharedComponent
                            .analyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    instance = new SpotifyConnection(context, analyticsLogger);
                    this.spotifyConnection = DoubleCheck.reentrantCheck(this.spotifyConnection, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (SpotifyConnection) instance;
    }
}
