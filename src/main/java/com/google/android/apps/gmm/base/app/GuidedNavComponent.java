/*
 * Assembles the guided-navigation objects of one activity from services of the parent activity
 * component and its application components. Most builders check a volatile cache field, and while
 * it holds a MemoizedSentinel they lock that sentinel, fetch and null-check each dependency,
 * construct the object and store it through DoubleCheck.reentrantCheck. Builders call the builders
 * of their own dependencies, so the first request for a high-level object such as the guided nav
 * manager builds its whole graph. A deferred dependency gets a Provider that is created once and
 * stored on this or a parent component. The constructor seeds sentinel values, and a(Object) fills
 * a guided nav fragment's fields.
 */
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
import com.google.common.base.Optional;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;
import java.util.concurrent.Executor;
import android.text.style.StyleSpan;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.navigation.media.NavigationMediaController;
import com.google.android.apps.gmm.navigation.media.NavigationMediaManager;
import com.google.android.apps.gmm.navigation.media.api.MediaAdapter;
import com.google.android.apps.gmm.navigation.media.api.MediaPlaybackController;
import com.google.android.apps.gmm.navigation.media.progress.MediaAppManager;
import com.google.android.apps.gmm.navigation.media.progress.MediaCommandFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaListModel;
import com.google.android.apps.gmm.navigation.media.progress.Placeholder;
import com.google.android.apps.gmm.navigation.media.progress.RemoteControlItem;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaPresenterFactory;
import com.google.android.apps.gmm.navigation.media.session.browser.NavigationSessionFactory;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAdapter;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyAuthInfo;
import com.google.android.apps.gmm.navigation.media.spotify.client.SpotifyClient;
import com.google.android.apps.gmm.navigation.service.alerts.SuppressionManager;
import com.google.android.apps.gmm.navigation.session.api.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.common.NavigationUiElement;
import com.google.android.apps.gmm.navigation.ui.common.api.CommonUiListener;
import com.google.android.apps.gmm.navigation.ui.common.alerts.ReportIncidentMenuItem;
import com.google.android.apps.gmm.navigation.ui.common.alerts.SearchEnrouteMenuItem;
import com.google.android.apps.gmm.navigation.ui.guidednav.text.TextSourceModule;
import com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextOptions;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.PreferenceHolder;
import com.google.android.apps.gmm.navigation.ui.styles.DefaultStyleResolver;
import com.google.android.apps.gmm.navigation.ui.styles.ManeuverTextStyleModule;
import com.google.android.apps.gmm.navigation.ui.styles.StyleOptions;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.notifications.NotificationPreferences;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.tutorial.navigation.impl.EnrouteFabTutorial;
import android.content.res.Resources;
import com.google.android.apps.gmm.base.transition.BaseActivity;
import com.google.android.apps.gmm.directions.common.data.DirectionsDataSource;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictionsManager;
import com.google.android.apps.gmm.directions.avoidance.DirectionsItemFactory;
import com.google.android.apps.gmm.directions.steps.model.DirectionsItemModel;
import com.google.android.apps.gmm.display.api.DisplayController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.media.api.MediaController;
import com.google.android.apps.gmm.navigation.media.api.MediaDetails;
import com.google.android.apps.gmm.navigation.media.api.callbacks.MediaCallbacks;
import com.google.android.apps.gmm.navigation.media.notification.MediaNotificationController;
import com.google.android.apps.gmm.navigation.service.alert.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.assistant.AssistantControllerImpl;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantController;
import com.google.android.apps.gmm.navigation.ui.assistant.handlers.AssistantIntegrationHandler;
import com.google.android.apps.gmm.navigation.ui.assistant.handlers.AssistantSearchHandler;
import com.google.android.apps.gmm.navigation.ui.auto.status.AndroidAutoStatus;
import com.google.android.apps.gmm.navigation.ui.common.api.NavStateProvider;
import com.google.android.apps.gmm.navigation.ui.dialogs.PromptsPresenterImpl;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.DirectionsDialogPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavPageController;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverCardModelFactory;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.LaneColorScheme;
import com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.LaneRenderer;
import com.google.android.apps.gmm.navigation.ui.guidednav.lanes.LaneGuidanceModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.GuidedNavState;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverColors;
import com.google.android.apps.gmm.navigation.ui.prompts.api.PromptsPresenter;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitController;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitModel;
import com.google.android.apps.gmm.navigation.ui.speedlimits.SpeedLimitsSettings;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.search.api.SearchController;
import com.google.android.apps.gmm.usage.api.UsageReporter;
import com.google.android.apps.gmm.util.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.apps.maps.R;
import com.google.common.util.a.cg;
import com.google.android.apps.gmm.ai.api.NotificationHelper;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.route.state.RouteState;
import com.google.android.apps.gmm.happiness.api.HappinessController;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.locationsharing.tracking.LocationSharingTracker;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapEvents;
import com.google.android.apps.gmm.mylocation.api.MyLocationController;
import com.google.android.apps.gmm.navigation.media.service.MediaCallbacksHandler;
import com.google.android.apps.gmm.navigation.media.service.MediaServiceBinder;
import com.google.android.apps.gmm.navigation.media.session.MediaDetailsController;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionController;
import com.google.android.apps.gmm.navigation.service.alert.AlertController;
import com.google.android.apps.gmm.navigation.service.state.NavigationServiceState;
import com.google.android.apps.gmm.navigation.ui.auto.car.CarModeState;
import com.google.android.apps.gmm.navigation.ui.common.CommonNavController;
import com.google.android.apps.gmm.navigation.ui.common.CommonUiController;
import com.google.android.apps.gmm.navigation.ui.common.RouteHolder;
import com.google.android.apps.gmm.navigation.ui.common.elements.NavViewModel;
import com.google.android.apps.gmm.navigation.ui.common.elements.NavigationNotifier;
import com.google.android.apps.gmm.navigation.ui.core.NavigationUiState;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavNotifier;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavUiController;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.GuidedNavInteractor;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.GuidedNavMapListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.RouteProgressTracker;
import com.google.android.apps.gmm.navigation.ui.guidednav.controllers.StepListController;
import com.google.android.apps.gmm.navigation.ui.guidednav.decision.api.GuidedNavDecisionMaker;
import com.google.android.apps.gmm.navigation.ui.guidednav.params.GuidedNavParams;
import com.google.android.apps.gmm.navigation.ui.guidednav.provider.GuidedNavParamsProvider;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavContentController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavHeader;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavOverlay;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavScreenController;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.GuidedNavStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptController;
import com.google.android.apps.gmm.shared.net.http.HttpRequestor;
import com.google.android.apps.gmm.shared.net.status.api.NetworkStatus;
import com.google.android.apps.gmm.shared.settings.DeviceSettings;
import com.google.android.apps.gmm.shared.threading.ThreadManager;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.logging.api.UsageLogger;
import com.google.android.apps.gmm.voice.promo.VoicePromoController;
import com.google.android.libraries.curvular.ViewFactory;
import dagger.internal.a_2;
import dagger.internal.e_2;

/**
 * Scoped bindings of the guided navigation screen; each one is created once, on first use.
 */
/** Scoped bindings are created lazily and memoized with double-checked locking. */
/**
 * Builds the navigation prompt factories. Every provider they need is created on first use and
 * cached on the component that owns it.
 */
// Guided navigation subcomponent; each getter lazily builds and memoizes its binding.
// Builds and caches the guided navigation objects on demand.
final class GuidedNavComponent implements dagger.a.b_2 {
    /**
     * These Provider fields start out null. The first builder that needs one creates a switching
     * provider, stores it here and uses it, and every later builder that checks the field is
     * handed that same Provider object instead of allocating another.
     */
    private volatile Provider<MediaPlayerSource> mediaPlayerSourceProvider;
    private volatile Provider<MediaBrowseFactory> mediaBrowseFactoryProvider;
    private volatile Provider<MediaItemModelFactory> mediaItemModelFactoryProvider;
    /**
     * Filled by provideJourneySharingTutorial with a SwitchingProvider of index 0 on first need,
     * then wrapped in a Lazy there, so the tutorial never resolves it during its own construction.
     */
    private volatile Provider<InsetBoundsProvider> insetBoundsProviderProvider;
    public volatile Provider bindingProvider;
    private volatile Provider<Optional<NavigationView>> navigationViewProvider;
    /**
     * Held as an f.b.b_2 rather than a Provider. createReportIncidentPromptFactory fills it with
     * SwitchingProvider13 index 20 when it is still null and passes it to that factory as the
     * prompts source.
     */
    private volatile f.b.b_2<PromptsSource> promptsSourceProvider;
    /**
     * Filled by getGuidedNavEventHandler with a GuidedNavSwitchingProvider of index 16 and handed
     * to the directions item factory as a provider, so no restrictions factory is built while the
     * dialog presenter is assembled.
     */
    private volatile Provider<LicensePlateRestrictionsFactory> licensePlateRestrictionsFactoryProvider;
    public volatile Provider<GuidedNavMediaCallbacks> nav;
    public volatile Provider<MediaSessionCallback> mediaSessionCallbackProvider;
    public volatile Provider<AnimatedProgressModelFactory> mediaModel;
    private volatile Provider<DirectionsCardFactory> directionsCardFactoryProvider;
    /**
     * Filled by getAssistantController with a GuidedNavSwitchingProvider of AppIntegrationClient,
     * index 15, and passed to the assistant integration handler without being resolved.
     */
    private volatile Provider<AppIntegrationClient> appIntegrationClientProvider;
    private volatile Provider<PromptCallback> promptCallbackProvider;
    /**
     * Filled by provideJourneySharingTutorial with a SwitchingProvider of index 1 and wrapped in a
     * Lazy there, like the inset-bounds provider above it.
     */
    private volatile Provider<MapCameraState> mapCameraStateProvider;
    private volatile Provider<GuidedNavFragment> guidedNavFragmentProvider;
    private volatile Provider<StyleResolver> styleResolverProvider;
    private volatile Provider<ManeuverTextStyle> maneuverTextStyleProvider;
    /**
     * Filled by createNavViewModel with index 12 and given to the maneuver card model factory as
     * its lane-source provider.
     */
    private volatile Provider<GuidedNavLaneSource> laneSourceProvider;
    private volatile Provider<GuidedNavTextSource> textSourceProvider;
    private volatile Provider<Optional<NavigationViewController>> navigationViewControllerProvider;
    /**
     * Shared flag provider: each of the six prompt-factory builders fills this field with
     * SwitchingProvider13 index 13 if it is still null, then passes it to its factory, so all six
     * factories hold the same provider object.
     */
    private volatile f.b.b_2<Boolean> booleanProvider;
    /**
     * The parent activity component. The builders in this part reach the activity, sheet
     * controller, insets source, layout coordinator, map holder, my-location host and the
     * application and shared components through it.
     */
    public final ActivityComponentImpl activityComponentImpl;
    /**
     * Cache fields: each holds a MemoizedSentinel until its builder stores the built object. The
     * sentinel also serves as the lock for that build, so each field needs its own sentinel
     * instance.
     */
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
    /**
     * The guided nav listener copied from the module. Builders pass it to constructors as the host
     * object, and provideGuidedNavController additionally requires it to implement
     * ListenerProvider.
     */
    public final CompositeGuidedNavListener guidedNavModule;
    /**
     * Wraps the same listener in a Provider whose get() returns that instance every time, for
     * consumers that ask for a Provider rather than the object.
     */
    private final Provider<CompositeGuidedNavListener> guidedNavOrchestrator;

    /**
     * Stores the parent component and seeds each cache field of the first block with a fresh
     * MemoizedSentinel. Separate instances matter because builders synchronize on the sentinel
     * they read, and a shared sentinel would make unrelated builds wait on one another. The
     * listener is copied from the module before it is checked, and a null listener throws
     * NullPointerException from this constructor, so no component is produced without one.
     */
    GuidedNavComponent(ActivityComponentImpl parent, GuidedNavModule module) {
        activityComponentImpl = parent;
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
        guidedNavModule = module.guidedNav;
        CompositeGuidedNavListener guidedNav = module.guidedNav;
        if (guidedNav == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // InstanceFactory.create wraps the listener that has just passed the null check, so
        // guidedNavOrchestrator.get() returns it without any further lookup or construction.
        guidedNavOrchestrator = InstanceFactory.create(guidedNav);
    }

    /**
     * Builds the expanding-state holder from the activity, the guided nav listener and the
     * parent's sheet controller, and keeps it for the life of this component. The steps below are
     * the double-checked form that the other cached builders repeat with small variations in their
     * local variables.
     */
    final ExpandingStateHolder provideExpandingStateHolder() {
        // The volatile read outside any lock is the fast path: once the holder has been stored,
        // each call returns it without synchronizing at all.
        Object instance = expandingStateHolder;
        if (instance instanceof MemoizedSentinel) {
            // Locks the sentinel just read rather than this component, so builds of unrelated
            // bindings can proceed on different threads at the same time without contention.
            synchronized (instance) {
                // Re-read under the lock. If threads A and B both saw the sentinel, A builds and
                // stores the holder while B waits on the monitor; B's re-read then finds the
                // holder, skips construction, and both return the same object.
                instance = expandingStateHolder;
                if (instance instanceof MemoizedSentinel) {
                    ActivityComponentImpl parent;
                    // The parent is captured in a local while its activity is read and then reused
                    // for the sheet controller in the same expression, so both come from one read
                    // of the field.
                    instance = new ExpandingStateHolder((parent = activityComponentImpl).activity, guidedNavModule,
                            parent.sheetController());
                    // reentrantCheck hands back the new holder when the field still holds the
                    // sentinel; if a recursive call during construction had already stored a
                    // different object, it throws IllegalStateException instead of silently
                    // overwriting it.
                    expandingStateHolder = DoubleCheck.reentrantCheck(expandingStateHolder, instance);
                }
            }
        }
        // On the fast path instance already holds the stored holder; otherwise it holds the object
        // read or built under the lock. If construction threw, the field still holds the sentinel
        // and the next call retries the build.
        return (ExpandingStateHolder) instance;
    }

    /**
     * Combines the parent's insets source and layout coordinator into an inset-bounds provider.
     * provideMapCameraState asks for it directly, so the camera state and this component share one
     * instance once it is built.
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
     * Builds the guided nav controller that many other bindings receive, from shared-component
     * services, an Optional holding the picture-in-picture controller, and the listener the guided
     * nav host supplies. Each lookup is checked for null before use, so a misconfigured parent
     * fails here with NullPointerException rather than later inside the controller.
     */
    final GuidedNavController provideGuidedNavController() {
        // This builder keeps the first read in cached and the result in instance; the else branch
        // copies cached into instance, so the fast path still returns the stored controller.
        Object cached = guidedNavController;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = guidedNavController;
                if (instance instanceof MemoizedSentinel) {
                    CompositeGuidedNavListener guidedNav = guidedNavModule;
                    // Each shared-component service is fetched and checked in turn. The first null
                    // stops the build with the non-@Nullable message and leaves the field holding
                    // the sentinel, so the next call runs the whole build again from the start.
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
                    // The picture-in-picture controller comes from the application component; a
                    // null value throws a bare NullPointerException, and otherwise Optional.of
                    // yields a present Optional, which is what the controller receives.
                    PictureInPictureController pictureInPictureController = activityComponentImpl.applicationComponent
                            .pictureInPictureController();
                    if (pictureInPictureController == null) {
                        throw new NullPointerException();
                    }
                    Optional presentPictureInPicture = Optional.of(pictureInPictureController);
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
                    // The cast cannot fail after the instanceof test. The controller therefore
                    // receives the host object twice: once as itself in the first argument and
                    // once through the listener it provides.
                    GuidedNavListener listener = ((ListenerProvider) guidedNav)
                            .guidedNavListener();
                    instance = new GuidedNavController(guidedNav, eventBus, serverParameters, eventLogger, sessionState,
                            presentPictureInPicture, listener, 0, taskScheduler, executor, preferenceStore);
                    // The field is written only after the constructor returns, so during
                    // construction it still holds the sentinel, and a constructor that throws
                    // leaves nothing cached for later callers.
                    guidedNavController = DoubleCheck.reentrantCheck(guidedNavController, instance);
                }
            }
        } else {
            instance = cached;
        }
        return (GuidedNavController) instance;
    }

    /**
     * Builds the compass controller from the event bus, preference store, the heading provider of
     * the parent's my-location host, a fixed true flag, the task scheduler and the background
     * executor. The host is not checked for null, so a null host fails with NullPointerException
     * when headingProvider() is called.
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
                    // The my-location host comes from the parent activity component rather than
                    // the shared component; only the heading provider it returns is passed on.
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
                    // The heading provider is read from the host once, at build time, so the
                    // compass holds the object the host returned on that call.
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
     * Builds the overview camera from the map holder's controller, the activity's resources and
     * the shared clock. The map controller is checked first, so a map holder without a controller
     * stops the build before the activity or the clock is read.
     */
    private final GuidedNavOverviewCamera provideOverviewCamera() {
        Object cached = overviewCamera;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = overviewCamera;
                if (instance instanceof MemoizedSentinel) {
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
                    // Only the activity's Resources reach the camera, not the activity itself.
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
     * Builds map camera state, the widest binding of the first group: besides bus, parameters,
     * device info, resources and map controller it needs inset bounds, the guided nav controller,
     * the compass controller, the overview camera and the host's my-location state.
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
                    // The parent is captured once and used for both the activity and the map
                    // holder, so both come from the same read of the field.
                    MapController mapController = parent.mapHolder().mapController();
                    if (mapController == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The four nested builders each take their own sentinel lock while this one is
                    // held. None of them calls back into this builder, so the nesting runs one way
                    // only, and a cold call builds all four before the camera state.
                    InsetBoundsProvider insets = provideInsetBoundsProvider();
                    GuidedNavController controller = provideGuidedNavController();
                    MyLocationHost myLocationHost = activityComponentImpl.myLocationHost();
                    GuidedNavCompassController compass = provideCompassController();
                    GuidedNavOverviewCamera camera = provideOverviewCamera();
                    // The trailing true is a fixed constructor flag. The my-location state is read
                    // from the host here, so camera state keeps the object the host returned at
                    // build time.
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
     * Builds the journey-sharing tutorial and returns it as Object, leaving the cast to callers.
     * Inset bounds and camera state reach it as Lazy handles over switching providers, so building
     * the tutorial does not force either binding to be built; DoubleCheck.lazy makes each handle
     * ask its provider at most once.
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
                    // The cast to BaseFragmentActivity throws ClassCastException for any other
                    // activity type; a null activity passes the cast and is caught by the check
                    // that follows.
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
                    // The provider field is filled on first use and reused afterwards, so later
                    // Lazy handles made here share one switching provider instead of creating
                    // another.
                    Provider insetProvider = insetBoundsProviderProvider;
                    if (insetProvider == null) {
                        insetProvider = new SwitchingProvider<>(this, 0);
                        insetBoundsProviderProvider = insetProvider;
                    }
                    Lazy lazyInsetBounds = DoubleCheck.lazy(insetProvider);
                    Provider cameraStateProvider = mapCameraStateProvider;
                    if (cameraStateProvider == null) {
                        cameraStateProvider = new SwitchingProvider<>(this, 1);
                        mapCameraStateProvider = cameraStateProvider;
                    }
                    Lazy lazyCameraState = DoubleCheck.lazy(cameraStateProvider);
                    // The tutorial receives the Lazy handles, not built objects; inset bounds and
                    // camera state are built when the tutorial first calls get() on each.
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
     * Builds the post-navigation shortcut tutorial. Its ShortcutTutorialContext is constructed
     * inline from the activity, the executor provider and the layout coordinator, so that context
     * is not cached on its own and exists only inside this tutorial.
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
                    ShortcutTutorialContext tutorialContext = new ShortcutTutorialContext(activity,
                            executorProvider, layoutCoordinator);
                    ServerParameters serverParameters = activityComponentImpl.applicationComponent.sharedComponent
                            .serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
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
     * Builds the guided nav panel from the listener, the activity cast to BaseFragmentActivity,
     * the parent's sheet controller and popup bar host. The page controller, the screen controller
     * and provideGuidedNavController2 all read this cached panel.
     */
    private final GuidedNavPanel provideGuidedNavPanel() {
        Object cached = this.guidedNavPanel;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = this.guidedNavPanel;
                if (instance instanceof MemoizedSentinel) {
                    CompositeGuidedNavListener guidedNav = guidedNavModule;
                    // Any activity that is not a BaseFragmentActivity fails the cast with
                    // ClassCastException; only a null activity reaches the NullPointerException
                    // below.
                    BaseFragmentActivity activity = (BaseFragmentActivity) activityComponentImpl.activity;
                    if (activity == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    DelegatingSheetController sheetController = activityComponentImpl.sheetController();
                    PopupBarHost popupBarHost = activityComponentImpl.popupBarHost();
                    GuidedNavPanel panel = new GuidedNavPanel(guidedNav,
                            activity, sheetController, popupBarHost);
                    // The panel is stored before being assigned to instance, so the value returned
                    // on the building call is the object now cached.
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
     * Builds the Spotify connection from the application context and the analytics logger, failing
     * with NullPointerException if the shared component returns null for either, before the
     * connection is constructed.
     */
    private final SpotifyConnection provideSpotifyConnection() {
        Object cached = this.spotifyConnection;
        Object instance;
        if (cached instanceof MemoizedSentinel) {
            synchronized (cached) {
                instance = this.spotifyConnection;
                if (instance instanceof MemoizedSentinel) {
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

    /**
     * Second set of provider fields. Like the first, each starts null and receives a
     * SwitchingProvider13 the first time a builder needs it, then stays fixed.
     */
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> mediaDetailsProvider;
    private volatile f.provide.Provider<MediaBrowseFactory> mediaNotificationProvider;
    private volatile f.provide.Provider<MediaItemModelFactory> mediaCallbacksProvider;
    private volatile f.provide.Provider<NavigationUiElement> navigationUiElementProvider;
    public volatile f.provide.Provider untypedProvider;
    /**
     * Filled with index 7 by provideSpotifyClient and handed to the client as a provider, so the
     * listener is resolved only when the client calls get().
     */
    public volatile f.provide.Provider<GuidedNavListener> guidedNavListenerProvider;
    private volatile f.provide.Provider<com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextSource> guidedNavTextSourceProvider;
    private volatile f.provide.Provider<GuidedNavTextOptions> guidedNavTextOptionsProvider;
    private volatile f.provide.Provider<com.google.common.base.Optional<CommonUiListener>> optionalCommonUiListenerProvider;
    private volatile f.provide.Provider<Boolean> flagProvider;
    public final ActivityComponentImpl activityComponent;
    /**
     * Cache fields for the media, Spotify, style, menu-item and tutorial bindings; each builder
     * below treats a MemoizedSentinel here as not yet built.
     */
    private volatile Object mediaController;
    private volatile Object spotifyAuthInfo;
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
     * The guided nav fragment that both menu-item builders pass as the host of their items.
     */
    public final GuidedNavFragment guidedNavFragment;

    /**
     * Builds the object returned as SpotifyAuthInfo from a new MediaItemModelFactory over the
     * application component's media item source and the Spotify connection. It is cached, so every
     * call of createMediaPlayer hands the same auth-info object to the manager it creates.
     */
    private final SpotifyAuthInfo provideSpotifyPlaybackHandler() {
        Object builderObject = this.spotifyAuthInfo;
        Object objectBuilder;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                objectBuilder = this.spotifyAuthInfo;
                if (objectBuilder instanceof MemoizedSentinel) {
                    // The model factory is not cached on its own; a new one is made only on the
                    // call that builds the auth info.
                    MediaItemModelFactory model =
                            new MediaItemModelFactory(this.activityComponent.appComponent.mediaItemSource());
                    // A null connection throws a bare NullPointerException before SpotifyAuthInfo
                    // is constructed, leaving the field as the sentinel so a later call retries.
                    SpotifyConnection connection = provideSpotifyController();
                    if (connection == null) {
                        throw new NullPointerException();
                    }
                    objectBuilder = new SpotifyAuthInfo(model, connection);
                    this.spotifyAuthInfo = DoubleCheck.reentrantCheck(this.spotifyAuthInfo, objectBuilder);
                }
            }
        } else {
            objectBuilder = builderObject;
        }
        return (SpotifyAuthInfo) objectBuilder;
    }

    /**
     * Builds a NavigationMediaManager on each call; nothing here caches it. provideMediaController
     * and getMediaAdapter each keep the result in their own cache field, so each holds its own
     * manager. The manager gets a NavigationSessionFactory over two providers, a MediaListModel, a
     * fresh Placeholder, the cached auth info, the Spotify connection and the active state.
     */
    private final Object createMediaPlayer() {
        // The activity cast and null check run on every call, since this method keeps no cache of
        // its own.
        BaseFragmentActivity activity = (BaseFragmentActivity) this.activityComponent.activity;
        if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        EventBus eventBus = this.activityComponent.appComponent.exploreComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = this.activityComponent.appComponent.exploreComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        ServerParameters serverParameters = this.activityComponent.appComponent.exploreComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The session-callback and model-factory providers are read from this component's fields
        // and created on first need; the session factory below only stores them.
        f.provide.Provider<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> sessionCallbackProvider = mediaDetailsProvider;
        if (sessionCallbackProvider == null) {
            sessionCallbackProvider = new SwitchingProvider13<>(this, 2);
            mediaDetailsProvider = sessionCallbackProvider;
        }
        f.provide.Provider<MediaItemModelFactory> modelFactoryProvider = mediaCallbacksProvider;
        if (modelFactoryProvider == null) {
            modelFactoryProvider = new SwitchingProvider13<>(this, 4);
            mediaCallbacksProvider = modelFactoryProvider;
        }
        // The session factory holds providers, not instances, so no session callback or model
        // factory is built while the manager is assembled.
        NavigationSessionFactory sessionFactory = new NavigationSessionFactory(sessionCallbackProvider, modelFactoryProvider);
        com.google.android.libraries.curvular.az defaultBase1 = new com.google.android.libraries.curvular.az();
        com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore2 = this.activityComponent.appComponent.exploreComponent.preferenceStore();
        if (preferenceStore2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        MediaListModel mediaListModel = new MediaListModel(defaultBase1, preferenceStore2);
        Placeholder placeholder = new Placeholder<>();
        // Auth info is cached, so repeated calls hand the same auth-info object to each new
        // manager, while the list model, session factory and placeholder are new each time.
        SpotifyAuthInfo menuEntryModel = provideSpotifyPlaybackHandler();
        SpotifyConnection spotifyConnection = provideSpotifyController();
        ActiveStateImpl activeState = this.activityComponent.appComponent.activeState();
        return new NavigationMediaManager(activity, eventBus, preferenceStore, serverParameters,
                sessionFactory, mediaListModel, placeholder, menuEntryModel, spotifyConnection, activeState);
    }

    /**
     * Builds a media command factory on each call around the parent component's view-factory
     * provider. If the parent has none yet, a SwitchingProvider27 with index 22 is created and
     * stored on the parent, so later callers that read that field share it.
     */
    final MediaCommandFactory provideMediaCommandFactory() {
        ActivityComponentImpl module = this.activityComponent;
        f.provide.Provider<com.google.android.libraries.curvular.az> provider = module.viewFactoryProvider;
        if (provider == null) {
            SwitchingProvider27<com.google.android.libraries.curvular.az> switchingProvider =
                    new SwitchingProvider27<>(module, 22);
            // The provider is written to the parent field through a raw f.b.b_2 cast, while the
            // local keeps the typed reference that the factory receives.
            module.viewFactoryProvider = (f.b.b_2) switchingProvider;
            provider = switchingProvider;
        }
        return new MediaCommandFactory(provider);
    }

    /**
     * Builds the guided nav controller variant from the card presenter, the guided nav panel, the
     * parent's view binder, the server parameters and the media controller cast to
     * MediaPlaybackController. The else branch inside the lock covers the case where another
     * thread stored the controller between the two reads.
     */
    final com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController provideGuidedNavController2() {
        Object builderObject = this.guidedNavController;
        com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.guidedNavController;
                if (builderObject instanceof MemoizedSentinel) {
                    GuidedNavCardPresenter navCardPresenter = provideGuidedNavCardPresenter();
                    GuidedNavPanel guidancePanel = provideGuidedNavPanel();
                    com.google.android.libraries.curvular.dh viewBinder = this.activityComponent.getViewBinder();
                    ServerParameters serverParameters = this.activityComponent.appComponent.exploreComponent.serverParameters();
                    if (serverParameters == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    MediaPlaybackController controller = (MediaPlaybackController) provideMediaController();
                    result = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController(navCardPresenter, guidancePanel, viewBinder, serverParameters,
                            controller);
                    this.guidedNavController = DoubleCheck.reentrantCheck(this.guidedNavController, result);
                } else {
                    result = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController) builderObject;
                }
            }
        } else {
            result = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavController) builderObject;
        }
        return result;
    }

    /**
     * Builds the Spotify client from the context, a fresh view base, a new command factory, the
     * media adapter, a guided nav listener provider, two listening executors and the Spotify
     * connection. The adapter comes from getMediaAdapter, which creates its own media manager on
     * first use, so a cold call here also builds that manager.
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
                    // The listener provider (index 7) is stored on this component and handed to
                    // the client unresolved.
                    f.provide.Provider<GuidedNavListener> listenerProvider = this.guidedNavListenerProvider;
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
                    // The connection is requested again here; a null result throws before the
                    // client is constructed and leaves the cache unset.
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
     * Builds the Spotify adapter over the cached client and connection. Requesting the client
     * first means a cold call runs the whole client build, media adapter included, while this
     * binding's lock is held.
     */
    private final SpotifyAdapter provideSpotifyAdapter() {
        Object builderObject = this.spotifyAdapter;
        SpotifyAdapter result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.spotifyAdapter;
                if (builderObject instanceof MemoizedSentinel) {
                    SpotifyClient spotifyClient = provideSpotifyClient();
                    SpotifyConnection controller = provideSpotifyController();
                    // Both null checks come after both lookups, so a cold call builds the client
                    // and asks for the connection before either check can fail.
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

    /**
     * Builds the NavigationMediaController that the page controller, screen and content
     * controllers and the manager receive. It wires a new media manager from createMediaPlayer, a
     * MediaAppManager over a RemoteControlItem, a MediaPresenterFactory over two switching
     * providers, the Spotify adapter and a fresh Placeholder, and it is returned as Object so each
     * caller casts it to the interface it needs.
     */
    private final Object provideMediaController() {
        Object builderObject = this.mediaController;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.mediaController;
                if (builderObject instanceof MemoizedSentinel) {
                    EventBus eventBus = this.activityComponent.appComponent.exploreComponent.eventBus();
                    if (eventBus == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // createMediaPlayer keeps no cache, so this manager is a different object from
                    // the one getMediaAdapter keeps; only this one is wired into the media
                    // controller.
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
                    // The remote-control item gets its own new view base plus the night-mode
                    // manager and executor; the app manager then pairs it with another fresh base.
                    RemoteControlItem remoteControlItem = new RemoteControlItem(androidContext,
                            darkIconDefault, nightModeManager, executor39);
                    MediaAppManager mediaAppManager = new MediaAppManager(defaultBase, remoteControlItem);
                    // This is the same session-callback field createMediaPlayer uses with index 2,
                    // so whichever of the two runs first creates the provider and both factories
                    // share it.
                    f.provide.Provider<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> sessionCallbackProvider = mediaDetailsProvider;
                    if (sessionCallbackProvider == null) {
                        sessionCallbackProvider = new SwitchingProvider13<>(this, 2);
                        mediaDetailsProvider = sessionCallbackProvider;
                    }
                    // The browse-factory provider (index 5) is created here if absent and is given
                    // only to the presenter factory built in this method.
                    f.provide.Provider<MediaBrowseFactory> factoryProvider = mediaNotificationProvider;
                    if (factoryProvider == null) {
                        factoryProvider = new SwitchingProvider13<>(this, 5);
                        mediaNotificationProvider = factoryProvider;
                    }
                    MediaPresenterFactory mediaPresenterFactory =
                            new MediaPresenterFactory(sessionCallbackProvider, factoryProvider);
                    // The adapter is built before the placeholder and the controller, so a cold
                    // call builds client, adapter and media adapter while this binding's lock is
                    // held.
                    SpotifyAdapter spotifyAdapter = provideSpotifyAdapter();
                    Placeholder placeholder = new Placeholder<>();
                    // The manager is cast back to NavigationMediaManager, the type
                    // createMediaPlayer constructs, before it is passed to the controller.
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

    /**
     * Builds a PreferenceHolder around span styles holding StyleSpan(1); 1 is
     * android.graphics.Typeface.BOLD, so text styled through it is bold. getGuidedNavController2
     * passes this cached holder to the screen controller as its style.
     */
    private final PreferenceHolder provideBoldStyle() {
        Object builderObject = this.boldStyle;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.boldStyle;
                if (builderObject instanceof MemoizedSentinel) {
                    // The bold span is added to the styles before the holder wraps them, so the
                    // holder is cached with the span already present.
                    SpanStyles spanStyles = new SpanStyles();
                    spanStyles.spans.add(new StyleSpan(1));
                    builderObject = new PreferenceHolder(spanStyles);
                    this.boldStyle = DoubleCheck.reentrantCheck(this.boldStyle, builderObject);
                }
            }
        }
        return (PreferenceHolder) builderObject;
    }

    /**
     * Builds the en-route FAB tutorial from the suppression manager, server parameters, executor
     * provider, event logger and throttled tutorial manager. provideNavigationRouter passes this
     * cached tutorial to the search menu item.
     */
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

    /**
     * Builds the search-en-route menu item from the fragment, the activity, parameters, night
     * mode, an executor, the parent's voice provider, the tutorial manager, the cached en-route
     * tutorial and the feature flags.
     */
    private final SearchEnrouteMenuItem provideNavigationRouter() {
        Object builderObject = this.searchEnrouteMenuItem;
        SearchEnrouteMenuItem result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.searchEnrouteMenuItem;
                if (builderObject instanceof MemoizedSentinel) {
                    // The fragment comes from this component's own field rather than from the
                    // parent, so the menu item is bound to the fragment held here.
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
                    // The voice launcher is passed as a provider from the parent; the menu item
                    // resolves it only when it calls get().
                    f.provide.Provider voiceLauncher = this.activityComponent.voiceProvider();
                    ThrottledTutorialManager tutorialManager = this.activityComponent.appComponent.throttledTutorialManager();
                    // If the en-route tutorial is not cached yet, it is built here under its own
                    // lock while this binding's lock is held.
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

    /**
     * Builds the report-incident menu item from the activity, bus, preferences, fragment,
     * executor, night mode, analytics logger, navigation session and notification preferences. The
     * page controller, the dialog presenter and the screen controller all read this one cached
     * instance.
     */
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
                    com.google.android.apps.gmm.shared.preferences.PreferenceStore preferenceStore = this.activityComponent.appComponent.exploreComponent.preferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // This is the same fragment the search menu item receives, so both menu items
                    // point at one host.
                    GuidedNavFragment guidedNavFragment = this.guidedNavFragment;
                    Executor executor = this.activityComponent.appComponent.exploreComponent.executor();
                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    NightModeManager nightModeManager = this.activityComponent.appComponent.exploreComponent.nightModeManager();
                    if (nightModeManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger analyticsLogger = this.activityComponent.appComponent.exploreComponent.analyticsLogger();
                    if (analyticsLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The navigation session comes from the application component and is passed
                    // through as returned.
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

    /**
     * Obtains the maneuver text style from ManeuverTextStyleModule for the activity and caches it.
     * A null return is rejected with NullPointerException, so a module that produces no style
     * stops the build rather than caching null.
     */
    final ManeuverTextStyle provideGuidedNavConfig() {
        Object builderObject = this.maneuverTextStyle;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                result = this.maneuverTextStyle;
                if (result instanceof MemoizedSentinel) {
                    result = ManeuverTextStyleModule.provideManeuverTextStyle(this.activityComponent.activity);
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
     * Builds a DefaultStyleResolver over default StyleOptions and caches it. The local named
     * styleResolver shadows the cache field, which is why the field is written through
     * this.styleResolver.
     */
    final StyleResolver provideGuidedNavUiModel() {
        Object builderObject = this.styleResolver;
        StyleResolver result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.styleResolver;
                if (builderObject instanceof MemoizedSentinel) {
                    // withDefaults() is applied to a new StyleOptions before the resolver wraps
                    // it, so the resolver starts from the default option set.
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

    /**
     * Asks TextSourceModule for a text source built from the activity, the guided nav text config
     * and the text settings, and caches it; a null source throws instead of being stored.
     */
    final com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextSource provideGuidedNavFeature() {
        Object builderObject = this.guidedNavTextSource;
        Object result;
        if (builderObject instanceof MemoizedSentinel) {
            synchronized (builderObject) {
                builderObject = this.guidedNavTextSource;
                if (builderObject instanceof MemoizedSentinel) {
                    ActivityComponentImpl module = this.activityComponent;
                    result = TextSourceModule.provideTextSource(module.activity, module.appComponent.guidedNavTextConfig(),
                            this.activityComponent.appComponent.guidedNavTextSettings());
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
        return (com.google.android.apps.gmm.navigation.ui.guidednav.text.api.GuidedNavTextSource) result;
    }
  /**
   * Third set of provider fields; the card, lane and directions providers here are created by
   * createNavViewModel on first use and reused by each later call.
   */
  private volatile Provider<MediaDetails> mediaDetailsProvider2;
  private volatile Provider<MediaCallbacks> mediaCallbacksProvider2;
  private volatile Provider<MediaNotificationController> mediaNotificationProvider2;
  public volatile Provider instanceProvider;
  public volatile Provider<MediaController> mediaControllerProvider;
  private volatile Provider<DirectionsItemModel> directionsProvider;
  private volatile Provider<LaneGuidanceModel> laneGuidanceModelProvider;
  private volatile Provider<ManeuverCardModel> maneuverCardModelProvider;
  private volatile Provider<LaneRenderer> laneRendererProvider;
  private volatile Provider<Boolean> featureEnabledProvider;
  /**
   * Parent activity component as seen by the builders of this part; they read the activity, the
   * application component and the parent's provider fields through it.
   */
  public final ActivityComponentImpl moduleComponent;
  private volatile Object mediaSessionInstance;
  private volatile Object fragmentHolderCache;
  private volatile Object controlsCache;
  private volatile Object guidedNavPageInstance;
  private volatile Object notificationCache;
  private volatile Object menuItemCache;
  private volatile Object laneSourceInstance;
  private volatile Object assistantControllerInstance;
  private volatile Object assistantIntegrationInstance;
  private volatile Object guidedNavHandlerInstance;
  private volatile Object speedLimitModelHolderInstance;
  private volatile Object promptsPresenterInstance;
  private volatile Object optionalNavStateInstance;

  // Each cached binding is built once, under a lock on its unset sentinel.
  final com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource provideLaneColorScheme() {
    Object cached = laneSourceInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = laneSourceInstance;
        if (result instanceof MemoizedSentinel) {
          Context context = moduleComponent.activity;
          Resources resources = context.getResources();
          // The default and active schemes differ only in their accent color; background and
          // foreground both use the same grey-white resource in each.
          int defaultBackgroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int defaultAccentColor = resources.getColor(R.color.qu_google_green_400);
          int defaultForegroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int activeBackgroundColor = resources.getColor(R.color.quantum_greywhite1000);
          int activeAccentColor = resources.getColor(R.color.quantum_googgreen);
          int activeForegroundColor = resources.getColor(R.color.quantum_greywhite1000);
          // Inactive colors come through a second getResources() call on the same context, with a
          // plain grey accent in place of green.
          Resources inactiveResources = context.getResources();
          // The maneuver colors are resolved against the activity context once, at build time, and
          // the same two values go into all three schemes.
          int primaryManeuverColor = ManeuverColors.primary().resolve(context);
          int secondaryManeuverColor = ManeuverColors.secondary().resolve(context);
          LaneColorScheme defaultColors = new LaneColorScheme(defaultBackgroundColor,
              defaultAccentColor, defaultForegroundColor, primaryManeuverColor, secondaryManeuverColor);
          LaneColorScheme activeColors = new LaneColorScheme(activeBackgroundColor,
              activeAccentColor, activeForegroundColor, primaryManeuverColor, secondaryManeuverColor);
          LaneColorScheme inactiveColors = new LaneColorScheme(inactiveResources.getColor(R.color.quantum_greywhite1000),
              inactiveResources.getColor(R.color.quantum_grey),
              inactiveResources.getColor(R.color.quantum_greywhite1000), primaryManeuverColor, secondaryManeuverColor);
          // The lane source receives the inactive scheme twice, as its third and fourth
          // constructor arguments.
          com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource laneSource = new com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource(defaultColors,
              activeColors, inactiveColors, inactiveColors);
          if (laneSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          // The lane source is stored first and then returned through result, so the building call
          // returns the object now cached.
          laneSourceInstance = DoubleCheck.reentrantCheck(laneSourceInstance, laneSource);
          result = laneSource;
        }
      }
    } else {
      result = cached;
    }
    return (com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource) result;
  }

  /**
   * Creates a new ManeuverCardModelFactory on each call; the page controller and the content
   * controller each keep the one they were given. The factory receives only providers, so no card,
   * lane or directions object is built until it asks for one.
   */
  private final ManeuverCardModelFactory createNavViewModel() {
    ActivityComponentImpl activityComponent = moduleComponent;
    // The activity provider is read from the parent as stored, while the guided nav state and
    // clock providers are created on the parent or application component if absent and stored
    // there for reuse.
    f.b.b_2 activityProvider = activityComponent.activityProvider;
    Provider guidedNavProvider = activityComponent.guidedNavProvider;
    if (guidedNavProvider == null) {
      // A missing guided nav state provider is created with index 838 and stored on the parent,
      // where other readers of that field find it.
      guidedNavProvider = new ActivitySwitchingProvider<GuidedNavState>(activityComponent, 838);
      activityComponent.guidedNavProvider = guidedNavProvider;
    }
    AppComponentImpl appComponent = moduleComponent.appComponent;
    Provider clockProvider = appComponent.clockProvider;
    if (clockProvider == null) {
      clockProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.util.time.Clock>(appComponent, 332);
      appComponent.clockProvider = clockProvider;
    }
    // The directions controller provider comes from an application-component method rather than
    // from a field read here.
    Provider directionsControllerProvider = moduleComponent.appComponent.getDirectionsController();
    // The six local switching providers use indices nine through fourteen on this component; each
    // field is filled once and reused by later calls.
    Provider maneuverCardModel = maneuverCardModelProvider;
    if (maneuverCardModel == null) {
      maneuverCardModel = new GuidedNavSwitchingProvider<ManeuverCardModel>(this, 9);
      maneuverCardModelProvider = maneuverCardModel;
    }
    Provider laneGuidanceModel = laneGuidanceModelProvider;
    if (laneGuidanceModel == null) {
      laneGuidanceModel = new GuidedNavSwitchingProvider<LaneGuidanceModel>(this, 10);
      laneGuidanceModelProvider = laneGuidanceModel;
    }
    Provider laneRenderer = laneRendererProvider;
    if (laneRenderer == null) {
      laneRenderer = new GuidedNavSwitchingProvider<LaneRenderer>(this, 11);
      laneRendererProvider = laneRenderer;
    }
    Provider laneSource = laneSourceProvider;
    if (laneSource == null) {
      laneSource = new GuidedNavSwitchingProvider<com.google.android.apps.gmm.navigation.ui.guidednav.display.lane.GuidedNavLaneSource>(this, 12);
      laneSourceProvider = laneSource;
    }
    Provider featureEnabled = featureEnabledProvider;
    if (featureEnabled == null) {
      featureEnabled = new GuidedNavSwitchingProvider<Boolean>(this, 13);
      featureEnabledProvider = featureEnabled;
    }
    Provider directions = this.directionsProvider;
    if (directions == null) {
      directions = new GuidedNavSwitchingProvider<DirectionsItemModel>(this, 14);
      this.directionsProvider = directions;
    }
    // The factory receives ten providers in a fixed order, and none of them is resolved while it
    // is built.
    return new ManeuverCardModelFactory(activityProvider, guidedNavProvider, clockProvider, directionsControllerProvider,
        maneuverCardModel, laneGuidanceModel, laneRenderer, laneSource, featureEnabled, directions);
  }

  /**
   * Builds the assistant app-integration client for the activity and caches it, using the
   * single-local form of the pattern where the fast path returns the value read before the lock.
   */
  final AppIntegrationClient getAssistantIntegration() {
    Object instance = assistantIntegrationInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = assistantIntegrationInstance;
        if (instance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = moduleComponent.activity;
          // The client is constructed directly from the activity, with no other dependency and no
          // null check.
          instance = new AppIntegrationClient(activity);
          assistantIntegrationInstance = DoubleCheck.reentrantCheck(assistantIntegrationInstance, instance);
        }
      }
    }
    return (AppIntegrationClient) instance;
  }

  /**
   * Builds the assistant controller from the activity cast to BaseActivity, parameters, search
   * controller, Android Auto status, a search handler, an integration handler and the event bus.
   * Both handlers are constructed inline from providers, so they are not cached separately and
   * exist only inside this controller.
   */
  private final AssistantController getAssistantController() {
    Object cached = this.assistantControllerInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = this.assistantControllerInstance;
        if (result instanceof MemoizedSentinel) {
          // The cast to BaseActivity throws ClassCastException for other activity types; a null
          // activity passes the cast and is rejected by the check that follows.
          BaseActivity activity = (BaseActivity) moduleComponent.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          SearchController searchController = moduleComponent.appComponent.getSearchController();
          AndroidAutoStatus autoStatus = moduleComponent.appComponent.getAndroidAutoStatus();
          ActivityComponentImpl activityComponent = moduleComponent;
          Provider gmmActivityProvider = activityComponent.gmmActivityProvider;
          if (gmmActivityProvider == null) {
            gmmActivityProvider = new ActivitySwitchingProvider<BaseActivity>(activityComponent, 21);
            activityComponent.gmmActivityProvider = gmmActivityProvider;
          }
          // The navigation provider is requested from the parent on this build, and the metrics
          // recorder provider is created on the application component if missing.
          Provider navigationProvider = moduleComponent.getNavigationProvider();
          AppComponentImpl appComponent = moduleComponent.appComponent;
          Provider<MetricsRecorder> metricsRecorderProvider = appComponent.metricsRecorderProvider;
          if (metricsRecorderProvider == null) {
            metricsRecorderProvider = new AppSwitchingProvider<>(appComponent, 14);
            appComponent.metricsRecorderProvider = (Provider) metricsRecorderProvider;
          }
          AssistantSearchHandler searchHandler = new AssistantSearchHandler(gmmActivityProvider,
              navigationProvider, metricsRecorderProvider);
          ActivityComponentImpl integrationComponent = moduleComponent;
          // This second read of gmmActivityProvider finds the provider stored by the first read a
          // few steps earlier, so both handlers receive the same provider object.
          Provider integrationActivityProvider = integrationComponent.gmmActivityProvider;
          if (integrationActivityProvider == null) {
            integrationActivityProvider = new ActivitySwitchingProvider<BaseActivity>(integrationComponent, 21);
            integrationComponent.gmmActivityProvider = integrationActivityProvider;
          }
          // The integration client reaches the handler as a provider, and this builder never calls
          // get() on it, so no client is constructed while the controller is assembled.
          Provider appIntegrationClient = appIntegrationClientProvider;
          if (appIntegrationClient == null) {
            appIntegrationClient = new GuidedNavSwitchingProvider<AppIntegrationClient>(this, 15);
            appIntegrationClientProvider = appIntegrationClient;
          }
          AppComponentImpl usageComponent = moduleComponent.appComponent;
          Provider usageReporterProvider = usageComponent.usageReporterProvider;
          if (usageReporterProvider == null) {
            usageReporterProvider = new AppSwitchingProvider<UsageReporter>(usageComponent, 273);
            usageComponent.usageReporterProvider = usageReporterProvider;
          }
          AppComponentImpl executorComponent = moduleComponent.appComponent;
          Provider<cg> backgroundExecutorProvider = executorComponent.backgroundExecutorProvider;
          if (backgroundExecutorProvider == null) {
            backgroundExecutorProvider = new AppSwitchingProvider<>(executorComponent, 318);
            executorComponent.backgroundExecutorProvider = (Provider) backgroundExecutorProvider;
          }
          // The integration handler receives four providers; none of them is resolved by this
          // builder.
          AssistantIntegrationHandler integrationHandler = new AssistantIntegrationHandler(integrationActivityProvider,
              appIntegrationClient, usageReporterProvider, backgroundExecutorProvider);
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new AssistantControllerImpl(activity, serverParameters, searchController, autoStatus,
              searchHandler, integrationHandler, eventBus);
          this.assistantControllerInstance = DoubleCheck.reentrantCheck(this.assistantControllerInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (AssistantController) result;
  }

  /**
   * Builds the guided nav page controller, which ties together the guided nav controller, both
   * menu items, the media controller, the alert mute controller, a new maneuver card factory, the
   * navigation provider, tutorial manager, parameters, bus, a lazy navigation state, the panel,
   * the assistant controller and preferences. A cold call builds each cached dependency under its
   * own lock while holding this one.
   */
  private final GuidedNavPageController getGuidedNavController() {
    Object cached = guidedNavPageInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = guidedNavPageInstance;
        if (result instanceof MemoizedSentinel) {
          com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavModule module = guidedNavModule;
          com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController guidedNavController = provideGuidedNavController();
          ActivityComponentImpl activityComponent = moduleComponent;
          android.support.v7.app.p activity = activityComponent.activity;
          EventLogger eventLogger = activityComponent.appComponent.dependencies.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Both menu items are cached bindings, so the page controller and the dialog presenter
          // share the same report-incident item.
          SearchEnrouteMenuItem searchEnrouteMenuItem = provideNavigationRouter();
          ReportIncidentMenuItem reportIncidentMenuItem = provideNavigationNotifier();
          com.google.android.apps.gmm.navigation.media.playback.MediaPlaybackController mediaPlaybackController = (com.google.android.apps.gmm.navigation.media.playback.MediaPlaybackController) provideMediaController();
          AlertMuteController alertMuteController = moduleComponent.appComponent.getAlertMuteController();
          // A fresh maneuver card factory is created for the page controller and is kept only by
          // it.
          ManeuverCardModelFactory maneuverCardModelFactory = createNavViewModel();
          Provider navigationProvider = moduleComponent.getNavigationProvider();
          ThrottledTutorialManager tutorialManager = moduleComponent.appComponent.getTutorialManager();
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Navigation state is wrapped in a Lazy, so the page controller asks the application
          // component's provider only when it first needs the state, and at most once.
          Lazy navigationState = DoubleCheck.lazy(moduleComponent.appComponent.getNavigationStateProvider());
          GuidedNavPanel guidedNavPanel = provideGuidedNavPanel();
          // The assistant controller is cached, so the page controller and the screen controller
          // share one instance.
          AssistantController assistantController = getAssistantController();
          PreferenceStore preferenceStore = moduleComponent.appComponent.dependencies.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new GuidedNavPageController(module, guidedNavController, activity, eventLogger,
              searchEnrouteMenuItem, reportIncidentMenuItem, mediaPlaybackController, alertMuteController,
              maneuverCardModelFactory, navigationProvider, tutorialManager, serverParameters, eventBus,
              navigationState, guidedNavPanel, assistantController, preferenceStore);
          guidedNavPageInstance = DoubleCheck.reentrantCheck(guidedNavPageInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (GuidedNavPageController) result;
  }

  /**
   * Builds a SpeedLimitController from preferences, parameters, a new SpeedLimitModel on the event
   * bus and new SpeedLimitsSettings over the same preferences, and caches only its
   * speedLimitModelHolder; the controller object itself is not kept by this component.
   */
  private final SpeedLimitModelHolder getSpeedLimitsController() {
    Object cached = this.speedLimitModelHolderInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = this.speedLimitModelHolderInstance;
        if (result instanceof MemoizedSentinel) {
          EventBus eventBus = moduleComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          PreferenceStore preferenceStore = moduleComponent.appComponent.dependencies.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          if (moduleComponent.appComponent.dependencies.getSpeedLimitSource() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          moduleComponent.appComponent.getTutorialManager();
          result = new SpeedLimitController(preferenceStore, serverParameters,
              new SpeedLimitModel(eventBus),
              new SpeedLimitsSettings(preferenceStore),
              com.google.common.logging.aq.EF, null, null, null, null, false).speedLimitModelHolder;
          this.speedLimitModelHolderInstance = DoubleCheck.reentrantCheck(this.speedLimitModelHolderInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (SpeedLimitModelHolder) result;
  }

  /**
   * Builds the directions dialog presenter from the guided nav controller, activity, bus, account
   * manager, logger, view binder, the report-incident item, the speed-limit holder, background and
   * UI executors, a new DirectionsItemFactory, Auto status, a lazy controller, parameters, an
   * optional display controller, the navigation UI controller and the navigation logger.
   */
  private final DirectionsDialogPresenter getGuidedNavEventHandler() {
    Object cached = guidedNavHandlerInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = guidedNavHandlerInstance;
        if (result instanceof MemoizedSentinel) {
          com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController guidedNavController = provideGuidedNavController();
          ActivityComponentImpl activityComponent = moduleComponent;
          android.support.v7.app.p activity = activityComponent.activity;
          EventBus eventBus = activityComponent.appComponent.dependencies.getEventBus();
          if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AccountManager2 accountManager = moduleComponent.appComponent.dependencies.getAccountManager();
          if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          EventLogger eventLogger = moduleComponent.appComponent.dependencies.getEventLogger();
          if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ViewBinder viewBinder = moduleComponent.getViewBinder();
          ReportIncidentMenuItem reportIncidentMenuItem = provideNavigationNotifier();
          // The speed-limit holder is cached, so the presenter gets the holder kept from the first
          // speed-limit build.
          SpeedLimitModelHolder speedLimitModelHolder = getSpeedLimitsController();
          cg backgroundExecutor = moduleComponent.appComponent.dependencies.getBackgroundExecutor();
          if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Executor uiExecutor = moduleComponent.appComponent.dependencies.getUiExecutor();
          if (uiExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl appComponent = moduleComponent.appComponent;
          Provider directionsDataSourceProvider = appComponent.directionsDataSourceProvider;
          if (directionsDataSourceProvider == null) {
            directionsDataSourceProvider = new AppSwitchingProvider<DirectionsDataSource>(appComponent, 181);
            appComponent.directionsDataSourceProvider = directionsDataSourceProvider;
          }
          ActivityComponentImpl restrictionsComponent = moduleComponent;
          Provider activityProvider = restrictionsComponent.activityProvider;
          AppComponentImpl restrictionsAppComponent = restrictionsComponent.appComponent;
          Provider restrictionsManagerProvider = restrictionsAppComponent.licensePlateRestrictionsManagerProvider;
          if (restrictionsManagerProvider == null) {
            restrictionsManagerProvider = new AppSwitchingProvider<LicensePlateRestrictionsManager>(restrictionsAppComponent, 10);
            restrictionsAppComponent.licensePlateRestrictionsManagerProvider = restrictionsManagerProvider;
          }
          Provider<ConnectivityMonitor> connectivityMonitorProvider = moduleComponent.getConnectivityMonitorProvider();
          Provider restrictionsFactoryProvider = licensePlateRestrictionsFactoryProvider;
          if (restrictionsFactoryProvider == null) {
            restrictionsFactoryProvider = new GuidedNavSwitchingProvider<LicensePlateRestrictionsFactory>(this, 16);
            licensePlateRestrictionsFactoryProvider = restrictionsFactoryProvider;
          }
          // The directions item factory is built inline from five providers and not cached; each
          // provider field it uses is created on its own component if absent and reused
          // afterwards.
          DirectionsItemFactory directionsItemFactory = new DirectionsItemFactory(directionsDataSourceProvider,
              activityProvider, restrictionsManagerProvider, connectivityMonitorProvider, restrictionsFactoryProvider);
          AndroidAutoStatus autoStatus = moduleComponent.appComponent.getAndroidAutoStatus();
          ActivityComponentImpl lazyComponent = moduleComponent;
          // The lazy-controller provider is created on the parent with index 46 if missing, then
          // wrapped in a Lazy so it is resolved on first use only.
          Provider lazyControllerProvider = lazyComponent.lazyControllerProvider;
          if (lazyControllerProvider == null) {
            lazyControllerProvider = new ActivitySwitchingProvider<>(lazyComponent, 46);
            lazyComponent.lazyControllerProvider = (Provider) lazyControllerProvider;
          }
          Lazy lazyController = DoubleCheck.lazy(lazyControllerProvider);
          ServerParameters serverParameters = moduleComponent.appComponent.dependencies.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The display controller arrives as an Optional from the application component and is
          // passed on without unwrapping.
          Optional<DisplayController> displayController = moduleComponent.appComponent.getDisplayController();
          // The navigation UI controller is looked up on the activity by class; a null result is
          // rejected before the presenter is built.
          NavigationUiController navigationUiController = moduleComponent.getGmmActivity()
              .getController(NavigationUiController.class);
          if (navigationUiController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          NavigationLogger navigationLogger = moduleComponent.appComponent.getNavigationLogger();
          result = new DirectionsDialogPresenter(guidedNavController, activity, eventBus, accountManager,
              eventLogger, viewBinder, reportIncidentMenuItem, speedLimitModelHolder, backgroundExecutor,
              uiExecutor, directionsItemFactory, autoStatus, lazyController, serverParameters,
              displayController, navigationUiController, navigationLogger);
          guidedNavHandlerInstance = DoubleCheck.reentrantCheck(guidedNavHandlerInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (DirectionsDialogPresenter) result;
  }

  /**
   * Builds the prompts presenter for the activity and caches it; the field holds the
   * PromptsPresenterImpl instance created on the building call.
   */
  final PromptsPresenter providePromptsPresenter() {
    Object instance = this.promptsPresenterInstance;
    if (instance instanceof MemoizedSentinel) {
      synchronized (instance) {
        instance = this.promptsPresenterInstance;
        if (instance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = moduleComponent.activity;
          instance = (PromptsPresenter) new PromptsPresenterImpl(activity);
          this.promptsPresenterInstance = DoubleCheck.reentrantCheck(this.promptsPresenterInstance, instance);
        }
      }
    }
    return (PromptsPresenter) instance;
  }

  /**
   * Wraps the guided nav controller in a present Optional and caches the Optional itself. A null
   * controller throws before Optional.of is reached.
   */
  final Optional<NavStateProvider> getOptionalNavState() {
    Object cached = optionalNavStateInstance;
    Object result;
    if (cached instanceof MemoizedSentinel) {
      synchronized (cached) {
        result = optionalNavStateInstance;
        if (result instanceof MemoizedSentinel) {
          com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController guidedNavController = provideGuidedNavController();
          if (guidedNavController == null) {
            throw new NullPointerException();
          }
          // The Optional is created once and cached, so repeated calls return the identical
          // Optional, not just an equal one.
          result = (Optional) Optional.of(guidedNavController);
          optionalNavStateInstance = DoubleCheck.reentrantCheck(optionalNavStateInstance, result);
        }
      }
    } else {
      result = cached;
    }
    return (Optional) result;
  }
    private volatile Object cachedPromptFactory;
    private volatile Object cachedReportIncidentPromptFactory;

    private volatile Object cachedPromptFactory3;

    public volatile f.b.b_2 componentProvider;

    private volatile Object cachedCommonPromptFactory;

    /**
     * Shared prompts provider: all six prompt-factory builders fill this field with
     * SwitchingProvider13 index 17 if it is empty, so every factory receives the same object.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptCallback> cachedPromptsProvider;
    private volatile Object cachedTrafficModule;
    private volatile Object cachedIncidentPromptFactory;

    /**
     * Builds a new incident prompt factory on each call from ten providers: clockProvider4,
     * networkConfigProvider2, the alert controller provider, clockProvider2, assistantProvider,
     * listeningExecutorProvider, executorProvider, the prompts provider, the activity provider and
     * the shared flag. Each application-level provider is created on the application component
     * with a ScopedProvider if missing, so the first prompt builder to run creates it and later
     * ones share it.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory createPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            // clockProvider4 (index 2) lives on the application component; once any prompt builder
            // creates it, the others find it there.
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        // appC is reloaded from moduleComponent before each lookup and refers to the same
        // application component each time, since no step here reassigns
        // moduleComponent.appComponent.
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        // The alert controller provider is obtained from an application-component method rather
        // than read from a field here.
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            // The listening executor (index 318) and executor (index 105) provider fields are read
            // by all six prompt builders, so every factory shares the two provider objects.
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            // The prompts provider is created on this component, not on the application component,
            // so it belongs to this guided nav component only.
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        // The activity provider is passed through as stored on the parent, with no creation
        // fallback.
        f.b.b_2 activityProvider = moduleComponent.activityProvider;
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        // Nothing is resolved while the factory is built; each dependency is passed on as a
        // provider handle.
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory(clockProvider4,
                networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, activityProvider, flag);
    }

    /**
     * Builds the common incident prompt factory on each call, the widest of the prompt builders
     * after the report-incident one. Besides the shared clock, config, alert, executor, prompts,
     * assistant and flag providers it takes loginProvider, locationSharingProvider,
     * auxiliaryProvider, the activity provider, sendKitProvider and the parent's
     * viewFactoryProvider.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory createCommonPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 loginProvider = appC.loginProvider;
        if (loginProvider == null) {
            // loginProvider (index 9), auxiliaryProvider (index 273) and sendKitProvider (index
            // 452) are read only by this builder among the six prompt builders.
            loginProvider = new ScopedProvider<>(appC, 9);
            appC.loginProvider = loginProvider;
        }
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 locationSharingProvider = activityC.locationSharingProvider;
        if (locationSharingProvider == null) {
            // Location sharing and the view factory belong to the activity component and use
            // ModuleProvider, while the application-level ones use ScopedProvider; each is stored
            // on the component that owns it.
            locationSharingProvider = new ModuleProvider<>(activityC, 89);
            activityC.locationSharingProvider = locationSharingProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 auxiliaryProvider = appC.auxiliaryProvider;
        if (auxiliaryProvider == null) {
            auxiliaryProvider = new ScopedProvider<>(appC, 273);
            appC.auxiliaryProvider = auxiliaryProvider;
        }
        activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        appC = activityC.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 sendKitProvider = appC.sendKitProvider;
        if (sendKitProvider == null) {
            sendKitProvider = new ScopedProvider<>(appC, 452);
            appC.sendKitProvider = sendKitProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        activityC = moduleComponent;
        f.b.b_2 viewFactoryProvider = activityC.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            // viewFactoryProvider is the same parent field that provideMediaCommandFactory fills
            // with a SwitchingProvider27; whichever builder runs first decides the provider object
            // both use.
            viewFactoryProvider = new ModuleProvider<>(activityC, 22);
            activityC.viewFactoryProvider = viewFactoryProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        // Fifteen providers are passed in constructor order: the shared clock and config first,
        // the activity in the middle and the flag last.
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.impl.PromptFactory(clockProvider4,
                networkConfigProvider2, alertControllerProvider, loginProvider, locationSharingProvider,
                auxiliaryProvider, activityProvider, clockProvider2, sendKitProvider, listeningExecutorProvider,
                executorProvider, prompts, viewFactoryProvider, assistantProvider, flag);
    }

    /**
     * Builds PromptFactory3 on each call from the same ten providers createPromptFactory uses,
     * except that the activity provider moves from ninth position to first.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.common.PromptFactory3 createPromptFactory3() {
        ActivityComponentImpl activityC = moduleComponent;
        // The activity provider is read first here because it is the first constructor argument of
        // this factory.
        f.b.b_2 activityProvider = activityC.activityProvider;
        AppComponentImpl appC = activityC.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.common.PromptFactory3(activityProvider,
                clockProvider4, networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, flag);
    }

    /**
     * Builds the report-incident prompt factory on each call from seventeen providers, the most of
     * any prompt builder. Besides the shared set it takes navigation settings, client config,
     * analytics, the prompts source, tutorial, nav service and the directions controller
     * providers.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPromptFactory createReportIncidentPromptFactory() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 navigationSettingsProvider = appC.navigationSettingsProvider;
        if (navigationSettingsProvider == null) {
            // Navigation settings (index 422), client config (index 7), analytics (index 14),
            // tutorial (index 290) and nav service (index 451) providers are created on the
            // application component only if missing, so they are shared with any other builder
            // that reads those fields.
            navigationSettingsProvider = new ScopedProvider<>(appC, 422);
            appC.navigationSettingsProvider = navigationSettingsProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clientConfigProvider2 = appC.clientConfigProvider2;
        if (clientConfigProvider2 == null) {
            clientConfigProvider2 = new ScopedProvider<>(appC, 7);
            appC.clientConfigProvider2 = clientConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 analyticsProvider = appC.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new ScopedProvider<>(appC, 14);
            appC.analyticsProvider = analyticsProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        appC = activityC.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        // The prompts-source provider (index 20) belongs to this component and is created here if
        // still empty.
        f.b.b_2 promptsSource = promptsSourceProvider;
        if (promptsSource == null) {
            promptsSource = new SwitchingProvider13<>(this, 20);
            promptsSourceProvider = promptsSource;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 tutorialProvider = appC.tutorialProvider;
        if (tutorialProvider == null) {
            tutorialProvider = new ScopedProvider<>(appC, 290);
            appC.tutorialProvider = tutorialProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 navServiceProvider = appC.navServiceProvider;
        if (navServiceProvider == null) {
            navServiceProvider = new ScopedProvider<>(appC, 451);
            appC.navServiceProvider = navServiceProvider;
        }
        f.b.b_2 directionsControllerProvider = moduleComponent.appComponent.getDirectionsController();
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.ReportIncidentPromptFactory(
                navigationSettingsProvider, clockProvider4, clientConfigProvider2, alertControllerProvider,
                analyticsProvider, clockProvider2, assistantProvider, activityProvider, listeningExecutorProvider,
                executorProvider, prompts, flag, promptsSource, tutorialProvider, networkConfigProvider2,
                navServiceProvider, directionsControllerProvider);
    }

    /**
     * Builds the traffic module on each call; it takes the same ten providers as
     * createPromptFactory, in the same order, including the shared prompts and flag providers.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficModule createTrafficModule() {
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 activityProvider = moduleComponent.activityProvider;
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.TrafficModule(clockProvider4,
                networkConfigProvider2, alertControllerProvider, clockProvider2, assistantProvider,
                listeningExecutorProvider, executorProvider, prompts, activityProvider, flag);
    }

    /**
     * Builds the incident prompt factory on each call with twelve arguments: the activity and
     * directions-controller providers first, then the shared clock, config, alert, assistant,
     * executor, prompts and flag providers, and the parent's view-factory provider last.
     */
    private final com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory createIncidentPromptFactory() {
        ActivityComponentImpl activityC = moduleComponent;
        f.b.b_2 activityProvider = activityC.activityProvider;
        // The directions controller provider comes from the application-component method each time
        // this builder runs.
        f.b.b_2 directionsControllerProvider = activityC.appComponent.getDirectionsController();
        AppComponentImpl appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider4 = appC.clockProvider4;
        if (clockProvider4 == null) {
            clockProvider4 = new ScopedProvider<>(appC, 2);
            appC.clockProvider4 = clockProvider4;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 networkConfigProvider2 = appC.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
            networkConfigProvider2 = new ScopedProvider<>(appC, 72);
            appC.networkConfigProvider2 = networkConfigProvider2;
        }
        f.b.b_2 alertControllerProvider = moduleComponent.appComponent.alertControllerProvider();
        appC = moduleComponent.appComponent;
        f.b.b_2 clockProvider2 = appC.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new ScopedProvider<>(appC, 1);
            appC.clockProvider2 = clockProvider2;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 assistantProvider = appC.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new ScopedProvider<>(appC, 56);
            appC.assistantProvider = assistantProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 listeningExecutorProvider = appC.listeningExecutorProvider;
        if (listeningExecutorProvider == null) {
            listeningExecutorProvider = new ScopedProvider<>(appC, 318);
            appC.listeningExecutorProvider = listeningExecutorProvider;
        }
        appC = moduleComponent.appComponent;
        f.b.b_2 executorProvider = appC.executorProvider;
        if (executorProvider == null) {
            executorProvider = new ScopedProvider<>(appC, 105);
            appC.executorProvider = executorProvider;
        }
        f.b.b_2 prompts = cachedPromptsProvider;
        if (prompts == null) {
            prompts = new SwitchingProvider13<>(this, 17);
            cachedPromptsProvider = prompts;
        }
        f.b.b_2 flag = booleanProvider;
        if (flag == null) {
            flag = new SwitchingProvider13<>(this, 13);
            booleanProvider = flag;
        }
        activityC = moduleComponent;
        f.b.b_2 viewFactoryProvider = activityC.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            // The fallback here is a ModuleProvider with index 22, whereas
            // provideMediaCommandFactory creates a SwitchingProvider27 with the same index; the
            // parent field keeps whichever was stored first.
            viewFactoryProvider = new ModuleProvider<>(activityC, 22);
            activityC.viewFactoryProvider = viewFactoryProvider;
        }
        return new com.google.android.apps.gmm.navigation.ui.prompts.incident.IncidentPromptFactory(activityProvider,
                directionsControllerProvider, clockProvider4, networkConfigProvider2, alertControllerProvider,
                clockProvider2, assistantProvider, listeningExecutorProvider, executorProvider, prompts, flag,
                viewFactoryProvider);
    }
  private volatile f.b.b_2<MediaDetailsController> mediaDetailsProvider3;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.session.notification.MediaNotificationController> mediaNotificationProvider3;
  private volatile f.b.b_2<MediaCallbacksHandler> mediaCallbacksProvider3;
  private volatile f.b.b_2<CommonUiController> commonUiProvider;
  public volatile f.b.b_2 activityProvider;
  public volatile f.b.b_2<MediaServiceBinder> mediaServiceProvider;
  private volatile f.b.b_2<GuidedNavDecisionMaker> guidedNavDecisionProvider;
  /**
   * The parent activity component for the builders of this part; they read the activity,
   * application services, the map component, the API registry and the UI provider through it.
   */
  public final ActivityComponent homePlacesCardProvider;
  private volatile Object cachedR;
  private volatile Object cachedE;
  private volatile Object cachedY;
  private volatile Object guidedNavController2;
  private volatile Object cachedA;
  private volatile Object cachedC;
  private volatile Object cachedD;
  private volatile Object cachedAr;
  private volatile Object voicePromoController;
  private volatile Object routeProgressTracker;
  private volatile Object guidedNavUiController;
  private volatile Object guidedNavNotifier;
  private volatile Object gridCache;
  private volatile Object guidedNavLocationListener;
  private volatile Object cachedU;
  private volatile Object cachedV;
  private volatile Object cachedW;

  /**
   * Builds the guided nav screen controller, the largest binding here. It gathers the screen's own
   * dependencies, builds a GuidedNavContentController inline from a second set of lookups, then
   * adds the header, a prompt controller, lazy prompts and extras, network status, a lazy guided
   * nav dependency, the navigation logger, the assistant controller and device settings.
   */
  private final GuidedNavScreenController getGuidedNavController2() {
    Object local = guidedNavController2;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavController2;
        if (result instanceof MemoizedSentinel) {
          HttpRequestor httpRequestor = homePlacesCardProvider.appComponent.getHttpRequestor();
          Lazy lazyAlertController = DoubleCheck.lazy(homePlacesCardProvider.appComponent.alertControllerProvider());
          UsageLogger logger = homePlacesCardProvider.appComponent.exploreComponent.getLogger();
          if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          ActivityComponent activityComponent = homePlacesCardProvider;
          android.support.v7.app.p activity = activityComponent.activity;
          // Notification helper, task scheduler, thread manager, preferences, login manager,
          // connectivity monitor and clock are each checked; any null stops the build and leaves
          // the cache holding the sentinel.
          NotificationHelper notificationHelper = activityComponent.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.tasks.TaskScheduler taskScheduler = homePlacesCardProvider.appComponent.exploreComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AccountManager2 loginManager = homePlacesCardProvider.appComponent.exploreComponent.getLoginManager();
          if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          homePlacesCardProvider.appComponent.getAlertController();
          ImageLoader imageLoader = homePlacesCardProvider.appComponent.getImageLoader();
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.libraries.time.Clock clock = homePlacesCardProvider.appComponent.exploreComponent.getTimeSource();
          if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // provideMediaController is cached, so mediaController and mediaController2 below are
          // the same object, shared by the screen controller and its content controller.
          GuidedNavOverlay overlay = getGuidedNavOverlay();
          MediaController mediaController = (MediaController) provideMediaController();
          GuidedNavStyle style = provideBoldStyle();
          GuidedNavPanel panel = provideGuidedNavPanel();
          // This second group of lookups feeds the content controller; the fragment and guided nav
          // controller are the same objects as the first group's, read again into new locals.
          GuidedNavFragment fragment2 = guidedNavModule;
          GuidedNavController controller2 = provideGuidedNavController();
          ActivityComponent activityComponent2 = homePlacesCardProvider;
          android.support.v7.app.p activity2 = activityComponent2.activity;
          NotificationHelper notificationHelper2 = activityComponent2.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // createNavViewModel builds a new card-model factory here, used only by the content
          // controller.
          NavViewModel navViewModel = createNavViewModel();
          NavigationNotifier navigationNotifier = provideNavigationNotifier();
          MediaController mediaController2 = (MediaController) provideMediaController();
          AlertController alertController = homePlacesCardProvider.appComponent.getAlertController();
          GuidedNavView guidedNavView = provideGuidedNavView();
          f.b.b_2 uiProvider = homePlacesCardProvider.uiProvider();
          TutorialManager tutorialManager = homePlacesCardProvider.appComponent.getTutorialManager();
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor2 = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager2 = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Lazy lazyAlertController2 = DoubleCheck.lazy(homePlacesCardProvider.appComponent.alertControllerProvider());
          GuidedNavOverlay overlay2 = getGuidedNavOverlay();
          AssistantController assistantController = getAssistantController();
          com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore2 = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The content controller is built inline and not cached; it exists only as the screen
          // controller's contentController argument.
          GuidedNavContentController contentController = new GuidedNavContentController(fragment2,
              controller2, activity2, notificationHelper2, navViewModel, navigationNotifier, mediaController2,
              alertController, guidedNavView, uiProvider, tutorialManager, connectivityMonitor2, threadManager2,
              lazyAlertController2, overlay2, assistantController, preferenceStore2);
          GuidedNavHeader header = getGuidedNavHeader();
          PromptController promptController = createPromptController();
          Lazy lazyPrompts = DoubleCheck.lazy(homePlacesCardProvider.appComponent.navigationPromptsProvider());
          homePlacesCardProvider.appComponent.getTutorialManager();
          homePlacesCardProvider.uiProvider();
          LocationSharingTracker locationSharingTracker = homePlacesCardProvider.appComponent.getLocationSharingTracker();
          Lazy lazyExtras = DoubleCheck.lazy(homePlacesCardProvider.appComponent.navigationExtrasProvider());
          NetworkStatus networkStatus = homePlacesCardProvider.appComponent.exploreComponent.getNetworkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityComponent activityComponent3 = homePlacesCardProvider;
          // The guided nav dependency provider is created on the parent with index 13 if missing
          // and wrapped in a Lazy, so it is resolved on the screen controller's first get().
          f.b.b_2 dependencyProvider = activityComponent3.guidedNavDependencyProvider;
          if (dependencyProvider == null) {
            dependencyProvider = new ActivitySwitchingProvider<>(activityComponent3, 13);
            activityComponent3.guidedNavDependencyProvider = (f.b.b_2) dependencyProvider;
          }
          Lazy lazyDependency = DoubleCheck.lazy(dependencyProvider);
          com.google.android.apps.gmm.navigation.logging.NavigationLogger navigationLogger = homePlacesCardProvider.appComponent.getNavigationLogger();
          AssistantController assistantController2 = getAssistantController();
          DeviceSettings deviceSettings = homePlacesCardProvider.appComponent.exploreComponent.getDeviceSettings();
          if (deviceSettings == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavScreenController screenController = new GuidedNavScreenController(httpRequestor,
              lazyAlertController, logger, fragment, controller, activity, notificationHelper, taskScheduler,
              threadManager, preferenceStore, loginManager, imageLoader, connectivityMonitor, clock, overlay,
              mediaController, style, false, panel, contentController, header, promptController, lazyPrompts,
              locationSharingTracker, lazyExtras, networkStatus, lazyDependency, navigationLogger,
              assistantController2, deviceSettings);
          // The screen controller is stored before being assigned to result, so the building call
          // returns the object now cached.
          guidedNavController2 = DoubleCheck.reentrantCheck(guidedNavController2, screenController);
          result = screenController;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavScreenController) result;
  }

  /**
   * Builds the voice promo controller from the activity cast to BaseActivity, thread manager,
   * preferences, navigation service state, task scheduler, view factory, a new ViewBinder,
   * connectivity monitor, tutorial manager and car mode state; getGuidedNavUiController passes
   * this cached instance on.
   */
  private final VoicePromoController getGuidedNavPromo() {
    Object local = voicePromoController;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = voicePromoController;
        if (result instanceof MemoizedSentinel) {
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NavigationServiceState serviceState = homePlacesCardProvider.appComponent.getNavigationServiceState();
          com.google.android.apps.gmm.shared.util.tasks.TaskScheduler taskScheduler = homePlacesCardProvider.appComponent.exploreComponent.getTaskScheduler();
          if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ViewFactory viewFactory = homePlacesCardProvider.getViewFactory();
          // A fresh ViewBinder is created on the building call and belongs to the promo alone.
          ViewBinder viewBinder = new ViewBinder();
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TutorialManager tutorialManager = homePlacesCardProvider.appComponent.getTutorialManager();
          CarModeState carModeState = homePlacesCardProvider.appComponent.getCarModeState();
          result = new VoicePromoController(activity, threadManager, preferenceStore, serviceState, taskScheduler,
              viewFactory, viewBinder, connectivityMonitor, tutorialManager, carModeState);
          voicePromoController = DoubleCheck.reentrantCheck(voicePromoController, result);
        }
      }
    } else {
      result = local;
    }
    return (VoicePromoController) result;
  }

  /**
   * Builds the route progress tracker from the fragment, thread manager, notification helper,
   * guided nav controller, navigation UI state, layers, map controller, marker manager, map
   * events, directions API and connectivity monitor. The map controller and marker manager are
   * each checked after being fetched from the map component.
   */
  private final RouteProgressTracker getRouteProgressTracker() {
    Object local = routeProgressTracker;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = routeProgressTracker;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NotificationHelper notificationHelper = homePlacesCardProvider.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavController controller = provideGuidedNavController();
          NavigationUiState uiState = getNavigationUiState();
          LayersController layersController = homePlacesCardProvider.getLayersController();
          MapController mapController = homePlacesCardProvider.getMapComponent().getMapController();
          if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MarkerManager markerManager = homePlacesCardProvider.getMapComponent().getMarkerManager();
          if (markerManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          MapEvents mapEvents = homePlacesCardProvider.appComponent.getMapEvents();
          DirectionsApi directionsApi = homePlacesCardProvider.getDirectionsApi();
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new RouteProgressTracker(fragment, threadManager, notificationHelper, controller, uiState,
              layersController, mapController, markerManager, mapEvents, directionsApi, connectivityMonitor);
          routeProgressTracker = DoubleCheck.reentrantCheck(routeProgressTracker, result);
        }
      }
    } else {
      result = local;
    }
    return (RouteProgressTracker) result;
  }

  /**
   * Reads the guided nav parameters from the listener object on each call, without caching, so the
   * UI controller and the map listener each read them when they are built. The object must
   * implement GuidedNavParamsProvider or IllegalArgumentException with message provider is thrown,
   * and a null result throws NullPointerException with message params.
   */
  private final GuidedNavParams getGuidedNavParams() {
    GuidedNavFragment fragment = guidedNavModule;
    if (!(fragment instanceof GuidedNavParamsProvider)) {
      throw new IllegalArgumentException(String.valueOf("provider"));
    }
    GuidedNavParams params = ((GuidedNavParamsProvider) fragment).getParams();
    if (params == null) {
      throw new NullPointerException(String.valueOf("params"));
    }
    if (params == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return params;
  }

  /**
   * Builds the guided nav notifier from the activity cast to BaseActivity and the notification
   * helper; the UI controller receives this cached instance.
   */
  private final GuidedNavNotifier getGuidedNavNotifier() {
    Object local = guidedNavNotifier;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavNotifier;
        if (result instanceof MemoizedSentinel) {
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          NotificationHelper notificationHelper = homePlacesCardProvider.appComponent.exploreComponent.getNotificationHelper();
          if (notificationHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavNotifier notifier = new GuidedNavNotifier(activity, notificationHelper);
          guidedNavNotifier = DoubleCheck.reentrantCheck(guidedNavNotifier, notifier);
          result = notifier;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavNotifier) result;
  }

  /**
   * Builds the guided nav UI controller. A CommonNavController is made inline from the fragment,
   * preferences, a lazy alert controller and the MyLocationController found in the API registry,
   * then combined with fresh params, the cached voice promo and the cached notifier.
   */
  private final GuidedNavUiController getGuidedNavUiController() {
    Object local = guidedNavUiController;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavUiController;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          GuidedNavFragment fragment2 = guidedNavModule;
          com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponent appComponent = homePlacesCardProvider.appComponent;
          // The alert provider is created on the application component with index 3 if absent and
          // wrapped in a Lazy, so the common controller resolves it on first use.
          f.b.b_2 alertProvider = appComponent.alertProvider;
          if (alertProvider == null) {
            alertProvider = new AppSwitchingProvider<>(appComponent, 3);
            appComponent.alertProvider = (f.b.b_2) alertProvider;
          }
          Lazy lazyAlert = DoubleCheck.lazy(alertProvider);
          // A registry lookup that returns null throws NullPointerException before the common
          // controller is built.
          MyLocationController myLocation = homePlacesCardProvider.getApiRegistry()
              .get(MyLocationController.class);
          if (myLocation == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          CommonNavController commonController = new CommonNavController(fragment2, preferenceStore, lazyAlert,
              myLocation);
          // Params are read on this build through getGuidedNavParams, which throws if the listener
          // object does not supply them, stopping the UI controller build.
          GuidedNavParams params = getGuidedNavParams();
          VoicePromoController voicePromo = getGuidedNavPromo();
          GuidedNavNotifier notifier = getGuidedNavNotifier();
          result = new GuidedNavUiController(fragment, controller, threadManager, commonController, params,
              voicePromo, notifier);
          guidedNavUiController = DoubleCheck.reentrantCheck(guidedNavUiController, result);
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavUiController) result;
  }

  /**
   * Builds the guided nav interactor and caches it in controlsCache; the fragment is passed twice,
   * as the first and third arguments, with the controller, activity cast to BaseActivity,
   * connectivity, thread manager, preferences and network status.
   */
  private final GuidedNavInteractor getGuidedNavInteractor() {
    Object local = controlsCache;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = controlsCache;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          GuidedNavFragment fragment2 = guidedNavModule;
          BaseActivity activity = (BaseActivity) homePlacesCardProvider.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.shared.net.connectivity.api.ConnectivityMonitor connectivityMonitor = homePlacesCardProvider.appComponent.exploreComponent.getConnectivityMonitor();
          if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ThreadManager threadManager = homePlacesCardProvider.appComponent.exploreComponent.getThreadManager();
          if (threadManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.prefs.PreferenceStore preferenceStore = homePlacesCardProvider.appComponent.exploreComponent.getPreferenceStore();
          if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          NetworkStatus networkStatus = homePlacesCardProvider.appComponent.exploreComponent.getNetworkStatus();
          if (networkStatus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          result = new GuidedNavInteractor(fragment, controller, fragment2, activity, connectivityMonitor,
              threadManager, preferenceStore, networkStatus);
          controlsCache = DoubleCheck.reentrantCheck(controlsCache, result);
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavInteractor) result;
  }

  /**
   * Builds the map listener from the fragment, the guided nav controller, the HappinessController
   * from the API registry and the expectedPosition of the current params. It is cached in
   * guidedNavLocationListener, so that position is read once, when the listener is first built.
   */
  private final GuidedNavMapListener getGuidedNavMapListener() {
    Object local = guidedNavLocationListener;
    Object result;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        result = guidedNavLocationListener;
        if (result instanceof MemoizedSentinel) {
          GuidedNavFragment fragment = guidedNavModule;
          GuidedNavController controller = provideGuidedNavController();
          HappinessController happiness = homePlacesCardProvider.getApiRegistry()
              .get(HappinessController.class);
          if (happiness == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          GuidedNavParams params = getGuidedNavParams();
          GuidedNavMapListener mapListener = new GuidedNavMapListener(fragment, controller, happiness,
              params.expectedPosition);
          guidedNavLocationListener = DoubleCheck.reentrantCheck(guidedNavLocationListener, mapListener);
          result = mapListener;
        }
      }
    } else {
      result = local;
    }
    return (GuidedNavMapListener) result;
  }

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.views.MediaControlsView> mediaControlsViewProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.NavigationViewState> navigationViewStateProvider;
    public volatile f.b.b_2 sharedProvider;
    private volatile f.b.b_2<com.google.common.base.Optional<com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavOptions>> guidedNavOptionsProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.impl.PromptViewFactory> promptViewFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.service.MediaAppService> mediaAppServiceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.views.MediaAppsView> mediaAppsViewProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.impl.PromptController> promptControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView> guidedNavViewProvider;
    private volatile Object guidedNavPromoCache;
    private volatile Object mediaControllerCache;
    private volatile Object assistantCache;
    private volatile Object trafficHandlerCache;
    private volatile Object overviewStateCache;
    private volatile Object guidedNavManagerCache;
    private volatile Object eventHandlerCache;
    private volatile Object freeNavControllerCache;
    private volatile Object routerCache;
    private volatile Object guidedNavPresenterCache;
    private volatile Object searchViewCache;
    private volatile Object guidedNavControllerCache;
    private volatile Object bannerCache;
    private volatile Object notificationsCache;
    private volatile Object guidedNavPreparerCache;

    /**
     * Builds the en-route search view. Builders in this part use a different cache test: the field
     * is compared against e_2, and any other value is returned directly. The camera and renderer
     * both come from the map view's renderer, and the ad badge style combines a vector-maps
     * setting with the ad badge background color.
     */
    private final com.google.android.apps.gmm.navigation.ui.search.NavSearchView getSearchView() {
        Object cached = this.searchViewCache;
        // Fast path: a field value that is not an e_2 instance is returned without locking.
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) cached;
        }
        synchronized (cached) {
            Object instance = this.searchViewCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) instance;
            }
            ActivityComponentImpl activityComponent = this.moduleComponent;
            android.support.v7.app.p activity = activityComponent.activity;
            com.google.android.apps.gmm.shared.util.tasks.TaskExecutor taskExecutor = activityComponent.appComponent.baseComponent.getTaskExecutor();
            if (taskExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.events.EventBus eventBus = this.moduleComponent.appComponent.baseComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.directions.helpers.format.DirectionsFormatter directionsFormatter = this.moduleComponent.appComponent.getDirectionsFormatter();
            com.google.android.libraries.d.a_2 clock = this.moduleComponent.appComponent.baseComponent.getClock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = this.moduleComponent.appComponent.baseComponent.getClientParameters();
            if (clientParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.ai.api.InteractionLogger interactionLogger = this.moduleComponent.appComponent.baseComponent.getInteractionLogger();
            if (interactionLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController guidedNavController = provideGuidedNavController();
            com.google.android.apps.gmm.map.MapContainer map = this.moduleComponent.getMapComponent().getMap();
            if (map == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            Context context = this.moduleComponent.activity;
            // The ad badge color is read from the activity's resources once, at build time, and
            // the map view is fetched through mapView.get() separately for the camera and for the
            // renderer.
            instance = new com.google.android.apps.gmm.navigation.ui.search.NavSearchViewImpl(activity, taskExecutor, eventBus,
                    directionsFormatter, clock, clientParameters, interactionLogger, guidedNavController,
                    map.mapView.get().getRenderer().getCamera(), 2, map.mapView.get().getRenderer(),
                    new com.google.android.apps.gmm.map.internal.badges.AdBadgeStyle(clientParameters.getVectorMapsParameters().adBadgeSetting,
                            context.getResources().getColor(com.google.android.apps.maps.R.color.ad_badge_background_yellow)));
            // The field is replaced by what a_2.a returns for the current field value and the new
            // view, and the new view itself is returned.
            this.searchViewCache = a_2.a(this.searchViewCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) instance;
        }
    }

    /**
     * Builds the guided nav presenter. loginState.isSignedIn() is evaluated here and passed as a
     * boolean, so the presenter holds the sign-in state from build time rather than a live
     * reading. Route data and voice providers pass through a_2.a first, and two en-route settings
     * are read from client parameters.
     */
    private final com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter getGuidedNavPresenter() {
        Object cached = this.guidedNavPresenterCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter) cached;
        }
        synchronized (cached) {
            Object instance = this.guidedNavPresenterCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter) instance;
            }
            com.google.android.libraries.d.a_2 clock = this.moduleComponent.appComponent.baseComponent.getClock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.util.stats.api.StatsRecorder statsRecorder = this.moduleComponent.appComponent.baseComponent.getStatsRecorder();
            if (statsRecorder == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavModule module = this.guidedNavModule;
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController controller = provideGuidedNavController();
            com.google.android.apps.gmm.shared.events.EventBus eventBus = this.moduleComponent.appComponent.baseComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.search.results.SearchManager searchManager = this.moduleComponent.getSearchManager();
            com.google.android.apps.gmm.map.MapContainer map = this.moduleComponent.getMapComponent().getMap();
            if (map == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            com.google.android.apps.gmm.shared.util.tasks.TaskExecutor taskExecutor = this.moduleComponent.appComponent.baseComponent.getTaskExecutor();
            if (taskExecutor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.login.api.LoginState loginState = this.moduleComponent.appComponent.baseComponent.getLoginState();
            if (loginState == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore = this.moduleComponent.appComponent.baseComponent.getSettingsStore();
            if (settingsStore == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.directions.helpers.format.DirectionsFormatter directionsFormatter = this.moduleComponent.appComponent.getDirectionsFormatter();
            dagger.b_2 routeData = a_2.a(this.moduleComponent.appComponent.getRouteDataProvider());
            AppComponentImpl appComponent = this.moduleComponent.appComponent;
            f.b.b_2 voiceProvider = appComponent.voiceProvider;
            if (voiceProvider == null) {
                voiceProvider = new ScopedProvider<>(appComponent, 450);
                appComponent.voiceProvider = voiceProvider;
            }
            dagger.b_2 voice = a_2.a(voiceProvider);
            ActivityComponentImpl activityComponent = this.moduleComponent;
            android.support.v7.app.p activity = activityComponent.activity;
            com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = activityComponent.appComponent.baseComponent.getClientParameters();
            if (clientParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The search view comes from getSearchView, so a cold call builds it under its own
            // lock while this one is held.
            com.google.android.apps.gmm.navigation.ui.search.NavSearchView searchView = getSearchView();
            com.google.android.apps.gmm.usage.api.UsageMonitor usageMonitor = this.moduleComponent.appComponent.baseComponent.getUsageMonitor();
            if (usageMonitor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            instance = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter(clock, statsRecorder, module, controller,
                    eventBus, searchManager, map, taskExecutor, loginState.isSignedIn(), settingsStore, directionsFormatter, routeData,
                    voice, activity, clientParameters.getEnrouteParameters().presenterSetting, searchView,
                    clientParameters.getEnrouteParameters().searchSetting, usageMonitor);
            this.guidedNavPresenterCache = a_2.a(this.guidedNavPresenterCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter) instance;
        }
    }

    /**
     * Builds the en-route controller only when serverParameters.params.enrouteEnabled is true;
     * with the flag false the value produced is null, and the manager then leaves this controller
     * out of its list. The plugin service and guided nav controller are fetched and checked in
     * both cases.
     */
    private final com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController getEnrouteController() {
        Object cached = this.guidedNavControllerCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController) cached;
        }
        synchronized (cached) {
            Object instance = this.guidedNavControllerCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController) instance;
            }
            com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = this.moduleComponent.appComponent.baseComponent.getServerParameters();
            if (serverParameters == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.plugins.api.PluginService pluginService = this.moduleComponent.getServiceRegistry()
                    .get(com.google.android.apps.gmm.plugins.api.PluginService.class);
            if (pluginService == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController guidedNavController = provideGuidedNavController();
            // The flag is read when this builder runs; the plugin handler is requested only in the
            // enabled branch.
            instance = (!serverParameters.params.enrouteEnabled ? null
                    : new com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController(pluginService.getHandler(), guidedNavController));
            this.guidedNavControllerCache = a_2.a(this.guidedNavControllerCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController) instance;
        }
    }

    /**
     * Builds the guided nav state from the listener object, the guided nav controller, the clock
     * and the event bus, and caches it in bannerCache.
     */
    private final com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState getGuidedNavState() {
        Object cached = this.bannerCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState) cached;
        }
        synchronized (cached) {
            Object instance = this.bannerCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState) instance;
            }
            com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavModule module = this.guidedNavModule;
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController controller = provideGuidedNavController();
            com.google.android.libraries.d.a_2 clock = this.moduleComponent.appComponent.baseComponent.getClock();
            if (clock == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.events.EventBus eventBus = this.moduleComponent.appComponent.baseComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            instance = new com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState(module, controller, clock, eventBus);
            this.bannerCache = a_2.a(this.bannerCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState) instance;
        }
    }

    /**
     * Builds navigation notifications from the map container, activity, event bus and interaction
     * logger; a null map fails the build before the other lookups run.
     */
    private final com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications getNavNotifications() {
        Object cached = this.notificationsCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications) cached;
        }
        synchronized (cached) {
            Object instance = this.notificationsCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications) instance;
            }
            com.google.android.apps.gmm.map.MapContainer map = this.moduleComponent.getMapComponent().getMap();
            if (map == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            ActivityComponentImpl activityComponent = this.moduleComponent;
            android.support.v7.app.p activity = activityComponent.activity;
            com.google.android.apps.gmm.shared.events.EventBus eventBus = activityComponent.appComponent.baseComponent.getEventBus();
            if (eventBus == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.ai.api.InteractionLogger interactionLogger = this.moduleComponent.appComponent.baseComponent.getInteractionLogger();
            if (interactionLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            instance = new com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications(map, activity, eventBus, interactionLogger);
            this.notificationsCache = a_2.a(this.notificationsCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications) instance;
        }
    }

    // The binding checks its dependencies but provides no instance.
    private final com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavPreparer prepareGuidedNav() {
        Object cached = this.guidedNavPreparerCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavPreparer) cached;
        }
        synchronized (cached) {
            Object instance = this.guidedNavPreparerCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavPreparer) instance;
            }
            provideGuidedNavController();
            if (this.moduleComponent.appComponent.baseComponent.getEventBus() == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            if (this.moduleComponent.appComponent.baseComponent.getClock() == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            this.moduleComponent.appComponent.getNavigationService();
            this.moduleComponent.appComponent.getNavigationSession();
            this.guidedNavPreparerCache = a_2.a(this.guidedNavPreparerCache, null);
            return null;
        }
    }

    /**
     * Builds the guided nav manager, which holds the list of parts making up guided navigation
     * together with the guided nav controller. A cold call builds every part first, then adds them
     * to the list in a fixed order.
     */
    final com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager getGuidedNavManager() {
        Object cached = this.guidedNavManagerCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager) cached;
        }
        synchronized (cached) {
            Object instance = this.guidedNavManagerCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager) instance;
            }
            // Parts obtained through the cached getters of this component are the same objects
            // other bindings receive, so the manager shares them rather than holding copies.
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController provideGuidedNavController = provideGuidedNavController();
            com.google.android.apps.gmm.navigation.ui.overview.OverviewState overviewStates = getOverviewStates();
            com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView provideGuidedNavView = provideGuidedNavView();
            com.google.android.apps.gmm.navigation.ui.guidednav.components.FreeNavController freeNavController = provideFreeNavController();
            com.google.android.apps.gmm.navigation.ui.guidednav.RouteProgressTracker routeProgressTracker = getRouteProgressTracker();
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavUiController uiController = getGuidedNavUiController();
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavInteractor interactor = getGuidedNavInteractor();
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavRouter router = getGuidedNavRouter();
            com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter presenter = getGuidedNavPresenter();
            com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController enrouteController = getEnrouteController();
            com.google.android.apps.gmm.navigation.ui.guidednav.handlers.GuidedNavEventHandler guidedNavEventHandler = getGuidedNavEventHandler();
            com.google.android.apps.gmm.navigation.ui.guidednav.handlers.SecondaryGuidedNavController guidedNavController2 = getGuidedNavController2();
            com.google.android.apps.gmm.voice.promo.VoicePromo provideGuidedNavPromo = provideGuidedNavPromo();
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState guidedNavState = getGuidedNavState();
            // MediaComponent is created here around the cached media controller and is not cached
            // itself; it exists only inside this manager's list.
            com.google.android.apps.gmm.navigation.ui.guidednav.components.MediaComponent mediaComponent = new com.google.android.apps.gmm.navigation.ui.guidednav.components.MediaComponent(
                    (com.google.android.apps.gmm.navigation.media.api.MediaController) provideMediaController());
            com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications navNotifications = getNavNotifications();
            // prepareGuidedNav runs after every part is built and before the list is assembled.
            prepareGuidedNav();
            com.google.common.c.eh builder = com.google.common.c.en.g();
            builder.b(provideGuidedNavController);
            builder.b(overviewStates);
            builder.b(provideGuidedNavView);
            builder.b(freeNavController);
            builder.b(routeProgressTracker);
            builder.b(uiController);
            builder.b(interactor);
            builder.b(router);
            builder.b(presenter);
            builder.b(provideGuidedNavPromo);
            builder.b(guidedNavState);
            builder.b(navNotifications);
            // The en-route controller is the only optional entry: with the flag off the list holds
            // fifteen parts, with it on sixteen, placed after the notifications and before the
            // media component.
            if (enrouteController != null) {
                builder.b(enrouteController);
            }
            builder.b(mediaComponent);
            builder.b(guidedNavEventHandler);
            builder.b(guidedNavController2);
            // The manager receives the list from the builder and the same guided nav controller
            // that heads the list.
            com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager manager = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager(
                    (com.google.common.c.en) builder.a(), provideGuidedNavController);
            this.guidedNavManagerCache = a_2.a(this.guidedNavManagerCache, manager);
            return manager;
        }
    }

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver> guidedNavModelProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider> commonUiProvider2;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera> guidedNavViewProvider2;

  private volatile Object guidedNavPromo;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.CompositeGuidedNavListener> guidedNavPresenterProvider;

  private volatile Object cachedJPrompt;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> mediaControllerProvider2;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle>
      guidedNavEventsProvider;

  /**
   * Fills the fields of a GuidedNavFragment passed as Object; any other type throws
   * ClassCastException on the cast. Services come from the platform and activity components, some
   * fields receive Lazy or provider handles so their objects are built on first use, and several
   * receive new helpers such as arrival, pending-action and UI-state objects per injection.
   */
  @Override
  public final void a(Object object) {
    com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment guidedNavFragment;
    guidedNavFragment = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment) object;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger;
    eventLogger = moduleComponent.appComponent.platformComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.eventLogger = eventLogger;
    com.google.android.apps.gmm.map.MapController mapController;
    mapController = moduleComponent.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The map controller is stored as a present Optional; null was rejected just above, so
    // Optional.of cannot throw here.
    guidedNavFragment.mapController = Optional.of(mapController);
    Executor executor;
    executor = moduleComponent.appComponent.platformComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.executor = executor;
    ActivityComponentImpl nextHolder = moduleComponent;
    f.b.b_2 localProvider = nextHolder.directionsServiceProvider;
    if (localProvider == null) {
      localProvider = new ActivitySwitchingProvider<>(nextHolder, 5);
      nextHolder.directionsServiceProvider = (f.b.b_2) localProvider;
    }
    // The directions service arrives as a Lazy over a provider stored on the parent, so the
    // provider is first asked when the fragment calls get().
    guidedNavFragment.directionsService = dagger.internal.DoubleCheck.lazy(localProvider);
    guidedNavFragment.activityState = moduleComponent.provideActivityStateModule();
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity;
    baseFragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)
      moduleComponent.activity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.place.api.PlacePresenter placePresenter;
    placePresenter = moduleComponent.getPlacePresenter();
    // A new GuidedNavDependencies pairs the activity, cast to BaseFragmentActivity, with the
    // parent's place presenter.
    guidedNavFragment.dependencies = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavDependencies(baseFragmentActivity,
        placePresenter);
    com.google.android.apps.gmm.shared.net.config.ClientParameters parameters;
    parameters = moduleComponent.appComponent.platformComponent.getConnectivityMonitor();
    if (parameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.clientParameters = parameters;
    // A new view base and ArrivalController are created for each injected fragment.
    guidedNavFragment.defaultBase = new com.google.android.libraries.curvular.DefaultBase();
    guidedNavFragment.arrivalController = new com.google.android.apps.gmm.navigation.ui.arrival.ArrivalController();
    ActivityComponentImpl holder = moduleComponent;
    f.b.b_2<com.google.android.apps.gmm.directions.api.DirectionsApi> localProvider1;
    localProvider1 = holder.directionsApiProvider;
    if (localProvider1 == null) {
      localProvider1 = new ActivitySwitchingProvider<>(holder, 46);
      holder.directionsApiProvider = (f.b.b_2) localProvider1;
    }
    // The directions API reaches the fragment as a provider, created on the parent if missing and
    // not resolved here.
    guidedNavFragment.directionsApiProvider = localProvider1;
    com.google.android.apps.gmm.shared.events.EventBus eventBus;
    eventBus = moduleComponent.appComponent.platformComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.eventBus = eventBus;
    ActivityComponentImpl holder1 = moduleComponent;
    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack;
    fragmentStack = holder1.fragmentStack;
    // The parent's fragment stack is created on first use and stored there, so later injections
    // and other readers of that field share one stack.
    if (fragmentStack == null) {
      fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(holder1.activity);
      holder1.fragmentStack = fragmentStack;
    }
    guidedNavFragment.fragmentStack = fragmentStack;
    com.google.android.apps.gmm.base.fragments.FragmentLauncher fragment;
    fragment = provideNavFragment();
    guidedNavFragment.navFragment = fragment;
    AppComponentImpl appComponent = moduleComponent.appComponent;
    f.b.b_2<com.google.android.apps.gmm.notification.api.NotificationBuilderFactory> provider;
    provider = appComponent.notificationBuilderFactoryProvider;
    if (provider == null) {
      provider = new AppSwitchingProvider<>(appComponent, 85);
      appComponent.notificationBuilderFactoryProvider = (f.b.b_2) provider;
    }
    // Notification builder factory and manager providers are created on the application component
    // if missing and passed to the fragment unresolved.
    guidedNavFragment.notificationBuilderFactoryProvider = provider;
    AppComponentImpl appComponent2 = moduleComponent.appComponent;
    f.b.b_2<com.google.android.apps.gmm.notification.api.NotificationManager3> provider2;
    provider2 = appComponent2.notificationManagerProvider;
    if (provider2 == null) {
      provider2 = new AppSwitchingProvider<>(appComponent2, 17);
      appComponent2.notificationManagerProvider = (f.b.b_2) provider2;
    }
    guidedNavFragment.notificationManagerProvider = provider2;
    com.google.android.apps.gmm.shared.settings.PreferenceStore settingsPreferenceComponent;
    settingsPreferenceComponent = moduleComponent.appComponent.platformComponent.getPreferenceStore();
    if (settingsPreferenceComponent == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.preferenceStore = settingsPreferenceComponent;
    ActivityComponentImpl holder2 = moduleComponent;
    f.b.b_2 localProvider2;
    localProvider2 = holder2.settingsProvider;
    if (localProvider2 == null) {
      localProvider2 = new ActivitySwitchingProvider<>(holder2, 51);
      holder2.settingsProvider = (f.b.b_2) localProvider2;
    }
    // Settings, prefetch cache, card relayout, voice guidance and guidance helper are each
    // injected as a Lazy, built on the fragment's first get() of each.
    guidedNavFragment.settings = dagger.internal.DoubleCheck.lazy(localProvider2);
    guidedNavFragment.guidedNavStarter = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavStarter)
        provideGuidedNavStarter();
    ActivityComponentImpl holder3 = moduleComponent;
    f.b.b_2 localProvider3;
    localProvider3 = holder3.prefetchCacheProvider;
    if (localProvider3 == null) {
      localProvider3 = new ActivitySwitchingProvider<>(holder3, 89);
      holder3.prefetchCacheProvider = (f.b.b_2) localProvider3;
    }
    guidedNavFragment.prefetchCache = dagger.internal.DoubleCheck.lazy(localProvider3);
    ActivityComponentImpl holder4 = moduleComponent;
    f.b.b_2 localProvider4;
    localProvider4 = holder4.cardRelayoutProvider;
    if (localProvider4 == null) {
      localProvider4 = new ActivitySwitchingProvider<>(holder4, 87);
      holder4.cardRelayoutProvider = (f.b.b_2) localProvider4;
    }
    guidedNavFragment.cardRelayout = dagger.internal.DoubleCheck.lazy(localProvider4);
    // Pending actions and navigation UI state are new objects per injection, so each injected
    // fragment gets its own.
    guidedNavFragment.pendingActionHolder = new com.google.android.apps.gmm.navigation.ui.common.PendingActionHolder();
    guidedNavFragment.navigationUiState = new com.google.android.apps.gmm.navigation.ui.common.NavigationUiState();
    guidedNavFragment.navigationStatus = moduleComponent.appComponent.getNavigationStatus();
    com.google.android.apps.gmm.navigation.ui.api.NavigationUiApi navigationUiApi;
    navigationUiApi = moduleComponent.getComponentRegistry()
        .lookup(com.google.android.apps.gmm.navigation.ui.api.NavigationUiApi.class);
    if (navigationUiApi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    guidedNavFragment.navigationUiApi = navigationUiApi;
    guidedNavFragment.shortcutController = provideShortcutController();
    com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPromptState promptState;
    promptState = moduleComponent.appComponent.getPromptState();
    com.google.android.apps.gmm.tutorial.TutorialController tutorialController;
    tutorialController = moduleComponent.appComponent.getTutorialController();
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore;
    preferenceStore = moduleComponent.appComponent.platformComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.promptManager = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPromptManager(promptState,
        tutorialController, preferenceStore);
    // provideBannerController is called here for the prompt controller and called again later for
    // the bannerController field.
    com.google.android.apps.gmm.navigation.ui.guidednav.banner.BannerController bannerController;
    bannerController = provideBannerController();
    com.google.android.libraries.curvular.LayoutFactory layoutFactory;
    layoutFactory = moduleComponent.getLayoutFactory();
    com.google.android.apps.gmm.shared.net.config.ClientParameters parameters1;
    parameters1 = moduleComponent.appComponent.platformComponent.getConnectivityMonitor();
    if (parameters1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The prompt controller is built inline from the banner controller, the layout factory and the
    // client parameters checked just above.
    guidedNavFragment.promptController = new com.google.android.apps.gmm.navigation.ui.prompts.PromptController(bannerController,
        layoutFactory, parameters1);
    guidedNavFragment.directionsState = moduleComponent.getDirectionsState();
    android.support.v7.app.p activity;
    activity = moduleComponent.activity;
    guidedNavFragment.activityHelper = new com.google.android.apps.gmm.util.ActivityHelper(activity);
    // The guided nav controller is the cached binding, the same instance the other builders in
    // this component receive.
    guidedNavFragment.guidedNavController = provideGuidedNavController();
    com.google.android.apps.gmm.cache.ActivityController activityController;
    activityController = moduleComponent.appComponent.platformComponent.getActivityController();
    if (activityController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.activityController = activityController;
    com.google.android.apps.gmm.shared.util.threading.TaskExecutor taskExecutor;
    taskExecutor = moduleComponent.appComponent.platformComponent.getTaskExecutor();
    if (taskExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.taskExecutor = taskExecutor;
    AppComponentImpl appComponent3 = moduleComponent.appComponent;
    f.b.b_2 provider3;
    provider3 = appComponent3.voiceGuidanceProvider;
    if (provider3 == null) {
      provider3 = new AppSwitchingProvider<>(appComponent3, 290);
      appComponent3.voiceGuidanceProvider = (f.b.b_2) provider3;
    }
    guidedNavFragment.voiceGuidance = dagger.internal.DoubleCheck.lazy(provider3);
    guidedNavFragment.cameraController = moduleComponent.getCameraController();
    guidedNavFragment.navigationServices = moduleComponent.appComponent.getNavigationServices();
    guidedNavFragment.layoutFactory = moduleComponent.getLayoutFactory();
    guidedNavFragment.bannerController = provideBannerController();
    guidedNavFragment.voicePromo = provideVoicePromo();
    guidedNavFragment.voiceControllerProvider =
        (f.b.b_2<com.google.android.apps.gmm.voice.dictation.api.VoiceController>) (f.b.b_2) moduleComponent.getVoiceControllerProvider();
    guidedNavFragment.guidedNavViewModel = provideGuidedNavViewModel();
    guidedNavFragment.promptState = moduleComponent.appComponent.getPromptState();
    // A new ArrivalStateTracker per injection, alongside the ArrivalController set earlier.
    guidedNavFragment.arrivalStateTracker = new com.google.android.apps.gmm.navigation.ui.arrival.ArrivalStateTracker();
    ActivityComponentImpl holder5 = moduleComponent;
    f.b.b_2 localProvider5;
    localProvider5 = holder5.guidanceHelperProvider;
    if (localProvider5 == null) {
      localProvider5 = new ActivitySwitchingProvider<>(holder5, 813);
      holder5.guidanceHelperProvider = (f.b.b_2) localProvider5;
    }
    guidedNavFragment.guidanceHelper = dagger.internal.DoubleCheck.lazy(localProvider5);
    guidedNavFragment.assistantController = provideAssistantController();
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.CompositeGuidedNavListener> presenterProvider;
    presenterProvider = guidedNavPresenterProvider;
    if (presenterProvider == null) {
      presenterProvider = new SwitchingProvider<>(this, 21);
      // The composite-listener provider (index 21) belongs to this component and is stored once;
      // the fragment receives the provider, not the listener.
      guidedNavPresenterProvider = (f.b.b_2) presenterProvider;
    }
    guidedNavFragment.compositeListenerProvider = presenterProvider;
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera> cameraProvider;
    cameraProvider = guidedNavViewProvider2;
    if (cameraProvider == null) {
      cameraProvider = new SwitchingProvider<>(this, 1);
      guidedNavViewProvider2 = (f.b.b_2) cameraProvider;
    }
    guidedNavFragment.overviewCameraProvider = cameraProvider;
  }

  // Creates the media controller once and caches it (double-checked).
  private final com.google.android.apps.gmm.navigation.media.api.MediaController2 getMediaAdapter() {
    // The result lives in cachedJPrompt, apart from provideMediaController's cache, so the manager
    // built here is not the one inside the media controller; provideSpotifyClient uses this one as
    // its media adapter.
    Object cache = cachedJPrompt;
    if (cache instanceof dagger.internal.MemoizedSentinel) {
      synchronized(cache) {
        cache = cachedJPrompt;
        if (cache instanceof dagger.internal.MemoizedSentinel) {
          cache = (com.google.android.apps.gmm.navigation.media.api.MediaController2) createMediaPlayer();
          cachedJPrompt = dagger.internal.DoubleCheck.reentrantCheck(cachedJPrompt, cache);
        }
      }
    }
    return (com.google.android.apps.gmm.navigation.media.api.MediaController2)cache;
  }
}
