/*
 * Chooses which LocationController feeds location updates, and tracks the requests made of it.
 * Subscribers registered on the bus set navigating, inCarProjection, travelMode and speed, then
 * call updateProvider. updateProvider moves the shared listener to the newly chosen controller.
 * While requests are open, it also moves the started state and the update frequency.
 * addListenerWithRate and removeListener record each request under FAST or SLOW. The first request
 * starts the active controller, the last removal stops it, and in between the frequency follows
 * the fastest open request.
 */
package com.google.android.apps.gmm.location.compass;

import android.app.Application;
import android.view.WindowManager;

import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.model.BooleanSetting;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.location.updates.LocationController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.location.updates.LocationUpdateSpeed;
import com.google.android.apps.gmm.map.util.DeviceQuirks;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.events.BusRegistrable;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cg;
import com.google.maps.proto.directions.model.TravelMode;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Selects the active LocationController from the navigation, car projection and speed state, and
 * forwards location requests to it.
 */
public final class LocationManager2 implements LocationRequestHandler {

  /**
   * A single listener moved from controller to controller, so whichever one is active posts its
   * readings to eventBus.
   */
  private final ProviderListener listener;

  public final EventBus eventBus;

  /** The default location controller, used when no other one applies. */
  public final LocationController locationSource;

  private final ManagerHolder subscriber;
  private final LocationController throttledProvider;
  private final LocationController compassProvider;
  /**
   * Null only until the constructor's updateProvider call; afterwards one of locationSource,
   * throttledProvider or compassProvider.
   */
  private LocationController activeProvider;
  private final Map<Object, LocationUpdateSpeed> requests = new HashMap<>();
  /**
   * Reverse index of requests: each recorded request sits in exactly the set for its speed, which
   * removeRequest and addListenerWithRate keep in step.
   */
  private final Map<LocationUpdateSpeed, Set<Object>> requestsByPriority;
  /**
   * True only while at least one request is recorded, which is why getHighestPriority cannot
   * return null where this flag is checked.
   */
  private boolean requesting = false;

  /** Whether we are are currently navigating. */
  public boolean navigating = false;
  /** Whether we are in car projected mode. */
  public boolean inCarProjection = false;
  /** Current travel mode. */
  public TravelMode travelMode = TravelMode.WALK;
  /** Whether the throttled provider is to be used. */
  public boolean speed = false;

  @f.b.a_2
  public LocationManager2(
      Application application,
      com.google.android.libraries.time.Clock clock,
      ExecutorProvider executorProvider,
      LocationProvider gmmLocationProvider,
      EventBus eventBus,
      ServerParameters serverParameters,
      cg scheduler,
      Executor executor) {

    LocationSourceAdapter locationSourceAdapter =
        new LocationSourceAdapter(gmmLocationProvider);
    CompassManager compassProvider =
        new CompassManager(
            locationSourceAdapter,
            clock,
            executorProvider,
            serverParameters);

    // Binds the compass manager to the application.
    if (compassProvider.application != application) {
      compassProvider.application = application;
      compassProvider.display = null;
      compassProvider.windowManager =
          (WindowManager) application.getSystemService("window");
      compassProvider.sensorSupported = FeatureChecker.isSupported(application);
      if (compassProvider.sensorSupported) {
        SensorSetup.initialize();
      }
      compassProvider.lastReading = null;
    }

    this.eventBus = eventBus;
    this.locationSource = compassProvider;
    this.listener = new ProviderListener(this);
    // Runs before compassProvider, throttledProvider and requestsByPriority are assigned. With all
    // flags at their defaults it picks locationSource, and since requesting is false it neither
    // starts it nor reads requestsByPriority.
    updateProvider();
    this.compassProvider = new NullLocationProvider();

    this.subscriber = new ManagerHolder(this);
    @SuppressWarnings("unchecked")
    fn subscribers = new gf<>();
    subscribers.a(NavigationTarget.class,
        new EventSubscriber(0, NavigationTarget.class, subscriber));
    subscribers.a(GmmCarProjectionStateEvent.class,
        new EventSubscriber(1, GmmCarProjectionStateEvent.class, subscriber));
    subscribers.a(RerouteEvent.class,
        new EventSubscriber(2, RerouteEvent.class, subscriber));
    subscribers.a(CalloutUiHolder.class,
        new EventSubscriber(3, CalloutUiHolder.class, subscriber));
    subscribers.a(MotionSample.class,
        new EventSubscriber(4, MotionSample.class, subscriber));
    subscribers.a(BooleanSetting.class,
        new EventSubscriber(5, BooleanSetting.class, subscriber));
    // All six subscribers share the one ManagerHolder, which is also passed to registerHandlers.
    eventBus.registerHandlers(subscriber, (ge) subscribers.a());

    this.throttledProvider =
        new ThrottledLocationProvider(eventBus, scheduler, executor, clock);

    this.requestsByPriority = new EnumMap<>(LocationUpdateSpeed.class);
    // Both speeds are preloaded so requestsByPriority.get returns a set for FAST and SLOW.
    this.requestsByPriority.put(LocationUpdateSpeed.FAST, new HashSet<>());
    this.requestsByPriority.put(LocationUpdateSpeed.SLOW, new HashSet<>());
  }

  final synchronized void updateProvider() {
    LocationController nextProvider;
    // Driving or two-wheeler navigation, or car projection, selects compassProvider, which holds a
    // NullLocationProvider. Otherwise speed picks throttledProvider and the default is
    // locationSource; walking navigation with speed set, for example, gives throttledProvider.
    if ((navigating && (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER))
        || inCarProjection) {
      // This overrides the speed flag.
      nextProvider = compassProvider;
    } else if (speed) {
      nextProvider = throttledProvider;
    } else {
      nextProvider = locationSource;
    }
    // Nothing changes when the choice is the same. Otherwise the old controller is stopped if
    // requests are open, and it loses the listener. The new controller gains the listener and, if
    // requests are open, is started at the fastest open speed.
    if (nextProvider != activeProvider) {
      if (activeProvider != null) {
        if (requesting) {
          activeProvider.stop();
        }
        activeProvider.removeListener(listener);
      }
      nextProvider.addListener(listener);
      if (requesting) {
        nextProvider.start();
        nextProvider.setUpdateFrequency(getHighestPriority().updateFrequency);
      }
      activeProvider = nextProvider;
    }
  }

  /** Removes a request. */
  private final void removeRequest(Object request) {
    LocationUpdateSpeed priority = requests.remove(request);
    if (priority != null) {
      requestsByPriority.get(priority).remove(request);
    }
  }

  /**
   * Gets the highest priority of any active request. If no requests are active, returns
   * null.
   */
  @f.a.a_2
  private final LocationUpdateSpeed getHighestPriority() {
    // FAST wins over SLOW whenever any FAST request is open.
    if (!requestsByPriority.get(LocationUpdateSpeed.FAST).isEmpty()) {
      return LocationUpdateSpeed.FAST;
    } else if (!requestsByPriority.get(LocationUpdateSpeed.SLOW).isEmpty()) {
      return LocationUpdateSpeed.SLOW;
    } else {
      return null;
    }
  }

  @Override
  public synchronized void addListenerWithRate(
      BusRegistrable request, LocationUpdateSpeed priority) {
    // Cap priority to SLOW when DeviceQuirks.usesFlag32 is set.
    if (priority == LocationUpdateSpeed.FAST && DeviceQuirks.usesFlag32) {
      priority = LocationUpdateSpeed.SLOW;
    }

    request.onRegister(eventBus);
    // Clears any earlier entry so a repeat call moves the request: adding it FAST then SLOW leaves
    // it only in the SLOW set.
    removeRequest(request);  // Handle duplicate calls.
    requestsByPriority.get(priority).add(request);
    requests.put(request, priority);

    if (!requesting) {
      activeProvider.start();
      requesting = true;
    }

    LocationUpdateSpeed highestPriority = getHighestPriority();
    activeProvider.setUpdateFrequency(highestPriority.updateFrequency);
  }

  @Override
  public synchronized void removeListener(BusRegistrable request) {
    // onUnregister runs even when requesting is false, which by the requesting invariant means no
    // request is recorded.
    request.onUnregister(eventBus);
    if (requesting) {
      removeRequest(request);
      LocationUpdateSpeed priority = getHighestPriority();
      if (priority == null) {
        activeProvider.stop();
        requesting = false;
      } else {
        activeProvider.setUpdateFrequency(priority.updateFrequency);
      }
    }
  }

  @Override
  public synchronized boolean isListening() {
    // Reflects the active controller: false whenever the NullLocationProvider is active, true
    // whenever throttledProvider is.
    return activeProvider.isStarted();
  }
}
