/*
 * Fills a CarNavigationProviderService's dependency fields when onServiceAttached is called, using
 * the two components taken from a CarComponentBuilder. Plain dependencies are fetched right away
 * from component getters and checked for null. Most of the rest are passed as ServiceProvider
 * instances keyed by an integer id, and most of those are wrapped by DoubleCheck.lazy so each is
 * resolved on first use. Each provider object is created once per injector and kept in a volatile
 * field. ServiceProvider reads and writes several of the public fields itself, so the injector and
 * its providers share that state.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.component.CarAppComponent;
import com.google.android.apps.gmm.directions.request.DirectionsSession;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.navigation.route.RouteRequester;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceComponent;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.ui.auto.state.ActiveStateImpl;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.replay.ReplayController;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects the dependencies of {@link CarNavigationProviderService}.
 */
public final class CarServiceInjector implements CarServiceListener {

	public final CarAppComponent carComponent;
	public final ApplicationComponent appComponent;

	// memoization fields (initialized lazily)
	private volatile f.b.b_2<DirectionsSession> directionsDataSource;
	/**
	 * Public so that ServiceProvider case 9 can create an id-11 provider here and reuse it for
	 * later directions sessions.
	 */
	public volatile Provider<RequestSender> offlineManager;
	/**
	 * Public for the same reason: case 9 stores an id-10 provider here for its AlertManager.
	 */
	public volatile Provider<AlertManager> alertHandler;
	private volatile Provider<ReplayController> replayRecorder;
	/**
	 * Holds the id-0 provider, shared by onServiceAttached's preferencesProvider and case 9's
	 * PreferenceStore, whichever creates it first.
	 */
	public volatile Provider<PreferenceStore> scheduler;
	private volatile Provider<LocationProvider> locationProvider;
	private volatile Provider<ServerParameters> networkConfig;
	private volatile Provider<AccountManager2> loginManager;
	private volatile Provider<PersonalPlacesStore2> personalPlacesStore;
	private volatile Provider<ResourceStore> resourceStore;
	/**
	 * The single DistanceFormatter built by any id-6 provider; it stays null until the first id-6
	 * a() call and is then reused by every later id-6 call.
	 */
	public volatile DistanceFormatter connectivityMonitor;
	/**
	 * The id-6 provider object, which is separate from the instance it caches in
	 * connectivityMonitor.
	 */
	private volatile Provider<DistanceFormatter> connectivityMonitorSingleton;
	private volatile Provider<NavigationServiceComponent> navigationServiceComponent;
	private volatile Provider<Action> deviceInfo;
	private volatile Provider<CarNotifier> carApi;
	/**
	 * Holds the id-12 provider, shared between onServiceAttached's eventLogger and the
	 * DirectionsEventReporter built in case 9.
	 */
	public volatile Provider<EventLogger> aiSettings;
	private volatile Provider<NavigationServiceProvider> navigationServiceStarter;
	private volatile Provider<ActiveStateImpl> autoUiController;
	private volatile Provider<RouteRequester> navigationStateManager;
	private volatile Provider<ChannelProvider> notificationChannels;

	/**
	 * Captures the builder's two components once, so later changes to the builder have no effect;
	 * if either is null, the first getter call in onServiceAttached throws NullPointerException.
	 */
	CarServiceInjector(CarComponentBuilder carComponentBuilder) {
		this.appComponent = carComponentBuilder.appComponent;
		this.carComponent = carComponentBuilder.carComponent;
	}

	/**
	 * Injects every dependency field of the given service in one pass, and can run again for
	 * another service while reusing the same provider objects.
	 */
	@Override
	public void onServiceAttached(CarNavigationProviderService service) {
		// Eager fields are read from a getter now; requireNonNull throws with the given message if
		// a getter returns null, which ends attachment with the fields before it already set.
		service.application = Objects.requireNonNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
		service.clock = Objects.requireNonNull(appComponent.ik(), "Cannot return null from a non-@Nullable component method");
		service.eventBus = Objects.requireNonNull(appComponent.hQ(), "Cannot return null from a non-@Nullable component method");
		service.scheduler = Objects.requireNonNull(appComponent.jj(), "Cannot return null from a non-@Nullable component method");
		service.backgroundExecutor = Objects.requireNonNull(appComponent.iX(), "Cannot return null from a non-@Nullable component method");
		service.executor = Objects.requireNonNull(appComponent.iY(), "Cannot return null from a non-@Nullable component method");
		// Each lazy field uses the same pattern: the memo field gets a ServiceProvider the first
		// time and keeps it afterwards, and DoubleCheck.lazy wraps it so this service fetches the
		// value on first get and then keeps it.
		service.preferencesProvider = dagger.internal.DoubleCheck.lazy((scheduler == null ? (scheduler = new com.google.android.apps.gmm.car.ServiceProvider(this, 0)) : scheduler));
		service.metricsLogger = Objects.requireNonNull(appComponent.in(), "Cannot return null from a non-@Nullable component method");
		service.locationProvider = dagger.internal.DoubleCheck.lazy((locationProvider == null ? (locationProvider = new com.google.android.apps.gmm.car.ServiceProvider(this, 1)) : locationProvider));
		service.networkClientProvider = dagger.internal.DoubleCheck.lazy((networkConfig == null ? (networkConfig = new com.google.android.apps.gmm.car.ServiceProvider(this, 2)) : networkConfig));
		service.loginProvider = dagger.internal.DoubleCheck.lazy((loginManager == null ? (loginManager = new com.google.android.apps.gmm.car.ServiceProvider(this, 3)) : loginManager));
		service.placesProvider = dagger.internal.DoubleCheck.lazy((personalPlacesStore == null ? (personalPlacesStore = new com.google.android.apps.gmm.car.ServiceProvider(this, 4)) : personalPlacesStore));
		service.replayProvider = dagger.internal.DoubleCheck.lazy((replayRecorder == null ? (replayRecorder = new com.google.android.apps.gmm.car.ServiceProvider(this, 5)) : replayRecorder));
		// Taken eagerly from the car component rather than through a provider.
		service.navigationService = Objects.requireNonNull(carComponent.hv(), "Cannot return null from a non-@Nullable component method");
		// Two levels of caching apply here: the Lazy keeps one value for this service, and the
		// id-6 case itself stores the DistanceFormatter on the injector for every provider.
		service.featureProvider = dagger.internal.DoubleCheck.lazy((connectivityMonitorSingleton == null ? (connectivityMonitorSingleton = new com.google.android.apps.gmm.car.ServiceProvider(this, 6)) : connectivityMonitorSingleton));
		service.mapResourceProvider = dagger.internal.DoubleCheck.lazy((resourceStore == null ? (resourceStore = new com.google.android.apps.gmm.car.ServiceProvider(this, 7)) : resourceStore));
		service.taskRunner = dagger.internal.DoubleCheck.lazy((deviceInfo == null ? (deviceInfo = new com.google.android.apps.gmm.car.ServiceProvider(this, 8)) : deviceInfo));
		// Not wrapped by DoubleCheck.lazy, so the service receives the id-9 provider itself, and
		// each a() call on it runs the full session construction in case 9 again.
		service.directionsProvider = (this.directionsDataSource == null ? (this.directionsDataSource = new com.google.android.apps.gmm.car.ServiceProvider(this, 9)) : this.directionsDataSource);
		service.carApiProvider = dagger.internal.DoubleCheck.lazy((carApi == null ? (carApi = new com.google.android.apps.gmm.car.ServiceProvider(this, 13)) : carApi));
		service.navigationServiceProvider = dagger.internal.DoubleCheck.lazy((navigationServiceStarter == null ? (navigationServiceStarter = new com.google.android.apps.gmm.car.ServiceProvider(this, 14)) : navigationServiceStarter));
		service.eventLogger = dagger.internal.DoubleCheck.lazy((aiSettings == null ? (aiSettings = new com.google.android.apps.gmm.car.ServiceProvider(this, 12)) : aiSettings));
		service.autoNavigationState = dagger.internal.DoubleCheck.lazy((autoUiController == null ? (autoUiController = new com.google.android.apps.gmm.car.ServiceProvider(this, 15)) : autoUiController));
		// Also handed over unwrapped, so the id-16 getter is called on each request.
		service.navigationProvider = (navigationStateManager == null ? (navigationStateManager = new com.google.android.apps.gmm.car.ServiceProvider(this, 16)) : navigationStateManager);
		service.notificationChannelsProvider = dagger.internal.DoubleCheck.lazy((notificationChannels == null ? (notificationChannels = new ServiceProvider(this, 17)) : notificationChannels));
		service.carClientModeHolder = Objects.requireNonNull(appComponent.p(), "Cannot return null from a non-@Nullable component method");
		service.permissionChecker = Objects.requireNonNull(carComponent.ht(), "Cannot return null from a non-@Nullable component method");
		// Creates the id-18 provider only on the first attachment; it is kept on the injector and
		// is not assigned to the service.
		if (navigationServiceComponent == null) {
			navigationServiceComponent = new ServiceProvider(this, 18);
		}
	}

}
