package com.google.android.apps.gmm.base.app;

import android.content.Context;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.navigation.media.NavigationMediaController;
import com.google.android.apps.gmm.navigation.media.NavigationMediaManager;
import com.google.android.apps.gmm.navigation.media.api.MediaAdapter;
import com.google.android.apps.gmm.navigation.media.api.MediaPlaybackController;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppManager;
import com.google.android.apps.gmm.navigation.media.progress.MediaCommandFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.apps.gmm.navigation.media.progress.Placeholder;
import com.google.android.apps.gmm.navigation.media.progress.RemoteControlItem;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaBrowseFactory;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaPresenterFactory;
import com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyConnection;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAdapter;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyClient;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.session.api.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiElement;
import com.google.android.apps.gmm.navigation.ui.common.api.CommonUiListener;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.ui.guidednav.text.TextSourceModule;
import com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextOptions;
import com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPanel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.PreferenceHolder;
import com.google.android.apps.gmm.navigation.ui.styles.DefaultStyleResolver;
import com.google.android.apps.gmm.navigation.ui.styles.ManeuverTextStyleModule;
import com.google.android.apps.gmm.navigation.ui.styles.StyleOptions;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.notifications.NotificationPreferences;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.tutorial.ThrottledTutorialManager;
import com.google.android.apps.gmm.tutorial.navigation.impl.EnrouteFabTutorial;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import f.provide.Provider;

import java.util.concurrent.Executor;

/** Scoped bindings are created lazily and memoized with double-checked locking. */
final class GuidedNavComponent implements dagger.a.b_2 {

    /**
     * These provider caches are filled on first use outside any lock. Concurrent first callers may
     * each create one, and the last write wins. Each is bound to this component and the same
     * index.
     */
    private volatile Provider<MediaSessionCallback> mediaDetailsProvider;
    private volatile Provider<MediaBrowseFactory> mediaNotificationProvider;
    private volatile Provider<MediaItemModelFactory> mediaCallbacksProvider;
    private volatile Provider<NavigationUiElement> navigationUiElementProvider;
    public volatile Provider untypedProvider;
    public volatile Provider<GuidedNavListener> guidedNavListenerProvider;
    private volatile Provider<GuidedNavTextSource> guidedNavTextSourceProvider;
    private volatile Provider<GuidedNavTextOptions> guidedNavTextOptionsProvider;
    private volatile Provider<com.google.common.a.bb<CommonUiListener>> optionalCommonUiListenerProvider;
    private volatile Provider<Boolean> flagProvider;
    /**
     * This is the parent component that supplies the activity and every app-level dependency read
     * below. It is fixed for the lifetime of this component.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Each of these Object fields holds a MemoizedSentinel until its binding is built, and the
     * instance afterwards. The sentinel also serves as the lock for that binding.
     */
    private volatile Object guidedNavPanel;
    private volatile Object spotifyConnection;
    private volatile Object mediaController;
    private volatile Object spotifyAuthInfo;
    private volatile Object guidedNavController;
    private volatile Object spotifyAdapter;
    private volatile Object spotifyClient;
    private volatile Object boldStyle;
    private volatile Object guidedNavCardPresenter;
    private volatile Object searchEnrouteMenuItem;
    private volatile Object enrouteFabTutorial;
    private volatile Object reportIncidentMenuItem;
    private volatile Object maneuverTextStyle;
    private volatile Object styleResolver;
    private volatile Object guidedNavTextSource;
    private volatile Object mediaAdapter;
    private volatile Object guidedNavFabs;
    private volatile Object guidanceViewBinder;
    private volatile Object guidanceViewController;
    private volatile Object cardStateModel;
    private volatile Object layoutController;
    /**
     * This fragment is handed directly to the menu items built below. It is the same instance for
     * every binding in this component.
     */
    public final GuidedNavFragment guidedNavFragment;

    private final SpotifyAuthInfo provideSpotifyPlaybackHandler() {
        Object builderObject = this.spotifyAuthInfo;
        Object objectBuilder;
        if (builderObject instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself, so each binding has its own monitor and
            // unrelated bindings never wait on each other. The field is read again under the lock
            // because another thread may have finished the build while this one waited.
            synchronized (builderObject) {
                objectBuilder = this.spotifyAuthInfo;
                if (objectBuilder instanceof MemoizedSentinel) {
                    MediaItemModelFactory model =
                            new MediaItemModelFactory(this.activityComponent.appComponent.mediaItemSource());
                    SpotifyConnection connection = provideSpotifyController();
                    // Any exception thrown before the store leaves the sentinel in place, so the
                    // next call retries the whole build. No partial instance is ever cached.
                    if (connection == null) {
                        throw new NullPointerException();
                    }
                    objectBuilder = new SpotifyAuthInfo(model, connection);
                    // reentrantCheck returns the new instance when the field still holds the
                    // sentinel. If a nested call on this thread already stored a different
                    // instance while this one was being built, it throws rather than let two
                    // instances escape. Every memoizing store below follows the same rule.
                    this.spotifyAuthInfo = DoubleCheck.reentrantCheck(this.spotifyAuthInfo, objectBuilder);
                }
            }
        } else {
            objectBuilder = builderObject;
        }
        return (SpotifyAuthInfo) objectBuilder;
    }

    /**
     * This binding is not memoized, so each call builds a new NavigationMediaManager with its own
     * MediaListModel and Placeholder. provideMediaController calls it while holding its own lock,
     * so the memoized controller keeps the manager built at that moment.
     */
    private final Object createMediaPlayer() {
        BaseFragmentActivity activity = (BaseFragmentActivity) this.activityComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        EventBus eventBus = this.activityComponent.appComponent.exploreComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PreferenceStore preferenceStore = this.activityComponent.appComponent.exploreComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ServerParameters serverParameters = this.activityComponent.appComponent.exploreComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The cache is checked and filled without a lock. Index 2 must stay in step with the one
        // used for mediaDetailsProvider in provideMediaController, because both methods share this
        // field.
        Provider<MediaSessionCallback> sessionCallbackProvider = mediaDetailsProvider;
        if (sessionCallbackProvider == null) {
            sessionCallbackProvider = new SwitchingProvider13<>(this, 2);
            mediaDetailsProvider = sessionCallbackProvider;
        }
        Provider<MediaItemModelFactory> modelFactoryProvider = mediaCallbacksProvider;
        if (modelFactoryProvider == null) {
            modelFactoryProvider = new SwitchingProvider13<>(this, 4);
            mediaCallbacksProvider = modelFactoryProvider;
        }
        NavigationSessionFactory sessionFactory = new NavigationSessionFactory(sessionCallbackProvider, modelFactoryProvider);
        com.google.android.libraries.curvular.az defaultBase1 = new com.google.android.libraries.curvular.az();
        PreferenceStore preferenceStore2 = this.activityComponent.appComponent.exploreComponent.preferenceStore();
        if (preferenceStore2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        MediaListModel mediaListModel = new MediaListModel(defaultBase1, preferenceStore2);
        Placeholder placeholder = new Placeholder<>();
        // Both Spotify values come from memoized or component-level bindings, so the manager
        // receives the same instances that other bindings in this component use.
        SpotifyAuthInfo menuEntryModel = provideSpotifyPlaybackHandler();
        SpotifyConnection spotifyConnection = provideSpotifyController();
        ActiveStateImpl activeState = this.activityComponent.appComponent.activeState();
        return new NavigationMediaManager(activity, eventBus, preferenceStore, serverParameters,
                sessionFactory, mediaListModel, placeholder, menuEntryModel, spotifyConnection, activeState);
    }

    /**
     * This binding is not memoized, so each call returns a new MediaCommandFactory. The
     * viewFactoryProvider it wraps is cached on the activity component and shared by every later
     * call. That cache is also filled without a lock.
     */
    final MediaCommandFactory provideMediaCommandFactory() {
        ActivityComponentImpl module = this.activityComponent;
        Provider<com.google.android.libraries.curvular.az> provider = module.viewFactoryProvider;
        if (provider == null) {
            SwitchingProvider27<com.google.android.libraries.curvular.az> switchingProvider =
                    new SwitchingProvider27<>(module, 22);
            module.viewFactoryProvider = (Provider) switchingProvider;
            provider = switchingProvider;
        }
        return new MediaCommandFactory(provider);
    }

    final GuidedNavController provideGuidedNavController2() {
        Object builderObject = this.guidedNavController;
        GuidedNavController result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.guidedNavController;
                if (builderObject instanceof MemoizedSentinel) {
                    // The card presenter, panel and media controller are memoized in their own
                    // fields. Their locks are taken while this one is held, and this controller
                    // shares those instances with every other caller.
                    GuidedNavCardPresenter navCardPresenter = provideGuidedNavCardPresenter();
                    GuidedNavPanel guidancePanel = provideGuidedNavPanel();
                    com.google.android.libraries.curvular.dh viewBinder = this.activityComponent.getViewBinder();
                    ServerParameters serverParameters = this.activityComponent.appComponent.exploreComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // provideMediaController returns the NavigationMediaController typed as
                    // Object, and this cast relies on it being a MediaPlaybackController. If the
                    // cast failed, the exception would leave this field at its sentinel.
                    MediaPlaybackController controller = (MediaPlaybackController) provideMediaController();
                    result = new GuidedNavController(navCardPresenter, guidancePanel, viewBinder, serverParameters,
                            controller);
                    this.guidedNavController = DoubleCheck.reentrantCheck(this.guidedNavController, result);
                } else {
                    result = (GuidedNavController) builderObject;
                }
            }
        } else {
            result = (GuidedNavController) builderObject;
        }
        return result;
    }

    /**
     * The Context and both listening executors must be non-null. Otherwise the build fails and
     * this field keeps its sentinel for a retry.
     */
    private final SpotifyClient provideSpotifyClient() {
        Object builderObject = this.spotifyClient;
        SpotifyClient result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.spotifyClient;
                if (builderObject instanceof MemoizedSentinel) {
                    Context context = this.activityComponent.appComponent.exploreComponent.context();
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();
                    MediaCommandFactory factory = provideMediaCommandFactory();
                    MediaAdapter mediaAdapter = getMediaAdapter();
                    // The listener is handed over as a Provider, so it is resolved when
                    // SpotifyClient asks for it rather than while this lock is held.
                    Provider<GuidedNavListener> listenerProvider = this.guidedNavListenerProvider;
                    if (listenerProvider == null) {
                        listenerProvider = new SwitchingProvider13<>(this, 7);
                        this.guidedNavListenerProvider = listenerProvider;
                    }
                    com.google.common.util.a.cg executor26 =
                            this.activityComponent.appComponent.exploreComponent.listeningExecutor();
                    if (executor26 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.common.util.a.cg backgroundExecutorService =
                            this.activityComponent.appComponent.exploreComponent.backgroundListeningExecutor();
                    if (backgroundExecutorService == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    SpotifyConnection controller = provideSpotifyController();
                    if (controller == null) {
                        throw new NullPointerException();
                    }
                    result = new SpotifyClient(context, defaultBase, factory, mediaAdapter, listenerProvider,
                            executor26, backgroundExecutorService, controller);
                    this.spotifyClient = DoubleCheck.reentrantCheck(this.spotifyClient, result);
                } else {
                    result = (SpotifyClient) builderObject;
                }
            }
        } else {
            result = (SpotifyClient) builderObject;
        }
        return result;
    }

    /**
     * This adapter depends on the memoized SpotifyClient and the same SpotifyConnection, so every
     * caller shares one adapter and one client.
     */
    private final SpotifyAdapter provideSpotifyAdapter() {
        Object builderObject = this.spotifyAdapter;
        SpotifyAdapter result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.spotifyAdapter;
                if (builderObject instanceof MemoizedSentinel) {
                    // Both dependencies are obtained before either is checked.
                    // provideSpotifyClient takes the spotifyClient lock while this lock is still
                    // held.
                    SpotifyClient spotifyClient = provideSpotifyClient();
                    SpotifyConnection controller = provideSpotifyController();
                    if (spotifyClient == null) {
                        throw new NullPointerException();
                    }
                    if (controller == null) {
                        throw new NullPointerException();
                    }
                    result = new SpotifyAdapter(spotifyClient, controller);
                    this.spotifyAdapter = DoubleCheck.reentrantCheck(this.spotifyAdapter, result);
                } else {
                    result = (SpotifyAdapter) builderObject;
                }
            }
        } else {
            result = (SpotifyAdapter) builderObject;
        }
        return result;
    }

    private final Object provideMediaController() {
        Object builderObject = this.mediaController;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            // This lock stays held while createMediaPlayer and provideSpotifyAdapter run, and
            // provideSpotifyAdapter takes the spotifyAdapter and then the spotifyClient lock. Keep
            // new dependencies pointing down that chain. If a binding reached back up it on the
            // same thread, the reentrant monitor would let construction run again, and
            // reentrantCheck would throw at the outer store.
            synchronized (builderObject) {
                builderObject = this.mediaController;
                if (builderObject instanceof MemoizedSentinel) {
                    EventBus eventBus = this.activityComponent.appComponent.exploreComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Object mediaManager = createMediaPlayer();
                    com.google.android.libraries.curvular.az defaultBase = new com.google.android.libraries.curvular.az();
                    Context androidContext = this.activityComponent.appComponent.exploreComponent.context();
                    if (androidContext == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.libraries.curvular.az darkIconDefault = new com.google.android.libraries.curvular.az();
                    NightModeManager nightModeManager = this.activityComponent.appComponent.exploreComponent.nightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor39 = this.activityComponent.appComponent.exploreComponent.executor();
                    if (executor39 == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    RemoteControlItem remoteControlItem = new RemoteControlItem(androidContext,
                            darkIconDefault, nightModeManager, executor39);
                    MediaAppManager mediaAppManager = new MediaAppManager(defaultBase, remoteControlItem);
                    Provider<MediaSessionCallback> sessionCallbackProvider = mediaDetailsProvider;
                    if (sessionCallbackProvider == null) {
                        sessionCallbackProvider = new SwitchingProvider13<>(this, 2);
                        mediaDetailsProvider = sessionCallbackProvider;
                    }
                    Provider<MediaBrowseFactory> factoryProvider = mediaNotificationProvider;
                    if (factoryProvider == null) {
                        factoryProvider = new SwitchingProvider13<>(this, 5);
                        mediaNotificationProvider = factoryProvider;
                    }
                    // The same cached session callback provider feeds both this presenter factory
                    // and the NavigationSessionFactory in createMediaPlayer.
                    MediaPresenterFactory mediaPresenterFactory =
                            new MediaPresenterFactory(sessionCallbackProvider, factoryProvider);
                    SpotifyAdapter spotifyAdapter = provideSpotifyAdapter();
                    Placeholder placeholder = new Placeholder<>();
                    result = new NavigationMediaController(eventBus, (NavigationMediaManager) mediaManager,
                            mediaAppManager, mediaPresenterFactory, spotifyAdapter, placeholder);
                    this.mediaController = DoubleCheck.reentrantCheck(this.mediaController, result);
                } else {
                    result = builderObject;
                }
            }
        } else {
            result = builderObject;
        }
        return result;
    }

    private final PreferenceHolder provideBoldStyle() {
        Object builderObject = this.boldStyle;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.boldStyle;
                if (builderObject instanceof MemoizedSentinel) {
                    SpanStyles spanStyles = new SpanStyles();
                    // StyleSpan(1) is Typeface.BOLD, so the memoized holder wraps exactly one bold
                    // span. The holder is shared by every caller, so any later change to its span
                    // list would be seen by all of them.
                    spanStyles.spans.add(new StyleSpan(1));
                    builderObject = new PreferenceHolder(spanStyles);
                    this.boldStyle = DoubleCheck.reentrantCheck(this.boldStyle, builderObject);
                }
            }
        }
        // If the field already held an instance, builderObject is that instance. Otherwise it was
        // replaced by the one just built. The single cast covers both paths.
        return (PreferenceHolder) builderObject;
    }

    private final EnrouteFabTutorial provideTutorialNavigation() {
        Object builderObject = this.enrouteFabTutorial;
        EnrouteFabTutorial result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.enrouteFabTutorial;
                if (builderObject instanceof MemoizedSentinel) {
                    SuppressionManager suppressionManager = this.activityComponent.appComponent.suppressionManager();
                    ServerParameters serverParameters = this.activityComponent.appComponent.exploreComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ExecutorProvider executorProvider = this.activityComponent.appComponent.exploreComponent.executorProvider();
                    if (executorProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    EventLogger eventLogger = this.activityComponent.appComponent.exploreComponent.eventLogger();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    ThrottledTutorialManager throttledTutorialManager =
                            this.activityComponent.appComponent.throttledTutorialManager();
                    result = new EnrouteFabTutorial(suppressionManager, serverParameters,
                            executorProvider, eventLogger, throttledTutorialManager);
                    this.enrouteFabTutorial = DoubleCheck.reentrantCheck(this.enrouteFabTutorial, result);
                } else {
                    result = (EnrouteFabTutorial) builderObject;
                }
            }
        } else {
            result = (EnrouteFabTutorial) builderObject;
        }
        return result;
    }

    private final SearchEnrouteMenuItem provideNavigationRouter() {
        Object builderObject = this.searchEnrouteMenuItem;
        SearchEnrouteMenuItem result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.searchEnrouteMenuItem;
                if (builderObject instanceof MemoizedSentinel) {
                    // guidedNavFragment is final and is passed through as it is. Only the
                    // component-method results below are null-checked before construction.
                    GuidedNavFragment guidedNavFragment = this.guidedNavFragment;
                    ActivityComponentImpl module = this.activityComponent;
                    android.support.v7.app.p baseActivity = module.activity;
                    ServerParameters serverParameters = module.appComponent.exploreComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NightModeManager nightModeManager = this.activityComponent.appComponent.exploreComponent.nightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Executor executor = this.activityComponent.appComponent.exploreComponent.executor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    Provider voiceLauncher = this.activityComponent.voiceProvider();
                    ThrottledTutorialManager tutorialManager = this.activityComponent.appComponent.throttledTutorialManager();
                    // The tutorial is memoized separately, and its lock is taken while this one is
                    // held. The menu item therefore shares one EnrouteFabTutorial with any other
                    // caller of provideTutorialNavigation.
                    EnrouteFabTutorial tutorialFeature = provideTutorialNavigation();
                    EnableFeatureFlags featureFlags = this.activityComponent.appComponent.enableFeatureFlags();
                    result = new SearchEnrouteMenuItem(guidedNavFragment, baseActivity,
                            serverParameters, nightModeManager, executor, voiceLauncher, tutorialManager, tutorialFeature, featureFlags);
                    this.searchEnrouteMenuItem = DoubleCheck.reentrantCheck(this.searchEnrouteMenuItem, result);
                } else {
                    result = (SearchEnrouteMenuItem) builderObject;
                }
            }
        } else {
            result = (SearchEnrouteMenuItem) builderObject;
        }
        return result;
    }

    private final ReportIncidentMenuItem provideNavigationNotifier() {
        Object builderObject = this.reportIncidentMenuItem;
        ReportIncidentMenuItem result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.reportIncidentMenuItem;
                if (builderObject instanceof MemoizedSentinel) {
                    ActivityComponentImpl module = this.activityComponent;
                    android.support.v7.app.p baseActivity = module.activity;
                    EventBus eventBus = module.appComponent.exploreComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.activityComponent.appComponent.exploreComponent.preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    GuidedNavFragment guidedNavFragment = this.guidedNavFragment;
                    Executor executor = this.activityComponent.appComponent.exploreComponent.executor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NightModeManager nightModeManager = this.activityComponent.appComponent.exploreComponent.nightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.exploreComponent.analyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NavigationSession navigationSession = this.activityComponent.appComponent.navigationSession();
                    NotificationPreferences notificationPreferences =
                            this.activityComponent.appComponent.exploreComponent.notificationPreferences();
                    if (notificationPreferences == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    result = new ReportIncidentMenuItem(baseActivity, eventBus, preferenceStore,
                            guidedNavFragment, executor, nightModeManager, analyticsLogger, navigationSession,
                            notificationPreferences);
                    this.reportIncidentMenuItem = DoubleCheck.reentrantCheck(this.reportIncidentMenuItem, result);
                } else {
                    result = (ReportIncidentMenuItem) builderObject;
                }
            }
        } else {
            result = (ReportIncidentMenuItem) builderObject;
        }
        return result;
    }

    final ManeuverTextStyle provideGuidedNavConfig() {
        Object builderObject = this.maneuverTextStyle;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                result = this.maneuverTextStyle;
                if (result instanceof MemoizedSentinel) {
                    result = ManeuverTextStyleModule.provideManeuverTextStyle(this.activityComponent.activity);
                    // The null check must come before the store. A stored null is not a
                    // MemoizedSentinel, so every later call would skip construction and return
                    // null permanently.
                    if (result == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.maneuverTextStyle = DoubleCheck.reentrantCheck(this.maneuverTextStyle, result);
                }
            }
        } else {
            result = builderObject;
        }
        return (ManeuverTextStyle) result;
    }

    /**
     * The memoized instance is the DefaultStyleResolver itself, returned as StyleResolver.
     */
    final StyleResolver provideGuidedNavUiModel() {
        Object builderObject = this.styleResolver;
        StyleResolver result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.styleResolver;
                if (builderObject instanceof MemoizedSentinel) {
                    // The resolver is built from default StyleOptions alone, with nothing taken
                    // from the activity or app component. One instance serves every caller for the
                    // life of this component.
                    StyleOptions builder = new StyleOptions().withDefaults();
                    DefaultStyleResolver styleResolver = new DefaultStyleResolver(builder);
                    result = styleResolver;
                    this.styleResolver = DoubleCheck.reentrantCheck(this.styleResolver, styleResolver);
                } else {
                    result = (StyleResolver) builderObject;
                }
            }
        } else {
            result = (StyleResolver) builderObject;
        }
        return result;
    }

    final GuidedNavTextSource provideGuidedNavFeature() {
        Object builderObject = this.guidedNavTextSource;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.guidedNavTextSource;
                if (builderObject instanceof MemoizedSentinel) {
                    ActivityComponentImpl module = this.activityComponent;
                    result = TextSourceModule.provideTextSource(module.activity, module.appComponent.guidedNavTextConfig(),
                            this.activityComponent.appComponent.guidedNavTextSettings());
                    // As in provideGuidedNavConfig, a null result is rejected before it can be
                    // memoized and returned on every later call.
                    if (result == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    this.guidedNavTextSource = DoubleCheck.reentrantCheck(this.guidedNavTextSource, result);
                } else {
                    result = builderObject;
                }
            }
        } else {
            result = builderObject;
        }
        return (GuidedNavTextSource) result;
    }
}
