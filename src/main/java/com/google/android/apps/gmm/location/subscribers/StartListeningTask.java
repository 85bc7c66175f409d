/*
 * Moves a stopped LocationDispatcher2 into the listening state in one run. After two guards it
 * calls init and resets sentinelTimeMs. It then registers event handlers for each component the
 * dispatcher holds: navigationLocationState, satelliteReceiver, postalAddress, the pipeline's
 * trackingState, gpsHandler, networkHandler and sensorHandler, navigationState, the optional
 * eventBatcher and the dispatcher itself. Next it binds the pipeline listener and locationSource
 * back to the dispatcher, and only then clears stopped. StopListeningTask tears down the same set
 * of objects, and the two tasks coordinate through the stopped flag.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.car.api.CarCompassEvent;
import com.google.android.apps.gmm.car.api.CarGyroscopeEvent;
import com.google.android.apps.gmm.car.api.CarLocationEvent;
import com.google.android.apps.gmm.car.api.CarSatelliteStatusEvent;
import com.google.android.apps.gmm.car.api.CarWheelSpeedEvent;
import com.google.android.apps.gmm.car.api.GmmCarProjectionStateEvent;
import com.google.android.apps.gmm.location.rawlocationevents.BleBeaconEvent;
import com.google.android.apps.gmm.map.events.FlagConfig;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.CellLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.FusedLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.GeoArLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.PassiveLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.RotationVectorEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.SatelliteStatusEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.WifiLocationEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStatusEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertTextEvent;
import com.google.android.apps.gmm.navigation.service.alert.events.LocationAlertEvent;
import com.google.android.apps.gmm.navigation.service.base.ui.CalloutUiHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ToggleEvent;
import com.google.android.apps.gmm.navigation.ui.freenav2.ArrivalEvent;
import com.google.android.apps.gmm.routematch.RouteMatchEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.android.apps.gmm.wearable.api.WearableLocationEvent;
import com.google.android.apps.gmm.wearable.api.WearableLocationStatusEvent;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

final class StartListeningTask implements Runnable {

  private final LocationDispatcher2 service;

  StartListeningTask(LocationDispatcher2 service) {
    this.service = service;
  }

  @Override
  public void run() {
    LocationDispatcher2 dispatcher = service;
    // The run ends here when settingsEnabled is true. LocationSettingsObserver writes that flag
    // from LocationSettings.isEnabled, so setup goes ahead only while it is false.
    if (dispatcher.settingsEnabled) {
      return;
    }
    // A dispatcher that is not stopped is already listening, so a repeated start is a no-op and
    // this task does not register its handlers a second time.
    if (!dispatcher.stopped) {
      return;
    }
    // init runs ahead of every registration below, so whatever it prepares exists before the first
    // handler is attached.
    dispatcher.init();
    LocationDispatcher2 dispatcher2 = service;
    // Sentinel value: -2^62.
    dispatcher2.sentinelTimeMs = -4611686018427387904L;
    // navigationLocationState takes only car projection state and wearable location status events.
    NavigationLocationState navigationLocationState = dispatcher2.navigationLocationState;
    EventBus eventBus = dispatcher2.eventBus;
    // Every block follows one pattern. A fresh gf receives one a(eventClass, subscriber) call per
    // event type, and the result of its a() is passed to registerHandlers with the same target
    // object the subscribers wrap.
    fn eventBuilder = new gf<>();
    // The leading integer numbers the entries of one subscriber type from 0 in the order added.
    // Single-event subscriber types such as SatelliteStatusSubscriber, RotationEventHandler and
    // AppComponent2 are built without one. GmmCarProjectionStateEvent is paired with six targets
    // in this method: navigationLocationState, postalAddress, trackingState, gpsHandler,
    // networkHandler and, when present, eventBatcher.
    eventBuilder.a(GmmCarProjectionStateEvent.class, new NavigationLocationStateSubscriber(0, GmmCarProjectionStateEvent.class, navigationLocationState));
    eventBuilder.a(WearableLocationStatusEvent.class, new NavigationLocationStateSubscriber(1, WearableLocationStatusEvent.class, navigationLocationState));
    eventBus.registerHandlers(navigationLocationState, (ge) eventBuilder.a());
    {
      LocationDispatcher2 dispatcher3 = service;
      EventBus eventBus3 = dispatcher3.eventBus;
      // satelliteReceiver gets a single handler, for SatelliteStatusEvent. StopListeningTask also
      // calls its stop().
      SatelliteStatusReceiver satelliteReceiver = dispatcher3.satelliteReceiver;
      fn eventBuilder4 = new gf<>();
      eventBuilder4.a(SatelliteStatusEvent.class, new SatelliteStatusSubscriber(SatelliteStatusEvent.class, satelliteReceiver));
      eventBus3.registerHandlers(satelliteReceiver, (ge) eventBuilder4.a());
    }
    // update() runs before postalAddress has any handlers registered. StopListeningTask calls it
    // again after handing the same object to postQuietly.
    service.postalAddress.update();
    {
      LocationDispatcher2 dispatcher4 = service;
      EventBus eventBus4 = dispatcher4.eventBus;
      PostalAddress postalAddress = dispatcher4.postalAddress;
      fn eventBuilder6 = new gf<>();
      eventBuilder6.a(GmmCarProjectionStateEvent.class, new PostalAddressSubscriber(0, GmmCarProjectionStateEvent.class, postalAddress, ThreadType.LOCATION_DISPATCHER));
      eventBuilder6.a(CarSatelliteStatusEvent.class, new PostalAddressSubscriber(1, CarSatelliteStatusEvent.class, postalAddress, ThreadType.LOCATION_DISPATCHER));
      eventBus4.registerHandlers(postalAddress, (ge) eventBuilder6.a());
    }
    {
      LocationPipeline pipeline7 = service.pipeline;
      // The four pipeline components are registered on pipeline.dispatcher, the pipeline's own
      // EventBus field, and not on service.eventBus. StopListeningTask hands them to that same
      // pipeline.dispatcher.
      EventBus eventBus5 = pipeline7.dispatcher;
      LocationTrackingState trackingState5 = pipeline7.trackingState;
      fn eventBuilder9 = new gf<>();
      eventBuilder9.a(CarWheelSpeedEvent.class, new TrackingStateSubscriber(0, CarWheelSpeedEvent.class, trackingState5, ThreadType.LOCATION_DISPATCHER));
      eventBuilder9.a(GmmCarProjectionStateEvent.class, new TrackingStateSubscriber(1, GmmCarProjectionStateEvent.class, trackingState5, ThreadType.LOCATION_DISPATCHER));
      // FlagConfig reaches trackingState, gpsHandler and networkHandler, each through its own
      // subscriber type and each at index 2.
      eventBuilder9.a(FlagConfig.class, new TrackingStateSubscriber(2, FlagConfig.class, trackingState5, ThreadType.LOCATION_DISPATCHER));
      eventBus5.registerHandlers(trackingState5, (ge) eventBuilder9.a());
    }
    {
      LocationPipeline pipeline9 = service.pipeline;
      EventBus eventBus6 = pipeline9.dispatcher;
      SharingDetails gpsHandler6 = pipeline9.gpsHandler;
      fn eventBuilder13 = new gf<>();
      eventBuilder13.a(CarCompassEvent.class, new CompassEventSubscriber(0, CarCompassEvent.class, gpsHandler6, ThreadType.LOCATION_DISPATCHER));
      eventBuilder13.a(GmmCarProjectionStateEvent.class, new CompassEventSubscriber(1, GmmCarProjectionStateEvent.class, gpsHandler6, ThreadType.LOCATION_DISPATCHER));
      eventBuilder13.a(FlagConfig.class, new CompassEventSubscriber(2, FlagConfig.class, gpsHandler6, ThreadType.LOCATION_DISPATCHER));
      eventBus6.registerHandlers(gpsHandler6, (ge) eventBuilder13.a());
    }
    {
      LocationPipeline pipeline11 = service.pipeline;
      EventBus eventBus7 = pipeline11.dispatcher;
      GyroscopeHandler networkHandler = pipeline11.networkHandler;
      fn eventBuilder17 = new gf<>();
      eventBuilder17.a(CarGyroscopeEvent.class, new GyroscopeHandlerSubscriber(0, CarGyroscopeEvent.class, networkHandler, ThreadType.LOCATION_DISPATCHER));
      eventBuilder17.a(GmmCarProjectionStateEvent.class, new GyroscopeHandlerSubscriber(1, GmmCarProjectionStateEvent.class, networkHandler, ThreadType.LOCATION_DISPATCHER));
      eventBuilder17.a(FlagConfig.class, new GyroscopeHandlerSubscriber(2, FlagConfig.class, networkHandler, ThreadType.LOCATION_DISPATCHER));
      eventBus7.registerHandlers(networkHandler, (ge) eventBuilder17.a());
    }
    {
      LocationPipeline pipeline = service.pipeline;
      EventBus eventBus8b = pipeline.dispatcher;
      HeadingEstimator sensorHandler = pipeline.sensorHandler;
      fn eventBuilder21 = new gf<>();
      eventBuilder21.a(RotationVectorEvent.class, new RotationEventHandler(RotationVectorEvent.class, sensorHandler, ThreadType.LOCATION_DISPATCHER));
      eventBus8b.registerHandlers(sensorHandler, (ge) eventBuilder21.a());
    }
    {
      LocationDispatcher2 dispatcher5 = service;
      EventBus eventBus8 = dispatcher5.eventBus;
      // RerouteEvent, NavigationTarget and CalloutUiHolder are paired with navigationState here.
      // Each of them is also registered below for eventBatcher and for the dispatcher itself.
      NavigationState navigationState = dispatcher5.navigationState;
      fn eventBuilder23 = new gf<>();
      eventBuilder23.a(RerouteEvent.class, new NavigationSubscriber(0, RerouteEvent.class, navigationState, ThreadType.LOCATION_DISPATCHER));
      eventBuilder23.a(NavigationTarget.class, new NavigationSubscriber(1, NavigationTarget.class, navigationState, ThreadType.LOCATION_DISPATCHER));
      eventBuilder23.a(CalloutUiHolder.class, new NavigationSubscriber(2, CalloutUiHolder.class, navigationState, ThreadType.LOCATION_DISPATCHER));
      eventBus8.registerHandlers(navigationState, (ge) eventBuilder23.a());
    }
    // eventBatcher is optional. When it is null, none of its ten event types is registered for it,
    // and StopListeningTask applies the same null check before posting and flushing it.
    if (service.eventBatcher != null) {
      LocationDispatcher2 dispatcher6 = service;
      EventBus eventBus8 = dispatcher6.eventBus;
      LocationEventBatcher eventBatcher = dispatcher6.eventBatcher;
      fn eventBuilder27 = new gf<>();
      eventBuilder27.a(ToggleEvent.class, new DispatchSubscriber(0, ToggleEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(RouteMatchEvent.class, new DispatchSubscriber(1, RouteMatchEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(RerouteEvent.class, new DispatchSubscriber(2, RerouteEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(NavigationTarget.class, new DispatchSubscriber(3, NavigationTarget.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(CalloutUiHolder.class, new DispatchSubscriber(4, CalloutUiHolder.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(AlertTextEvent.class, new DispatchSubscriber(5, AlertTextEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(LocationAlertEvent.class, new DispatchSubscriber(6, LocationAlertEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(AlertStatusEvent.class, new DispatchSubscriber(7, AlertStatusEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(ArrivalEvent.class, new DispatchSubscriber(8, ArrivalEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBuilder27.a(GmmCarProjectionStateEvent.class, new DispatchSubscriber(9, GmmCarProjectionStateEvent.class, eventBatcher, ThreadType.LOCATION_DISPATCHER));
      eventBus8.registerHandlers(eventBatcher, (ge) eventBuilder27.a());
    }
    {
      // The dispatcher itself takes the eight raw location event classes (car, wearable, Android,
      // GeoAR, cell, Wi-Fi, passive, fused) at indexes 0 to 7. It also takes reroute, callout,
      // navigation target and transit events at indexes 8 to 11.
      LocationDispatcher2 dispatcher7 = service;
      EventBus eventBus10 = dispatcher7.eventBus;
      fn eventBuilder = new gf<>();
      eventBuilder.a(CarLocationEvent.class, new LocationEventSubscriber(0, CarLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(WearableLocationEvent.class, new LocationEventSubscriber(1, WearableLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(AndroidLocationEvent.class, new LocationEventSubscriber(2, AndroidLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(GeoArLocationEvent.class, new LocationEventSubscriber(3, GeoArLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(CellLocationEvent.class, new LocationEventSubscriber(4, CellLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(WifiLocationEvent.class, new LocationEventSubscriber(5, WifiLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(PassiveLocationEvent.class, new LocationEventSubscriber(6, PassiveLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(FusedLocationEvent.class, new LocationEventSubscriber(7, FusedLocationEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(RerouteEvent.class, new LocationEventSubscriber(8, RerouteEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(CalloutUiHolder.class, new LocationEventSubscriber(9, CalloutUiHolder.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(NavigationTarget.class, new LocationEventSubscriber(10, NavigationTarget.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBuilder.a(TransitGoEvent.class, new LocationEventSubscriber(11, TransitGoEvent.class, dispatcher7, ThreadType.LOCATION_DISPATCHER));
      eventBus10.registerHandlers(dispatcher7, (ge) eventBuilder.a());
    }
    {
      // LOCATION_DISPATCHER is enabled right before each step that binds the dispatcher into a
      // component: the pipeline listener here and locationSource.dispatcher below.
      ThreadType.LOCATION_DISPATCHER.setEnabled(true);
      service.pipeline.setListener(service);
    }
    {
      LocationDispatcher2 dispatcher8 = service;
      LocationSource locationSource = dispatcher8.locationSource;
      ThreadType.LOCATION_DISPATCHER.setEnabled(true);
      // locationSource gets a direct back-reference to the dispatcher, which StopListeningTask
      // sets back to null.
      locationSource.dispatcher = dispatcher8;
    }
    {
      LocationDispatcher2 dispatcher9 = service;
      EventBus eventBus12 = dispatcher9.eventBus;
      LocationSource locationSource12 = dispatcher9.locationSource;
      fn eventBuilder40 = new gf<>();
      // The BleBeaconEvent handler for locationSource is registered only after its dispatcher
      // field has been set above.
      eventBuilder40.a(BleBeaconEvent.class, new AppComponent2(BleBeaconEvent.class, locationSource12, ThreadType.LOCATION_DISPATCHER));
      eventBus12.registerHandlers(locationSource12, (ge) eventBuilder40.a());
    }
    // stopped is cleared only after every registration and binding above has finished. If any step
    // throws, stopped stays true, and the next run repeats init and all the registrations from the
    // start.
    service.stopped = false;
  }
}
