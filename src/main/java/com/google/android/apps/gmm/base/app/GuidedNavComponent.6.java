package com.google.android.apps.gmm.base.app;

import android.content.Context;
import dagger.internal.a_2;
import dagger.internal.e_2;

// Builds and caches the guided navigation objects on demand.
final class GuidedNavComponent implements dagger.a.b_2 {

    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.views.MediaControlsView> mediaControlsViewProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.NavigationViewState> navigationViewStateProvider;
    public volatile f.b.b_2 sharedProvider;
    private volatile f.b.b_2<com.google.common.a.bb<com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavOptions>> guidedNavOptionsProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.impl.PromptViewFactory> promptViewFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.service.MediaAppService> mediaAppServiceProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.views.MediaAppsView> mediaAppsViewProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.prompts.impl.PromptController> promptControllerProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavView> guidedNavViewProvider;
    public final ActivityComponentImpl moduleComponent;
    /**
     * These fields are read without a lock in the fast path. volatile makes a value written under
     * the lock visible to those reads on other threads.
     */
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
    public final com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavModule guidedNavModule;

    /**
     * Builds the search view on the first call and returns the cached one after that. Its
     * dependencies come from the activity and app components.
     */
    private final com.google.android.apps.gmm.navigation.ui.search.NavSearchView getSearchView() {
        Object cached = this.searchViewCache;
        if (!(cached instanceof e_2)) {
            return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) cached;
        }
        // The lock is the object currently in the field, so each cached binding has its own
        // monitor. The field is read again inside because another thread may have filled it
        // between the first read and taking the lock.
        synchronized (cached) {
            Object instance = this.searchViewCache;
            if (!(instance instanceof e_2)) {
                return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) instance;
            }
            ActivityComponentImpl activityComponent = this.moduleComponent;
            android.support.v7.app.p activity = activityComponent.activity;
            com.google.android.apps.gmm.shared.util.tasks.TaskExecutor taskExecutor = activityComponent.appComponent.baseComponent.getTaskExecutor();
            if (taskExecutor == null) {
                // Throwing here happens before the field is written. The cache keeps its e_2
                // value, so the next call tries the whole build again. The same holds for every
                // null check in these methods.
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
            // The camera and the renderer come from two separate map.mapView.get() calls, both
            // made at build time.
            instance = new com.google.android.apps.gmm.navigation.ui.search.NavSearchViewImpl(activity, taskExecutor, eventBus,
                    directionsFormatter, clock, clientParameters, interactionLogger, guidedNavController,
                    map.mapView.get().getRenderer().getCamera(), 2, map.mapView.get().getRenderer(),
                    new com.google.android.apps.gmm.map.internal.badges.AdBadgeStyle(clientParameters.getVectorMapsParameters().adBadgeSetting,
                            context.getResources().getColor(com.google.android.apps.maps.R.color.ad_badge_background_yellow)));
            this.searchViewCache = a_2.a(this.searchViewCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.search.NavSearchView) instance;
        }
    }

    /**
     * Builds the guided nav presenter on the first call. It also forces creation of the search
     * view and the guided nav controller.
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
            // The voice provider is created on first use and stored on the app component. Later
            // presenters reuse that same ScopedProvider instead of making a new one.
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
            // The search view is fetched while this method holds the presenter lock, so that lock
            // is taken before the search view's. getGuidedNavManager likewise holds its own lock
            // while it calls every other getter here. Adding a call in the opposite direction
            // would create a second lock order.
            com.google.android.apps.gmm.navigation.ui.search.NavSearchView searchView = getSearchView();
            com.google.android.apps.gmm.usage.api.UsageMonitor usageMonitor = this.moduleComponent.appComponent.baseComponent.getUsageMonitor();
            if (usageMonitor == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The presenter gets the signed-in flag as a boolean read at this moment, not the
            // LoginState itself. A later sign-in or sign-out does not reach this value.
            instance = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter(clock, statsRecorder, module, controller,
                    eventBus, searchManager, map, taskExecutor, loginState.isSignedIn(), settingsStore, directionsFormatter, routeData,
                    voice, activity, clientParameters.getEnrouteParameters().presenterSetting, searchView,
                    clientParameters.getEnrouteParameters().searchSetting, usageMonitor);
            this.guidedNavPresenterCache = a_2.a(this.guidedNavPresenterCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPresenter) instance;
        }
    }

    /**
     * Returns the enroute controller, or null when enroute is disabled. Either result is cached.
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
            // The plugin service comes from the activity's service registry. A missing service
            // surfaces here as an exception, before the enroute flag is checked.
            com.google.android.apps.gmm.plugins.api.PluginService pluginService = this.moduleComponent.getServiceRegistry()
                    .get(com.google.android.apps.gmm.plugins.api.PluginService.class);
            if (pluginService == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavController guidedNavController = provideGuidedNavController();
            // When enroute is disabled the stored value is null. Since null is never an instance
            // of e_2, later calls return null straight from the unlocked check, and this block
            // does not run again.
            instance = (!serverParameters.params.enrouteEnabled ? null
                    : new com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController(pluginService.getHandler(), guidedNavController));
            this.guidedNavControllerCache = a_2.a(this.guidedNavControllerCache, instance);
            return (com.google.android.apps.gmm.navigation.ui.guidednav.EnrouteController) instance;
        }
    }

    /**
     * Builds the guided nav state from the module, the controller, the clock and the event bus,
     * and caches it in bannerCache.
     */
    private final com.google.android.apps.gmm.navigation.ui.guidednav.components.GuidedNavState getGuidedNavState() {
        // bannerCache is the field that caches the GuidedNavState, and guidedNavControllerCache
        // caches the EnrouteController. The field names do not match the types they hold.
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
     * Builds the navigation notifications around the map, the activity, the event bus and the
     * interaction logger.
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
            // The cache records null rather than an instance. Because the instanceof test fails
            // for null, the dependency checks above run once, and later calls return null at once.
            this.guidedNavPreparerCache = a_2.a(this.guidedNavPreparerCache, null);
            return null;
        }
    }

    /**
     * Builds every guided nav component and hands them to one GuidedNavManager as a list. The
     * manager lock is held throughout, while each component's own lock is taken in turn.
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
            // MediaComponent is not cached on its own. A new one wrapping the media controller is
            // made each time this block builds a manager.
            com.google.android.apps.gmm.navigation.ui.guidednav.components.MediaComponent mediaComponent = new com.google.android.apps.gmm.navigation.ui.guidednav.components.MediaComponent(
                    (com.google.android.apps.gmm.navigation.media.api.MediaController) provideMediaController());
            com.google.android.apps.gmm.navigation.ui.notifications.NavNotifications navNotifications = getNavNotifications();
            // Called only for its checks; the null result is not used. A null event bus or clock
            // therefore makes building the manager fail with an exception.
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
            // Only a non-null enroute controller joins the list. getEnrouteController yields null
            // when the server parameters turn enroute off.
            if (enrouteController != null) {
                builder.b(enrouteController);
            }
            builder.b(mediaComponent);
            builder.b(guidedNavEventHandler);
            builder.b(guidedNavController2);
            // The manager receives the list and the same guided nav controller that is also its
            // first element.
            com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager manager = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavManager(
                    (com.google.common.c.en) builder.a(), provideGuidedNavController);
            this.guidedNavManagerCache = a_2.a(this.guidedNavManagerCache, manager);
            return manager;
        }
    }
}
