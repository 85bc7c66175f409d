package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.accounts.api.AccountStatus;
import com.google.android.apps.gmm.ads.badge.AdBadgeSpanner;
import com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory;
import com.google.android.apps.gmm.addaplace.AddAPlaceFragment;
import com.google.android.apps.gmm.addaplace.injection.PlaceFormFactory;
import com.google.android.apps.gmm.addaplace.injection.PlaceListFactory;
import com.google.android.apps.gmm.addaplace.injection.PlaceStateFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.TransitDepartureFilter;
import com.google.android.apps.gmm.directions.menu.DirectionsFactory;
import com.google.android.apps.gmm.directions.menu.FactoryNullChecks;
import com.google.android.apps.gmm.directions.menu.NetworkCardFactory;
import com.google.android.apps.gmm.directions.menu.RouteCardFactory;
import com.google.android.apps.gmm.directions.menu.StationCardFactory;
import com.google.android.apps.gmm.directions.menu.SummaryModelFactory;
import com.google.android.apps.gmm.directions.station.traffic.TrafficUpdater;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.driving.api.NavigationEvent;
import com.google.android.apps.gmm.explore.visual.ExploreLauncher;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.navigation.settings.NavigationSettingsStore;
import com.google.android.apps.gmm.navigation.settings.RouteIdState;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.notifications.api.NotificationsUpdater;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.planning.details.PlanningListModel;
import com.google.android.apps.gmm.personalscore.entitylist.EntityListManager;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.actions.PlaceQueryFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.attribution.provider.AttributionProviderImpl;
import com.google.android.apps.gmm.place.timeline.engine.TimelinePresenter;
import com.google.android.apps.gmm.place.timeline.engine.TimelinePresenter2;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.settings.SettingsDisplay;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.shared.events.EventDispatcher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStoryRequestProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStorySender;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalStorySenderImpl;
import com.google.android.apps.gmm.shared.net.v2.placeqa.PlaceQaFeedbackRpc;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.TimeSource;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadingUtil;
import com.google.android.apps.gmm.shared.webview.WebViewSettings;
import com.google.android.apps.gmm.shared.webview.intent.UriIntentParser;
import com.google.android.apps.gmm.startpage.cards3.OfflineRegionListCard;
import com.google.android.apps.gmm.startpage.cards3.OfflineSearchControllerFactory;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.tutorial.TutorialClearcutLogger;
import com.google.android.apps.gmm.ugc.tasks.store.TaskHistory;
import com.google.android.apps.gmm.ugc.tasks.store.TaskIndex;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.video.preview.api.PreviewState;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.g_2;
import f.provide.Provider;
import java.util.concurrent.Executor;

/**
 * Activity-scoped component. Providers are created on first use and kept in fields. Single
 * instances are memoized under a sentinel-based double check. Providers owned by the app component
 * are created here too and written back into its fields, so every activity component of that app
 * component shares them.
 */
final class ActivityComponentImpl implements PageComponent {

	/**
	 * Provider fields start as null and are set at most once per caller race. They are volatile so
	 * a provider assigned by one thread is visible to others without locking.
	 */
	public volatile Provider<OfflineProvider> offlineProvider;
	public volatile Provider<PlacePresenter> placeProvider;
	public volatile Provider<MarkerManager> mapProvider;
	public volatile Provider<SearchService> searchProvider;
	public volatile Provider<LayerPanel> layersProvider;
	public volatile Provider<AccountStatus> accountProvider;
	public volatile Provider<TaskHistory> ugcTasksProvider;
	public volatile Provider<AttributionProviderImpl> placeInfoProvider;
	public volatile Provider<TrafficUpdater> trafficProvider;
	public volatile Provider<SummaryModelFactory> summaryModelFactoryProvider;
	public volatile Provider<TaskIndex> ugcEditProvider;
	public volatile Provider<NearbyTaskDefaults> ugcNearbyProvider;
	public volatile LocalGuidesPrefsWriteService netRequestFactory3;
	public volatile Provider<PlanningListModel> planningProvider2;
	public volatile Provider<TimelinePresenter> timelineProvider;
	public volatile Provider<TimelinePresenter2> timelineEditProvider;
	public volatile Provider<ExploreLauncher> exploreProvider2;
	public volatile Provider<WebViewSettings> webViewProvider;
	public volatile Provider<UriIntentParser> webViewClientProvider;
	public volatile Provider constellationsProvider;
	public volatile PlaceQaFeedbackRpc netTaskFactory;
	private volatile Provider<SettingsDisplay> settingsProvider2;
	private volatile Provider<TutorialClearcutLogger> tutorialProvider;
	private volatile Provider<MainMapState> featureProvider;
	private volatile Provider<ScrollTrackerFactory> scrollTrackerProvider;
	private volatile Provider<NotificationsUpdater> notificationsProvider;
	private volatile Provider<PlaceFormFactory> addAPlaceListProvider;
	private volatile Provider<PlaceListFactory> addAPlaceEditProvider;
	private volatile Provider<AddAPlaceFragment> addAPlaceProvider3;
	private volatile Provider<PlaceStateFactory> addAPlaceProvider2;
	public volatile Provider<HomePlacesCardFactory> placeCardsProvider;
	private volatile Provider suggestionProvider;
	private volatile Provider<NetworkCardFactory> directionsSessionProvider;
	private volatile Provider<PreviewState> videoProvider;
	private volatile Provider<DirectionsFactory> directionsOptionsProvider3;
	private volatile Provider<AdBadgeSpanner> adsProvider;
	public volatile Provider genericProvider;
	private volatile LocalStorySender localStorySender;
	private volatile Provider<RouteCardFactory> directionsProvider5;
	private volatile Provider<PlaceActionsFactory> placeCategoryController;
	private volatile Provider<PlaceQueryFactory> placeCategoryHelper;
	private volatile Provider<DepartureViewParams> directionsView;
	private volatile Provider<SaveButtonPresenterFactory> constellationsPlannerProvider;
	private volatile Provider<FactoryNullChecks> directionsNullChecksProvider;
	private volatile Provider<ThanksCardFactory> thanksProvider2;
	private volatile Provider<TimeSource> clockProvider;
	private volatile Provider<DepartureListBuilder> directionsCardProvider;
	private volatile Provider<TransitTrackingPolicy> transitGoProvider;
	private volatile Provider<StationCardFactory> directionsStationCardProvider;
	/**
	 * Parent component. Its provider fields are filled lazily from here as well as from its own
	 * code.
	 */
	public final AppComponentImpl appComponent;
	private volatile Object baseDelegateCache;
	private volatile Object addAPlaceCache;
	private volatile Object cachedHomePlacesState;
	private volatile Object clockCache;
	private volatile Object cachedSearchState;
	private volatile Object startpageViewModel;
	private volatile Object videoController;
	/**
	 * These Object fields hold either a MemoizedSentinel or the built instance. They are volatile
	 * so the unlocked fast-path read sees a value that was fully published inside the lock.
	 */
	private volatile Object personalScorer;
	public final android.support.v7.app.p activity;
	public final Provider<android.support.v7.app.p> activityProvider;

	final OverlayController getNavigationBarHelper() {
		// A missing OverlayController fails here with NullPointerException instead of returning
		// null to callers that expect a value.
		OverlayController overlayController = getVeneerManager().get(OverlayController.class);
		if (overlayController == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return overlayController;
	}

	final RouteIdState getNavigationController() {
		Object cached = this.cachedSearchState;
		// Construction runs only while the field still holds a MemoizedSentinel. Any other value,
		// including null, is returned as the cached result.
		if (!(cached instanceof MemoizedSentinel)) {
			return (RouteIdState) cached;
		}
		// The lock is the sentinel object itself, so every thread racing through the first build
		// waits on the same monitor. Once the field holds the built value, the unlocked read above
		// returns it and the lock is no longer taken.
		synchronized (cached) {
			cached = this.cachedSearchState;
			if (cached instanceof MemoizedSentinel) {
				// The cast throws ClassCastException if the activity is not a
				// BaseFragmentActivity. A null activity passes the cast and is stopped by the
				// check below.
				BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
				if (fragmentActivity == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				// Dependencies are fetched while the sentinel lock is held, so any first-time
				// construction they trigger also runs under it.
				ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
				if (serverParameters == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				NavigationSettingsStore navigationPreferences = this.appComponent.getNavigationPreferences();
				NavigationLogger navigationLogger = this.appComponent.navigationLogging();
				Executor executor = this.appComponent.parentComponent.getExecutor();
				if (executor == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// The analytics optional is passed through as is. Unlike the values above, it gets
				// no null check.
				com.google.common.a.bb<NavigationEvent> optionalAnalytics = this.appComponent.getOptionalAnalytics();
				cached = new RouteIdState(fragmentActivity, serverParameters, navigationPreferences, navigationLogger, executor,
						optionalAnalytics);
				// reentrantCheck throws IllegalStateException if a reentrant call on this thread
				// already stored a different instance while RouteIdState was being built.
				// Otherwise it stores the new instance, so a build only takes effect once.
				this.cachedSearchState = DoubleCheck.reentrantCheck(this.cachedSearchState, cached);
			}
			return (RouteIdState) cached;
		}
	}

	final OfflineSearchControllerFactory getStartpageDataSource() {
		Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
		Provider<MainMapState> featureProvider = getFeatureProvider();
		AppComponentImpl component = this.appComponent;
		Provider loginProvider = component.loginProvider;
		if (loginProvider == null) {
			// The new provider is written into the app component's field, not this one, so later
			// callers through any activity component reuse it. The check and the write are not
			// locked, so racing callers may each build one; the last write stays and each caller
			// keeps the one it built.
			loginProvider = new ScopedProvider<AccountManager2>(component, 9);
			component.loginProvider = loginProvider;
		}
		component = this.appComponent;
		Provider sharedEventProvider = component.sharedEventProvider;
		if (sharedEventProvider == null) {
			sharedEventProvider = new ScopedProvider<EventDispatcher>(component, 100);
			component.sharedEventProvider = sharedEventProvider;
		}
		Provider<OfflineManager> cacheProvider = this.appComponent.getCacheProvider();
		Provider offlineProvider = this.offlineProvider;
		if (offlineProvider == null) {
			// Created once per component and then reused. There is no lock, so two racing callers
			// can each create a provider; the field keeps the last one.
			offlineProvider = new ModuleProvider<OfflineProvider>(this, 50);
			this.offlineProvider = offlineProvider;
		}
		return new OfflineSearchControllerFactory((Provider) activityProvider, (Provider) featureProvider, loginProvider,
				sharedEventProvider, cacheProvider, offlineProvider);
	}

	final OfflineRegionListCard getStartpageViewModel() {
		Object cached = this.startpageViewModel;
		if (!(cached instanceof MemoizedSentinel)) {
			return (OfflineRegionListCard) cached;
		}
		// Same double-checked pattern as getNavigationController. The re-read inside the lock
		// catches a value stored by another thread while this one was waiting.
		synchronized (cached) {
			cached = this.startpageViewModel;
			if (cached instanceof MemoizedSentinel) {
				ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();
				if (executorProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// The data source factory is built inside the lock, so it is created only when the
				// view model itself is first built. It is not created again for each call.
				cached = new OfflineRegionListCard(executorProvider, new DefaultBase(), getStartpageDataSource());
				this.startpageViewModel = DoubleCheck.reentrantCheck(this.startpageViewModel, cached);
			}
			return (OfflineRegionListCard) cached;
		}
	}

	final Provider<AdBadgeSpanner> getAdsProvider() {
		Provider<AdBadgeSpanner> provider = this.adsProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 286);
			this.adsProvider = provider;
		}
		return provider;
	}

	final Provider<DepartureViewParams> getDirectionsViewProvider() {
		Provider<DepartureViewParams> provider = this.directionsView;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 288);
			this.directionsView = provider;
		}
		return provider;
	}

	/**
	 * Not memoized: each call builds a new filter from the current server parameters.
	 */
	final TransitDepartureFilter createDirectionsHelper() {
		ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
		if (serverParameters == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return new TransitDepartureFilter(serverParameters);
	}

	final Provider<DepartureListBuilder> getDirectionsCardProvider() {
		Provider<DepartureListBuilder> provider = this.directionsCardProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 290);
			this.directionsCardProvider = provider;
		}
		return provider;
	}

	final Provider<TransitTrackingPolicy> getTransitGoProvider() {
		Provider<TransitTrackingPolicy> provider = this.transitGoProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 291);
			this.transitGoProvider = provider;
		}
		return provider;
	}

	/**
	 * Each dependency is handed over as a provider, not an instance. Nothing is constructed until
	 * the factory calls get(). The provider fields are filled on first use and reused afterwards.
	 */
	final SummaryModelFactory createDirectionsModule() {
		Provider<FactoryNullChecks> nullChecksProvider = this.directionsNullChecksProvider;
		if (nullChecksProvider == null) {
			nullChecksProvider = new ModuleProvider<>(this, 285);
			this.directionsNullChecksProvider = nullChecksProvider;
		}
		Provider<StationCardFactory> stationCardProvider = this.directionsStationCardProvider;
		if (stationCardProvider == null) {
			stationCardProvider = new ModuleProvider<>(this, 287);
			this.directionsStationCardProvider = stationCardProvider;
		}
		Provider<RouteCardFactory> routeCardProvider = this.directionsProvider5;
		if (routeCardProvider == null) {
			routeCardProvider = new ModuleProvider<>(this, 292);
			this.directionsProvider5 = routeCardProvider;
		}
		Provider<DirectionsFactory> directionsFactoryProvider = this.directionsOptionsProvider3;
		if (directionsFactoryProvider == null) {
			directionsFactoryProvider = new ModuleProvider<>(this, 293);
			this.directionsOptionsProvider3 = directionsFactoryProvider;
		}
		Provider<NetworkCardFactory> networkCardProvider = this.directionsSessionProvider;
		if (networkCardProvider == null) {
			networkCardProvider = new ModuleProvider<>(this, 294);
			this.directionsSessionProvider = networkCardProvider;
		}
		return new SummaryModelFactory(nullChecksProvider, stationCardProvider, routeCardProvider, directionsFactoryProvider,
				networkCardProvider);
	}

	/**
	 * Returns a new factory on each call. Only the providers it receives are cached, on this
	 * component or on the app component.
	 */
	final SaveButtonPresenterFactory createConstellationsManager() {
		Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
		AppComponentImpl component = this.appComponent;
		Provider loginProvider = component.loginProvider;
		if (loginProvider == null) {
			loginProvider = new ScopedProvider<AccountManager2>(component, 9);
			component.loginProvider = loginProvider;
		}
		component = this.appComponent;
		Provider listCacheProvider = component.listCacheProvider;
		if (listCacheProvider == null) {
			listCacheProvider = new ScopedProvider<>(component, 86);
			component.listCacheProvider = listCacheProvider;
		}
		if (listCacheProvider == null) {
			throw new NullPointerException();
		}
		g_2 lazyListCacheProvider = new g_2<>(listCacheProvider);
		return new SaveButtonPresenterFactory((Provider) activityProvider, loginProvider, lazyListCacheProvider);
	}

	final Provider<SaveButtonPresenterFactory> getConstellationsProvider() {
		Provider<SaveButtonPresenterFactory> provider = this.constellationsPlannerProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 295);
			this.constellationsPlannerProvider = provider;
		}
		return provider;
	}

	// Checks its dependencies, then always fails: no preview state can be built here.
	final PreviewState getVideoController() {
		Object cached = this.videoController;
		if (!(cached instanceof MemoizedSentinel)) {
			return (PreviewState) cached;
		}
		// Held on the sentinel, so concurrent callers run these checks one at a time.
		synchronized (cached) {
			cached = this.videoController;
			if (cached instanceof MemoizedSentinel) {
				if ((BaseFragmentActivity) this.activity == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				// The sender is stored on this component before the checks that follow, so it
				// stays in place for later callers even when this call throws.
				if (this.localStorySender == null) {
					AppComponentImpl component = this.appComponent;
					Provider networkProvider = component.networkProvider;
					if (networkProvider == null) {
						networkProvider = new ScopedProvider<>(component, 6);
						component.networkProvider = networkProvider;
					}
					// The network provider is wrapped so the object is fetched on the first get()
					// and the same one is returned afterwards.
					Lazy lazyNetwork = DoubleCheck.lazy(networkProvider);
					ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();
					if (executorProvider == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					LocalStoryRequestProvider requestProvider = new LocalStoryRequestProvider(lazyNetwork, executorProvider);
					this.localStorySender = new LocalStorySenderImpl(requestProvider);
				}
				// Because nothing is ever stored in videoController, every call takes the lock and
				// reruns these checks.
				if (this.appComponent.parentComponent.getRequestTransport() == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				if (this.appComponent.parentComponent.getRequestConfig() == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				throw new IllegalStateException();
			}
			return (PreviewState) cached;
		}
	}

	final Provider<PreviewState> getVideoProvider() {
		Provider<PreviewState> provider = this.videoProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 297);
			this.videoProvider = provider;
		}
		return provider;
	}

	/**
	 * Builds a new TimeSource around the shared Clock on every call. The provider returned by
	 * getClockProvider is what callers reuse.
	 */
	final TimeSource createClock() {
		Clock clock = this.appComponent.parentComponent.getClock();
		if (clock == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return new TimeSource(clock);
	}

	final Provider<TimeSource> getClockProvider() {
		Provider<TimeSource> provider = this.clockProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 298);
			this.clockProvider = provider;
		}
		return provider;
	}

	/**
	 * The event logger and executor service providers belong to the app component and are shared.
	 * The activity provider and util provider are scoped to this component.
	 */
	final ScrollTrackerFactory createPageHost() {
		AppComponentImpl component = this.appComponent;
		Provider eventLoggerProvider = component.eventLoggerProvider;
		if (eventLoggerProvider == null) {
			eventLoggerProvider = new ScopedProvider<EventLogger>(component, 56);
			component.eventLoggerProvider = eventLoggerProvider;
		}
		component = this.appComponent;
		Provider<com.google.common.util.a.cg> executorServiceProvider = component.executorServiceProvider;
		if (executorServiceProvider == null) {
			executorServiceProvider = new ScopedProvider<>(component, 119);
			component.executorServiceProvider = executorServiceProvider;
		}
		Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
		Provider<ThreadingUtil> utilProvider = getUtilProvider();
		return new ScrollTrackerFactory(eventLoggerProvider, executorServiceProvider, (Provider) activityProvider, utilProvider);
	}

	final Provider<ScrollTrackerFactory> getPageHostProvider() {
		Provider<ScrollTrackerFactory> provider = this.scrollTrackerProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 299);
			this.scrollTrackerProvider = provider;
		}
		return provider;
	}

	/**
	 * Mixes activity-scoped providers (place, search) with the app-scoped event logger provider.
	 * Each one is created lazily on first use.
	 */
	final PlaceActionsFactory createPlaceProfileController() {
		Provider placeProvider = this.placeProvider;
		if (placeProvider == null) {
			placeProvider = new ModuleProvider<PlacePresenter>(this, 17);
			this.placeProvider = placeProvider;
		}
		AppComponentImpl component = this.appComponent;
		Provider eventLoggerProvider = component.eventLoggerProvider;
		if (eventLoggerProvider == null) {
			eventLoggerProvider = new ScopedProvider<EventLogger>(component, 56);
			component.eventLoggerProvider = eventLoggerProvider;
		}
		Provider<SearchService> searchProvider = this.searchProvider;
		if (searchProvider == null) {
			searchProvider = new ModuleProvider<>(this, 43);
			this.searchProvider = searchProvider;
		}
		return new PlaceActionsFactory(placeProvider, eventLoggerProvider, searchProvider);
	}

	final Provider<PlaceActionsFactory> getPlaceDetailsProvider() {
		Provider<PlaceActionsFactory> provider = this.placeCategoryController;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 300);
			this.placeCategoryController = provider;
		}
		return provider;
	}

	final Provider<PlaceQueryFactory> getPlaceListProvider() {
		Provider<PlaceQueryFactory> provider = this.placeCategoryHelper;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 301);
			this.placeCategoryHelper = provider;
		}
		return provider;
	}

	final Provider getSuggestionProvider() {
		Provider provider = this.suggestionProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 303);
			this.suggestionProvider = provider;
		}
		return provider;
	}

	/**
	 * Like the other factory methods, this returns a new instance on every call. Callers that need
	 * one shared instance should go through the provider field instead.
	 */
	final ActionPopupMenuFactory createSupportHelper() {
		AppComponentImpl component = this.appComponent;
		Provider eventLoggerProvider = component.eventLoggerProvider;
		if (eventLoggerProvider == null) {
			eventLoggerProvider = new ScopedProvider<EventLogger>(component, 56);
			component.eventLoggerProvider = eventLoggerProvider;
		}
		component = this.appComponent;
		Provider<PreferenceStore> preferenceStoreProvider = component.preferenceStoreProvider;
		if (preferenceStoreProvider == null) {
			preferenceStoreProvider = new ScopedProvider<>(component, 7);
			component.preferenceStoreProvider = preferenceStoreProvider;
		}
		return new ActionPopupMenuFactory(eventLoggerProvider, preferenceStoreProvider);
	}

	final Provider<ActionPopupMenuFactory> getSupportProvider() {
		Provider<ActionPopupMenuFactory> provider = this.supportProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 304);
			this.supportProvider = provider;
		}
		return provider;
	}

	final Provider<AdBlockingPopupMenuFactory> getWhyThisAdProvider() {
		Provider<AdBlockingPopupMenuFactory> provider = this.whyThisAdProvider;
		if (provider == null) {
			provider = new ModuleProvider<>(this, 302);
			this.whyThisAdProvider = provider;
		}
		return provider;
	}

	final EntityListManager createPersonalScorer() {
		Object cached = this.personalScorer;
		if (!(cached instanceof MemoizedSentinel)) {
			return (EntityListManager) cached;
		}
		synchronized (cached) {
			cached = this.personalScorer;
			if (cached instanceof MemoizedSentinel) {
				// The request client is fetched before the activity check. If the activity is
				// null, that fetch has already happened when the NullPointerException is thrown.
				RequestClient requestClient = this.appComponent.getRequestClient();
				BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
				if (fragmentActivity == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
				}
				Executor executor = this.appComponent.parentComponent.getExecutor();
				if (executor == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				EntityListManager entityListManager = new EntityListManager(requestClient, fragmentActivity, executor);
				// The instance built in this call is returned. The stored value is only used to
				// detect a reentrant build that produced a different instance.
				this.personalScorer = DoubleCheck.reentrantCheck(this.personalScorer, entityListManager);
				cached = entityListManager;
			}
			return (EntityListManager) cached;
		}
	}
}
