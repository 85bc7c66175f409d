package com.google.android.apps.gmm.base.app;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.account.AccountProvider;
import com.google.android.apps.gmm.analytics.api.AnalyticsController;
import com.google.android.apps.gmm.base.transition.ViewStateApplier;
import com.google.android.apps.gmm.base.component.api.ActivityController;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.component.api.FragmentNavigator;
import com.google.android.apps.gmm.base.transition.popup.PopupStateApplier;
import com.google.android.apps.gmm.base.component.common.ActivityLifecycle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layout.api.ProgressiveLayout;
import com.google.android.apps.gmm.base.mod.api.ModController;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.services.ServiceMap;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsLauncher;
import com.google.android.apps.gmm.directions.api.RouteController;
import com.google.android.apps.gmm.directions.station.viewmodel.StationViewModelFactory;
import com.google.android.apps.gmm.experiences.controller.ExperiencesController;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.feedback.api.FeedbackLauncher;
import com.google.android.apps.gmm.gsashared.module.localposts.viewmodel.LocalPostsViewModelFactory;
import com.google.android.apps.gmm.discovery.highlights.HighlightsHost;
import com.google.android.apps.gmm.home.cards.places.PlaceCardFactory;
import com.google.android.apps.gmm.home.cards.places.PlaceCardListFactory;
import com.google.android.apps.gmm.hotels.api.HotelsController;
import com.google.android.apps.gmm.interaction.api.InteractionLogger;
import com.google.android.apps.gmm.layers.LayersManager;
import com.google.android.apps.gmm.layers.LayersMenuPresenter;
import com.google.android.apps.gmm.layers.api.LayerControllerImpl;
import com.google.android.apps.gmm.layers.api.LayerStateController;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapConfig;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.tiles.provider.TileProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.navigation.media.NavigationMediaController;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodel.GuidedNavViewModelFactory;
import com.google.android.apps.gmm.daynight.SunBasedNightDetector;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistController;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.items.PlanningItemsViewModel;
import com.google.android.apps.gmm.personalplaces.promo.SideMenuPromoController;
import com.google.android.apps.gmm.place.explore.PlaceExploreController;
import com.google.android.apps.gmm.platform.data.DataController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.NetworkConfig;
import com.google.android.apps.gmm.shared.net.status.NetworkStatus;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcClient;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.threading.TaskScheduler;
import com.google.android.apps.gmm.legal.TermsHandler;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.tutorial.TutorialManager;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksViewModelFactory;
import com.google.android.apps.gmm.util.ActivityUtil;
import com.google.android.apps.gmm.util.api.UtilityProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-scoped component. Its dependencies are created on first use and memoized.
 */
final class ActivityComponentImpl implements PageComponent {
	/**
	 * Each provider field below starts out null, is filled on first need by whichever getter
	 * reaches it first, and is then reused by every later getter that checks the same field.
	 */
	public volatile Provider<OverlayController> layerProvider;
	public volatile Provider<TimelineActionListener> mapsActivityProvider;
	public volatile Provider<MyLocationHost> myLocationProvider;
	public volatile Provider<MapLoadController> myMapsProvider;
	public volatile Provider<PassiveAssistController> passiveAssistProvider;
	public volatile Provider<MarkerManager> mapProvider;
	public volatile Provider<PlanningItemsView> planningProvider;
	public volatile Provider<DirectionsApi> directionsApiProvider;
	public volatile Provider<FeedbackLauncher> feedbackLauncherProvider;
	public volatile Provider<LayerStateController> layerStateControllerProvider;
	public volatile Provider<LayerControllerImpl> layerControllerProvider;
	public volatile Provider<ActivityDependencies> locationSharingProvider;
	public volatile Provider<PanelListener> layoutProvider3;
	public volatile Provider<HighlightsHost> localStreamProviderCache;
	public volatile Provider<ProgressiveLayout> layoutBuilderProviderCache;
	public volatile Provider<PlanningEditor> planningEditorProvider;
	public volatile Provider<PlanningItemsViewModel> planningItemsViewModelProvider;
	public volatile Provider<TrafficController> trafficProvider;
	public volatile Provider<RouteController> routeControllerProvider;
	public volatile Provider<Binder2> curvularProvider;
	public volatile Provider<SideMenuPromoController> sideMenuPromoProvider;
	public volatile ExploreItemModelFactory2 exploreComponent;
	public volatile Provider<PlaceCardFactory> placeCardFactoryProvider;
	public volatile Provider<StationViewModelFactory> stationViewModelFactoryProvider;
	public volatile Provider<GuidedNavViewModelFactory> guidedNavViewModelFactoryProvider;
	public volatile Provider<PlaceExploreController> placeExploreProvider;
	private volatile Provider<ExperiencesController> experiencesControllerProvider;
	public volatile Provider<PlaceCardListFactory> placeCardListFactoryProvider;
	private volatile Provider<AnalyticsController> analyticsControllerProvider;
	private volatile Provider<DirectionsLauncher> directionsLauncherProvider;
	public volatile Provider<UtilityProvider> utilityProvider;
	private volatile SideMenuPromoController personalPlacesManager;
	private volatile Provider<HotelsController> hotelsProvider;
	public volatile Provider genericProvider;
	public volatile Provider<BottomPopupManager> baseCardProvider;
	private volatile Provider<DataController> dataControllerProvider;
	private volatile Provider<NavigationMediaController> navigationMediaControllerProvider;
	public volatile Provider<LocalPostsViewModelFactory> localPostsViewModelFactoryProvider;
	private volatile Provider mapStateProvider;
	private volatile Provider<LayersMenuPresenter> layersMenuPresenterProvider;
	private volatile Provider<SunBasedNightDetector> nightDetectorProvider;
	private volatile Provider<ThanksViewModelFactory> thanksViewModelFactoryProvider;
	public final AppComponentImpl appComponent;
	/**
	 * A MemoizedSentinel in one of these fields means the value has not been built yet. Any other
	 * value is returned as the finished instance.
	 */
	private volatile Object cachedAppDelegate;
	private volatile Object layersManager;
	private volatile Object activityDelegate;
	private volatile Object delegatingSheetController;
	private volatile Object notificationHandler;
	private volatile Object mapComponentCache;
	private volatile Object cachedInstance;
	public final AppCompatActivity activity;
	public final Provider<AppCompatActivity> activityProvider;

	/**
	 * Builds the ViewStateApplier once per component and returns it as a PopupStateApplier. This
	 * uses double-checked locking: the lock is the sentinel object itself, so different memoized
	 * fields never contend for one shared lock.
	 */
	private final PopupStateApplier getActivityDelegate() {
		Object cached = activityDelegate;
		Object result;
		if (cached instanceof MemoizedSentinel) {
			// Re-read the field after taking the lock, because another thread may have finished
			// the build while this one waited.
			synchronized (cached) {
				result = activityDelegate;
				if (result instanceof MemoizedSentinel) {
					AppCompatActivity hostActivity = activity;
					// Required component accessors are null-checked up front so a missing binding
					// fails here, before any part of the applier is built.
					NetworkConfig networkConfig = appComponent.parentComponent.getNetworkConfig();
					if (networkConfig == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					EventBus eventBus = appComponent.parentComponent.getEventBus();
					if (eventBus == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					TileProvider tileProvider = getMapModuleProvider().getTileProvider();
					if (tileProvider == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					MapConfig mapConfig = getMapModuleProvider().getMapConfig();
					if (mapConfig == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					// Reuses the provider a previous getter may already have stored, so every
					// consumer of this binding shares one provider instance.
					Provider mapProvider = this.mapProvider;
					if (mapProvider == null) {
						mapProvider = new SwitchingProvider27<>(this, 86);
						this.mapProvider = mapProvider;
					}
					// Each DoubleCheck.lazy wrapper defers building its dependency until the
					// applier first calls get(). After that, the wrapper returns the same value on
					// every call.
					Lazy mapLazy = DoubleCheck.lazy(mapProvider);
					Provider layoutProvider3 = this.layoutProvider3;
					if (layoutProvider3 == null) {
						layoutProvider3 = new SwitchingProvider27<>(this, 87);
						this.layoutProvider3 = layoutProvider3;
					}
					Lazy panelListenerLazy = DoubleCheck.lazy(layoutProvider3);
					Provider layerControllerProvider = this.layerControllerProvider;
					if (layerControllerProvider == null) {
						layerControllerProvider = new SwitchingProvider27<>(this, 13);
						this.layerControllerProvider = layerControllerProvider;
					}
					Lazy layerControllerLazy = DoubleCheck.lazy(layerControllerProvider);
					Provider myLocationProvider = this.myLocationProvider;
					if (myLocationProvider == null) {
						myLocationProvider = new SwitchingProvider27<>(this, 78);
						this.myLocationProvider = myLocationProvider;
					}
					Lazy myLocationLazy = DoubleCheck.lazy(myLocationProvider);
					Provider directionsApiProvider = this.directionsApiProvider;
					if (directionsApiProvider == null) {
						directionsApiProvider = new SwitchingProvider27<>(this, 46);
						this.directionsApiProvider = directionsApiProvider;
					}
					Lazy directionsApiLazy = DoubleCheck.lazy(directionsApiProvider);
					Provider mapsActivityProvider = this.mapsActivityProvider;
					if (mapsActivityProvider == null) {
						mapsActivityProvider = new SwitchingProvider27<>(this, 52);
						this.mapsActivityProvider = mapsActivityProvider;
					}
					Lazy mapsActivityLazy = DoubleCheck.lazy(mapsActivityProvider);
					Provider localStreamProviderCache = this.localStreamProviderCache;
					if (localStreamProviderCache == null) {
						localStreamProviderCache = new SwitchingProvider27<>(this, 88);
						this.localStreamProviderCache = localStreamProviderCache;
					}
					Lazy highlightsLazy = DoubleCheck.lazy(localStreamProviderCache);
					Provider myMapsProvider = this.myMapsProvider;
					if (myMapsProvider == null) {
						myMapsProvider = new SwitchingProvider27<>(this, 54);
						this.myMapsProvider = myMapsProvider;
					}
					Lazy myMapsLazy = DoubleCheck.lazy(myMapsProvider);
					Provider locationSharingProvider = this.locationSharingProvider;
					if (locationSharingProvider == null) {
						locationSharingProvider = new SwitchingProvider27<>(this, 89);
						this.locationSharingProvider = locationSharingProvider;
					}
					Lazy locationSharingLazy = DoubleCheck.lazy(locationSharingProvider);
					Provider trafficProvider = this.trafficProvider;
					if (trafficProvider == null) {
						trafficProvider = new SwitchingProvider27<>(this, 90);
						this.trafficProvider = trafficProvider;
					}
					Lazy trafficLazy = DoubleCheck.lazy(trafficProvider);
					Provider layerProvider = this.layerProvider;
					if (layerProvider == null) {
						layerProvider = new SwitchingProvider27<>(this, 5);
						this.layerProvider = layerProvider;
					}
					Lazy overlayLazy = DoubleCheck.lazy(layerProvider);
					Provider planningProvider = this.planningProvider;
					if (planningProvider == null) {
						planningProvider = new SwitchingProvider27<>(this, 91);
						this.planningProvider = planningProvider;
					}
					Lazy planningLazy = DoubleCheck.lazy(planningProvider);
					Provider analyticsControllerProvider = this.analyticsControllerProvider;
					if (analyticsControllerProvider == null) {
						analyticsControllerProvider = new SwitchingProvider27<>(this, 92);
						this.analyticsControllerProvider = analyticsControllerProvider;
					}
					Lazy analyticsLazy = DoubleCheck.lazy(analyticsControllerProvider);
					// Unlike its neighbours, the service map is fetched eagerly and passed in
					// directly.
					ServiceMap serviceMap = getServiceMap();
					Provider baseCardProvider = this.baseCardProvider;
					if (baseCardProvider == null) {
						baseCardProvider = new SwitchingProvider27<>(this, 93);
						this.baseCardProvider = baseCardProvider;
					}
					Lazy bottomPopupLazy = DoubleCheck.lazy(baseCardProvider);
					Provider nightDetectorProvider = this.nightDetectorProvider;
					if (nightDetectorProvider == null) {
						nightDetectorProvider = new SwitchingProvider27<>(this, 94);
						this.nightDetectorProvider = nightDetectorProvider;
					}
					Lazy nightDetectorLazy = DoubleCheck.lazy(nightDetectorProvider);
					Provider layoutBuilderProviderCache = this.layoutBuilderProviderCache;
					if (layoutBuilderProviderCache == null) {
						layoutBuilderProviderCache = new SwitchingProvider27<>(this, 95);
						this.layoutBuilderProviderCache = layoutBuilderProviderCache;
					}
					Lazy progressiveLayoutLazy = DoubleCheck.lazy(layoutBuilderProviderCache);
					Provider hotelsProvider = this.hotelsProvider;
					if (hotelsProvider == null) {
						hotelsProvider = new SwitchingProvider27<>(this, 96);
						this.hotelsProvider = hotelsProvider;
					}
					Lazy hotelsLazy = DoubleCheck.lazy(hotelsProvider);
					// The arguments are positional, so their order must match the ViewStateApplier
					// constructor exactly.
					result = new ViewStateApplier(
							hostActivity,
							networkConfig,
							eventBus,
							tileProvider,
							mapConfig,
							mapLazy,
							panelListenerLazy,
							layerControllerLazy,
							myLocationLazy,
							directionsApiLazy,
							mapsActivityLazy,
							highlightsLazy,
							myMapsLazy,
							locationSharingLazy,
							trafficLazy,
							overlayLazy,
							planningLazy,
							analyticsLazy,
							serviceMap,
							bottomPopupLazy,
							nightDetectorLazy,
							progressiveLayoutLazy,
							hotelsLazy);
					// reentrantCheck throws if the field was set to a different instance while
					// this build was running. Otherwise it returns the new instance, and that
					// instance is published to the volatile field.
					activityDelegate = DoubleCheck.reentrantCheck(activityDelegate, result);
				}
			}
		} else {
			result = cached;
		}
		// The stored value is cast on every return, so anything but a PopupStateApplier in the
		// field fails here with ClassCastException.
		return (PopupStateApplier) result;
	}

	/**
	 * Same sentinel-locked memoization as getActivityDelegate. The controller takes no
	 * dependencies, so the build step is a bare constructor call.
	 */
	final DelegatingSheetController getViewHelper() {
		Object result = delegatingSheetController;
		if (result instanceof MemoizedSentinel) {
			synchronized (result) {
				result = delegatingSheetController;
				if (result instanceof MemoizedSentinel) {
					result = new DelegatingSheetController();
					delegatingSheetController = DoubleCheck.reentrantCheck(delegatingSheetController, result);
				}
			}
		}
		return (DelegatingSheetController) result;
	}

	/**
	 * Memoized with a plain null check and no lock. A non-null cached value is returned as is, and
	 * the first successful build is stored in personalPlacesManager.
	 */
	final SideMenuPromoController getPersonalPlacesManager() {
		SideMenuPromoController result = personalPlacesManager;
		if (result == null) {
			// The cast throws ClassCastException if the activity is not a BaseFragmentActivity. A
			// null activity passes the cast and is caught by the check below.
			BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
			if (fragmentActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			// A fresh DefaultBase and ViewBinder are created for each build rather than taken from
			// a shared binding.
			DefaultBase defaultBase = new DefaultBase();
			ViewBinder viewBinder = new ViewBinder();
			SettingsStore settingsStore = appComponent.parentComponent.getSettingsStore();
			if (settingsStore == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			TaskScheduler taskScheduler = appComponent.parentComponent.getTaskScheduler();
			if (taskScheduler == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// App-level providers are cached on appComponent rather than on this component, so
			// they are shared with every other user of appComponent.
			Provider loginProvider = appComponent.loginProvider;
			if (loginProvider == null) {
				loginProvider = new SwitchingProvider32<>(appComponent, 9);
				appComponent.loginProvider = loginProvider;
			}
			Lazy loginLazy = DoubleCheck.lazy(loginProvider);
			// This activity-level provider uses the same field that getLayersManager's
			// sideMenuPromoProvider path never touches, and it is stored on this component.
			Provider curvularProvider = this.curvularProvider;
			if (curvularProvider == null) {
				curvularProvider = new SwitchingProvider27<>(this, 99);
				this.curvularProvider = curvularProvider;
			}
			Lazy curvularLazy = DoubleCheck.lazy(curvularProvider);
			Provider mapsActivityProvider = appComponent.mapsActivityProvider;
			if (mapsActivityProvider == null) {
				mapsActivityProvider = new SwitchingProvider32<>(appComponent, 90);
				appComponent.mapsActivityProvider = mapsActivityProvider;
			}
			Lazy mapsActivityLazy = DoubleCheck.lazy(mapsActivityProvider);
			Provider personalPlacesProvider2 = appComponent.personalPlacesProvider2;
			if (personalPlacesProvider2 == null) {
				personalPlacesProvider2 = new SwitchingProvider32<>(appComponent, 59);
				appComponent.personalPlacesProvider2 = personalPlacesProvider2;
			}
			Lazy personalPlacesLazy = DoubleCheck.lazy(personalPlacesProvider2);
			// The arguments are positional and must match the SideMenuPromoController constructor
			// order.
			result = new SideMenuPromoController(
					fragmentActivity,
					defaultBase,
					viewBinder,
					settingsStore,
					taskScheduler,
					loginLazy,
					curvularLazy,
					mapsActivityLazy,
					personalPlacesLazy);
			personalPlacesManager = result;
		}
		return result;
	}

	/**
	 * Sentinel-locked memoization of the TermsHandler, with the same re-read and reentrantCheck
	 * steps as getActivityDelegate.
	 */
	final TermsHandler getNotificationHandler() {
		Object cached = notificationHandler;
		Object result;
		if (cached instanceof MemoizedSentinel) {
			synchronized (cached) {
				result = notificationHandler;
				if (result instanceof MemoizedSentinel) {
					BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
					if (fragmentActivity == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					SettingsStore settingsStore = appComponent.parentComponent.getSettingsStore();
					if (settingsStore == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					Provider assistantProvider = appComponent.assistantProvider;
					if (assistantProvider == null) {
						assistantProvider = new SwitchingProvider32<>(appComponent, 56);
						appComponent.assistantProvider = assistantProvider;
					}
					// The assistant and analytics dependencies stay lazy, so neither is built
					// until the handler first uses it.
					Lazy assistantLazy = DoubleCheck.lazy(assistantProvider);
					Provider analyticsProvider = appComponent.analyticsProvider;
					if (analyticsProvider == null) {
						analyticsProvider = new SwitchingProvider32<>(appComponent, 14);
						appComponent.analyticsProvider = analyticsProvider;
					}
					Lazy analyticsLazy = DoubleCheck.lazy(analyticsProvider);
					TermsHandler termsHandler = new TermsHandler(
							fragmentActivity,
							settingsStore,
							assistantLazy,
							analyticsLazy);
					// reentrantCheck either throws or returns termsHandler, so returning
					// termsHandler directly gives the same object as the field.
					notificationHandler = DoubleCheck.reentrantCheck(notificationHandler, termsHandler);
					result = termsHandler;
				}
			}
		} else {
			result = cached;
		}
		return (TermsHandler) result;
	}

	/**
	 * Sentinel-locked memoization of the LayersManager, which has the widest set of dependencies
	 * in this component.
	 */
	final LayersManager getLayersManager() {
		Object cached = layersManager;
		Object result;
		if (cached instanceof MemoizedSentinel) {
			synchronized (cached) {
				result = layersManager;
				if (result instanceof MemoizedSentinel) {
					Object layersDefault = LayersManager.DEFAULT;
					BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;
					if (fragmentActivity == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					// This calls getActivityDelegate while the layersManager sentinel lock is
					// held. If the applier is not built yet, its own sentinel lock is taken inside
					// this one.
					PopupStateApplier popupStateApplier = getActivityDelegate();
					SettingsStore settingsStore = appComponent.parentComponent.getSettingsStore();
					if (settingsStore == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					EventBus eventBus = appComponent.parentComponent.getEventBus();
					if (eventBus == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					RpcClient rpcClient = getRpcClient();
					ActivityController activityController = getActivityController();
					// Provider id 87 is also used by getActivityDelegate. Whichever method runs
					// first stores the provider, and the other reuses it.
					Provider layoutProvider3 = this.layoutProvider3;
					if (layoutProvider3 == null) {
						layoutProvider3 = new SwitchingProvider27<>(this, 87);
						this.layoutProvider3 = layoutProvider3;
					}
					Lazy panelListenerLazy = DoubleCheck.lazy(layoutProvider3);
					NetworkConfig networkConfig = appComponent.parentComponent.getNetworkConfig();
					if (networkConfig == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					// The mod controller and network status come from appComponent accessors with
					// no null check here, unlike the parentComponent values around them.
					ModController modController = appComponent.getModController();
					InteractionLogger interactionLogger = appComponent.parentComponent.getInteractionLogger();
					if (interactionLogger == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					ActivityLifecycle activityLifecycle = getActivityLifecycle();
					FragmentNavigator fragmentNavigator = getFragmentNavigator();
					AccountProvider accountProvider = appComponent.parentComponent.getAccountProvider();
					if (accountProvider == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					DelegatingSheetController sheetController = getViewHelper();
					MapConfig mapConfig = getMapModuleProvider().getMapConfig();
					if (mapConfig == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
					}
					ActivityUtil activityUtil = getActivityUtil();
					NetworkStatus networkStatus = appComponent.getNetworkStatus();
					Binder2 binder = getBinder();
					// The map-state and layers-menu providers are handed over unwrapped. Each
					// get() on them goes straight to the provider rather than through a memoizing
					// Lazy.
					Provider mapStateProvider = this.mapStateProvider;
					if (mapStateProvider == null) {
						mapStateProvider = new SwitchingProvider27<>(this, 97);
						this.mapStateProvider = mapStateProvider;
					}
					Provider layersMenuPresenterProvider = this.layersMenuPresenterProvider;
					if (layersMenuPresenterProvider == null) {
						layersMenuPresenterProvider = new SwitchingProvider27<LayersMenuPresenter>(this, 98);
						this.layersMenuPresenterProvider = layersMenuPresenterProvider;
					}
					// The tutorial manager is resolved eagerly, so building the LayersManager also
					// builds it if it does not exist yet.
					TutorialManager tutorialManager = tutorialManager();
					Provider myMapsProvider = this.myMapsProvider;
					if (myMapsProvider == null) {
						myMapsProvider = new SwitchingProvider27<>(this, 54);
						this.myMapsProvider = myMapsProvider;
					}
					Lazy myMapsLazy = DoubleCheck.lazy(myMapsProvider);
					Provider trafficProvider = this.trafficProvider;
					if (trafficProvider == null) {
						trafficProvider = new SwitchingProvider27<>(this, 90);
						this.trafficProvider = trafficProvider;
					}
					Lazy trafficLazy = DoubleCheck.lazy(trafficProvider);
					// Layer features and layer settings are app-level bindings whose providers are
					// cached on appComponent.
					Provider layerFeatureProvider = appComponent.layerFeatureProvider;
					if (layerFeatureProvider == null) {
						layerFeatureProvider = new SwitchingProvider32<>(appComponent, 290);
						appComponent.layerFeatureProvider = layerFeatureProvider;
					}
					Lazy layerFeatureLazy = DoubleCheck.lazy(layerFeatureProvider);
					Provider sideMenuPromoProvider = this.sideMenuPromoProvider;
					if (sideMenuPromoProvider == null) {
						sideMenuPromoProvider = new SwitchingProvider27<>(this, 104);
						this.sideMenuPromoProvider = sideMenuPromoProvider;
					}
					Lazy sideMenuPromoLazy = DoubleCheck.lazy(sideMenuPromoProvider);
					// The flag is a boxed Boolean. A null from the accessor fails here rather than
					// as an unboxing error inside LayersManager.
					Boolean booleanFlag = appComponent.parentComponent.getBooleanFlag();
					if (booleanFlag == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					Provider layerSettingsProvider = appComponent.layerSettingsProvider;
					if (layerSettingsProvider == null) {
						layerSettingsProvider = new SwitchingProvider32<>(appComponent, 110);
						appComponent.layerSettingsProvider = layerSettingsProvider;
					}
					Lazy layerSettingsLazy = DoubleCheck.lazy(layerSettingsProvider);
					Executor executor = appComponent.parentComponent.getExecutor();
					if (executor == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					LoginController loginController = appComponent.parentComponent.getLoginController();
					if (loginController == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}
					Provider passiveAssistProvider = this.passiveAssistProvider;
					if (passiveAssistProvider == null) {
						passiveAssistProvider = new SwitchingProvider27<>(this, 105);
						this.passiveAssistProvider = passiveAssistProvider;
					}
					Lazy passiveAssistLazy = DoubleCheck.lazy(passiveAssistProvider);
					// There are thirty positional arguments, and several share the same Lazy or
					// Provider type, so swapping two of them would still type-check. Keep this
					// list aligned with the LayersManager constructor.
					result = new LayersManager(
							fragmentActivity,
							popupStateApplier,
							settingsStore,
							eventBus,
							rpcClient,
							activityController,
							panelListenerLazy,
							networkConfig,
							modController,
							interactionLogger,
							activityLifecycle,
							fragmentNavigator,
							accountProvider,
							sheetController,
							mapConfig,
							activityUtil,
							networkStatus,
							binder,
							mapStateProvider,
							layersMenuPresenterProvider,
							tutorialManager,
							myMapsLazy,
							trafficLazy,
							layerFeatureLazy,
							sideMenuPromoLazy,
							booleanFlag,
							layerSettingsLazy,
							executor,
							loginController,
							passiveAssistLazy);
					// Throws if a recursive call stored a different LayersManager during this
					// build. Otherwise it publishes result to the volatile field.
					layersManager = DoubleCheck.reentrantCheck(layersManager, result);
				}
			}
		} else {
			// Fast path: once the sentinel is replaced, no lock is taken.
			result = cached;
		}
		return (LayersManager) result;
	}
}
