/*
 * Sets up a LocationSensorManager on the LOCATION_SENSORS thread. It creates the provider monitor
 * and raw GPS and network listeners when a LocationManager service exists, a raw sensor listener
 * when a SensorManager exists, and the location dispatcher from the factory's providers. It then
 * registers one LocationEventSubscriber per event type on the controller's event bus, each bound
 * to the LOCATION_SENSORS thread, marks the controller started and refreshes its sensor state. The
 * subscribers, monitor and listeners all write into the same controller's fields, and everything
 * is built and registered before started is set and the first refresh runs.
 */
package com.google.android.apps.gmm.location;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.location.LocationManager;

import com.google.android.apps.gmm.activity.api.ActivityStateTracker;
import com.google.android.apps.gmm.base.events.UserLocationEvent;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.interaction.api.InteractionLogger;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.location.subscribers.LocationDispatcher2;
import com.google.android.apps.gmm.location.subscribers.LocationFactory;
import com.google.android.apps.gmm.location.subscribers.LocationUpdateListener;
import com.google.android.apps.gmm.location.subscribers.StatusListener;
import com.google.android.apps.gmm.location.rawlocationevents.RawGpsListener;
import com.google.android.apps.gmm.location.rawlocationevents.RawNetworkListener;
import com.google.android.apps.gmm.map.location.rawlocationevents.RawSensorListener;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.performance.PerformanceMonitor;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.context.ContextProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestFactory;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.android.apps.gmm.util.stats.api.StatsRecorder;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class LocationStartupTask implements Runnable {

	  /**
	   * Controller to initialize.
	   */
	  private final LocationSensorManager controller;

	  /**
	   * Factory for location objects.
	   */
	  private final LocationFactory factory;

	  /**
	   * Provides the application context.
	   */
	  private final ContextProvider contextProvider;

	  /**
	   * Constructor.
	   *
	   * @param controller Location controller to initialize.
	   * @param factory Factory for location objects.
	   * @param contextProvider Provides the application context.
	   */
	  public LocationStartupTask(LocationSensorManager controller, LocationFactory factory,
	      ContextProvider contextProvider) {
	    this.controller = controller;
	    this.factory = factory;
	    this.contextProvider = contextProvider;
	  }

	  @Override
	  public final void run() {
	    LocationSensorManager controller = this.controller;
	    LocationFactory factory = this.factory;
	    ContextProvider contextProvider = this.contextProvider;
	    // Checks that the task is running on the LOCATION_SENSORS thread, the same thread every
	    // subscriber registered below is bound to.
	    ThreadType.LOCATION_SENSORS.verifyThread(true);

	    LocationManager locationManager = (LocationManager) controller.app
	        .getSystemService(Context.LOCATION_SERVICE);
	    // Without a LocationManager, no monitor and no raw GPS or network listeners are created,
	    // so scheduledTask, rawLocationSource and rawSources are left untouched.
	    if (locationManager != null) {
	      // Initializes LocationProviderMonitor's static state.
	      Object executorType = LocationProviderMonitor.executorType;
	      // The monitor is created but not started: this task neither sets its enabled flag nor
	      // schedules it, so it does not poll until both are done.
	      controller.scheduledTask = new LocationProviderMonitor(controller.app,
	          controller.taskRunner, contextProvider, controller.eventBus);

	      LocationProviderMonitor providerMonitor = controller.scheduledTask;
	      // Assigned before any poll can run, since every provider check treats a null manager as
	      // missing hardware.
	      providerMonitor.locationManager = locationManager;

	      // If any activity answers the location settings intent with default matching, the
	      // monitor's securityRestricted is set, which makes each poll consult the partner
	      // use-location setting first.
	      ResolveInfo systemResponse = providerMonitor.application.getPackageManager()
	          .resolveActivity(new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS"),
	              PackageManager.MATCH_DEFAULT_ONLY);
	      providerMonitor.securityRestricted = systemResponse != null;

	      // The GPS listener is both the controller's rawLocationSource and an entry in
	      // rawSources; the network listener goes only into rawSources.
	      controller.rawLocationSource = new RawGpsListener(controller.app, controller,
	          controller.eventBus);
	      controller.rawSources.add(controller.rawLocationSource);
	      controller.rawSources.add(new RawNetworkListener(controller.eventBus, locationManager));
	    }
	    SensorManager sensorManager = (SensorManager) controller.app
	        .getSystemService(Context.SENSOR_SERVICE);
	    if (sensorManager != null) {
	      // With no SensorManager, sensorListener is left as it was.
	      controller.sensorListener = new RawSensorListener(controller.eventBus, sensorManager);
	    }

	    // Each value passes through LocationFactory.checkNotNull with its own index, numbered 1 to
	    // 15.
	    Application application = LocationFactory.checkNotNull(factory.applicationProvider.get(), 1);
	    // The controller itself is passed as both the update listener and the status listener, so
	    // LocationSensorManager must implement both interfaces.
	    LocationUpdateListener locationUpdateListener = LocationFactory.checkNotNull(controller, 2);
	    StatusListener statusListener = LocationFactory.checkNotNull(controller, 3);
	    ServerParameters serverParameters =
	        LocationFactory.checkNotNull(factory.serverParametersProvider.get(), 4);
	    PerformanceMonitor performanceMonitor =
	        LocationFactory.checkNotNull(factory.performanceMonitorProvider.get(), 5);
	    ActivityStateTracker activityStateTracker =
	        LocationFactory.checkNotNull(factory.activityStateTrackerProvider.get(), 6);
	    EventBus eventBus = LocationFactory.checkNotNull(factory.eventBusProvider.get(), 7);
	    Clock timeSource = LocationFactory.checkNotNull(factory.timeSourceProvider.get(), 8);
	    ExecutorProvider executorProvider =
	        LocationFactory.checkNotNull(factory.executorsProvider.get(), 9);
	    CacheManager cacheManager = LocationFactory.checkNotNull(factory.cacheManagerProvider.get(), 10);
	    StatsRecorder statsRecorder =
	        LocationFactory.checkNotNull(factory.statsRecorderProvider.get(), 11);
	    InteractionLogger interactionLogger =
	        LocationFactory.checkNotNull(factory.interactionLoggerProvider.get(), 12);
	    AxRequestFactory requestFactory =
	        LocationFactory.checkNotNull(factory.requestFactoryProvider.get(), 13);
	    LocationFactory.checkNotNull(factory.auxiliaryProvider.get(), 14);
	    LocationFactory.checkNotNull(factory.supplementaryProvider.get(), 15);
	    controller.locationDispatcher = new LocationDispatcher2(application, locationUpdateListener,
	        statusListener, serverParameters, performanceMonitor, activityStateTracker, eventBus,
	        timeSource, executorProvider, cacheManager, statsRecorder, interactionLogger,
	        requestFactory);

	    // Each call below passes an event class together with a subscriber built for that same
	    // class, whose type constant selects the matching onEvent branch and whose payload is the
	    // controller; if the constant and the class disagree, the cast in onEvent fails.
	    fn handlers = new gf<>();
	    handlers.a(LocationSnapshot.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.LOCATION_SNAPSHOT, LocationSnapshot.class,
	        controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(NavigationTarget.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.NAVIGATION_TARGET_SELECTION_CHANGE,
	        NavigationTarget.class, controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(TransitGoEvent.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.TRANSIT_GO_SELECTION_CHANGE,
	        TransitGoEvent.class, controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(GmmCarProjectionStateEvent.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.CAR_PROJECTION_STATE_CHANGE,
	        GmmCarProjectionStateEvent.class, controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(RerouteEvent.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.NAVIGATION_REROUTE, RerouteEvent.class,
	        controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(CalloutUiHolder.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.CALLOUT_UI_CHANGE, CalloutUiHolder.class,
	        controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(ServerParametersWrapper.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.NETWORK_INITIALIZED, ServerParametersWrapper.class,
	        controller, ThreadType.LOCATION_SENSORS));
	    handlers.a(UserLocationEvent.class, new LocationEventSubscriber<LocationSensorManager>(
	        LocationEventSubscriber.USER_LOCATION_EVENT, UserLocationEvent.class,
	        controller, ThreadType.LOCATION_SENSORS));
	    // All eight subscribers are registered on the controller's own event bus together with the
	    // controller.
	    controller.eventBus.registerHandlers(controller, (ge) handlers.a());

	    // started is set only after the dispatcher exists and the subscribers are registered, and
	    // before the first refresh, so that refresh runs on a controller marked started.
	    controller.started = true;

	    controller.refreshSensorState();
	  }
	}
