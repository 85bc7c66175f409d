/*
 * Runs the map shown on a car screen through the CarScreenController callbacks. The public
 * constructor builds a CarViewHost sized to the display and hands it to the private one, which
 * stores the shared services. attachTo builds the interaction controller and LayerManager,
 * attaches directions and the location controller, adds the map view to the given group and
 * subscribes to night mode. setVisible resumes the map and starts location tracking and the update
 * scheduler, onResume stops them and pauses the map, and onPause removes the view and tears down
 * markers, layers and event registrations. The location, gesture, route renderer and directions
 * helpers are reached through suppliers wrapping factories in this package, and show() requests
 * the gesture and directions ones on a background pool.
 */
package com.google.android.apps.gmm.car.overlay;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.timing.TimingState;
import com.google.android.apps.gmm.base.mapfragment.events.MapEventModule;
import com.google.android.apps.gmm.base.mapfragment.events.MapEventSubscriber;
import com.google.android.apps.gmm.base.mapfragment.events.SubscriberRegistrar;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.host.CarMapComponent;
import com.google.android.apps.gmm.car.overlay.host.CarScreenController;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.routing2.DirectionsController2;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.layers.LayerManager;
import com.google.android.apps.gmm.layers.state.BasicLayerState;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.api.model.MapModelBuilder;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera.position.CameraUpdate;
import com.google.android.apps.gmm.map.input.InputHandler;
import com.google.android.apps.gmm.map.internal.store.disk.cache.TileStore;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceManager;
import com.google.android.apps.gmm.map.callout.StepFactory;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.util.interaction.MapInteractionController;
import com.google.android.apps.gmm.mylocation.camera.AutoPanModeController;
import com.google.android.apps.gmm.mylocation.camera.LocationControllerState;
import com.google.android.apps.gmm.mylocation.camera.LocationMarkerRenderer;
import com.google.android.apps.gmm.mylocation.camera.MyLocationController;
import com.google.android.apps.gmm.mylocation.camera.api.LocationUpdateMode;
import com.google.android.apps.gmm.mylocation.camera.api.MyLocationApi;
import com.google.android.apps.gmm.mylocation.display.MarkerDisplayMode;
import com.google.android.apps.gmm.mylocation.display.MarkerStyle;
import com.google.android.apps.gmm.mylocation.marker.Marker;
import com.google.android.apps.gmm.mylocation.marker.MarkerCollection;
import com.google.android.apps.gmm.mylocation.marker.MarkerGroup;
import com.google.android.apps.gmm.mylocation.marker.MarkerHighlighter;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.personalplaces.styling.PersonalPlacesLayer;
import com.google.android.apps.gmm.gesture.GestureController;
import com.google.android.apps.gmm.pulse.LocationMarkerState;
import com.google.android.apps.gmm.pulse.UpdateScheduler;
import com.google.android.apps.gmm.pulse.listeners.NavigationListener;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.logging.EventRecorder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tracing.TraceRecorder;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;

public final class CarMapController
  implements CarScreenController
{
  /**
   * Host built by the public constructor; every map, details, view and place lookup in this class
   * goes through it.
   */
  public final CarMapComponent carMapComponent;
  /**
   * When false, attachTo turns the satellite layer off without reading the carSatellite
   * preference.
   */
  private final boolean satelliteAllowed;
  /**
   * Group the map view was added to; set in attachTo and cleared in onPause, which skips
   * removeView while it is null.
   */
  @f.a.a_2
  private ViewGroup container;
  /**
   * Created in attachTo and nulled in onPause; setVisible and getLayer throw NullPointerException
   * while it is null.
   */
  @f.a.a_2
  private LayerManager layerManager;
  /**
   * Returned by getLayersFuture; attachTo passes each newly built LayerManager to it.
   */
  private final cx<LayerSet> layerChangeListeners = new cx<>();
  public final Application application;
  public final Context context;
  private final MapEnvironment mapModel;
  public final TileStore resourceStore;
  public final dagger.b_2<LocationProvider> locationManagerProvider;
  public final com.google.android.libraries.d.a_2 clock;
  public final Clock settings;
  public final ExecutorProvider threadPool;
  public final Executor executor;
  public final EventBus eventBus;
  public final PreferenceStore preferences;
  public final EventLogger actionLog;
  private final AnalyticsLogger featureUsage;
  public final DistanceFormatter networkMonitor;
  public final dagger.b_2<ResourceManager> resourceCache;
  public final ServerParameters networkStatus;
  public final EventRecorder eventRecorder;
  public final dagger.b_2<LocationRequestHandler> locationService;
  public final dagger.b_2<OverlayManager> directionsService;
  public final NightModeManager mapEvents;
  /**
   * Subscribed to the night mode observable in attachTo and removed from it in onPause.
   */
  private final com.google.android.libraries.i.b.f_2<DayNightState> mapListener = new CarMapSettingListener(this);
  /**
   * Created in attachTo, enabled by setVisible, disabled by onResume and nulled by onPause; the
   * latter two throw NullPointerException if it is null.
   */
  @f.a.a_2
  private MapInteractionController mapInteraction;
  
  /**
   * The host receives the display size as a Point of width and height in pixels, for example
   * (1280, 720) on a 1280x720 display.
   */
  public CarMapController(Object host, Application application, Context context, LayoutInflater inflater, MapEnvironment mapModel, MapModelBuilder modelBuilder, TileStore resourceStore, dagger.b_2<LocationProvider> locationManagerProvider, AnalyticsLogger featureUsage, com.google.android.libraries.d.a_2 clock, Clock settings, CacheManager cacheManager, TimingState timingState, ExecutorProvider threadPool, Executor executor, EventBus eventBus, PreferenceStore preferences, EventLogger actionLog, TraceRecorder traceRecorder, DistanceFormatter networkMonitor, dagger.b_2<ResourceManager> resourceCache, ServerParameters networkStatus, EventRecorder eventRecorder, dagger.b_2<LocationRequestHandler> locationService, dagger.b_2<OverlayManager> directionsService, NightModeManager mapEvents, boolean satelliteAllowed)
  {
    this(application, context, mapModel, resourceStore, locationManagerProvider, clock, settings, threadPool, executor, eventBus, preferences, actionLog, networkMonitor, resourceCache, networkStatus, eventRecorder, locationService, directionsService, mapEvents, featureUsage, new CarViewHost(host, context, inflater, mapModel, modelBuilder, resourceStore, locationManagerProvider, featureUsage, clock, settings, cacheManager, timingState, eventBus, traceRecorder, new Point(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels)), true);
  }
  
  /**
   * featureUsage, carMapComponent and satelliteAllowed are stored as given; every other argument
   * throws NullPointerException when null.
   */
  private CarMapController(Application application, Context context, MapEnvironment mapModel, TileStore resourceStore, dagger.b_2<LocationProvider> locationManagerProvider, com.google.android.libraries.d.a_2 clock, Clock settings, ExecutorProvider threadPool, Executor executor, EventBus eventBus, PreferenceStore preferences, EventLogger actionLog, DistanceFormatter networkMonitor, dagger.b_2<ResourceManager> resourceCache, ServerParameters networkStatus, EventRecorder eventRecorder, dagger.b_2<LocationRequestHandler> locationService, dagger.b_2<OverlayManager> directionsService, NightModeManager mapEvents, AnalyticsLogger featureUsage, CarMapComponent carMapComponent, boolean satelliteAllowed)
  {
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
    if (mapModel == null) {
      throw new NullPointerException();
    }
    this.mapModel = mapModel;
    if (resourceStore == null) {
      throw new NullPointerException();
    }
    this.resourceStore = resourceStore;
    if (locationManagerProvider == null) {
      throw new NullPointerException();
    }
    this.locationManagerProvider = locationManagerProvider;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    if (settings == null) {
      throw new NullPointerException();
    }
    this.settings = settings;
    if (threadPool == null) {
      throw new NullPointerException();
    }
    this.threadPool = threadPool;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (actionLog == null) {
      throw new NullPointerException();
    }
    this.actionLog = actionLog;
    if (networkMonitor == null) {
      throw new NullPointerException();
    }
    this.networkMonitor = networkMonitor;
    if (resourceCache == null) {
      throw new NullPointerException();
    }
    this.resourceCache = resourceCache;
    if (networkStatus == null) {
      throw new NullPointerException();
    }
    this.networkStatus = networkStatus;
    if (eventRecorder == null) {
      throw new NullPointerException();
    }
    this.eventRecorder = eventRecorder;
    if (locationService == null) {
      throw new NullPointerException();
    }
    this.locationService = locationService;
    if (directionsService == null) {
      throw new NullPointerException();
    }
    this.directionsService = directionsService;
    if (mapEvents == null) {
      throw new NullPointerException();
    }
    this.mapEvents = mapEvents;
    this.featureUsage = featureUsage;
    this.carMapComponent = carMapComponent;
    this.satelliteAllowed = satelliteAllowed;
  }
  
  /**
   * Renderer frame interval in milliseconds, 25 at first; attachTo applies it, and setMode updates
   * it.
   */
  private long frameIntervalMs = 25L;
  private View mapView;
  /**
   * True from the end of attachTo until onPause; setMode pushes a new interval to the renderer
   * only while this is set.
   */
  private boolean started;
  /**
   * The gesture controller factory reads myLocationManager, so requesting navigationState also
   * requests the location controller.
   */
  public final cu<MyLocationController> myLocationManager = cv.a(new CarMyLocationProvider(this));
  public final cu<GestureController> navigationState = cv.a(new CarTrafficProvider(this));
  public final cu<StepFactory> locationPinProvider = cv.a(new CarRestrictionsProvider(this));
  public final cu<DirectionsController2> directionsProvider = cv.a(new DirectionsFactory(this));
  
  @Override
  public final Object getView()
  {
    return carMapComponent.getCalloutView();
  }
  
  @Override
  public final void attachTo(ViewGroup group)
  {
    // Kept so onPause can remove the map view from this same group.
    container = group;
    MapController map = (MapController) carMapComponent.getMapProvider().a();
    MapEventModule eventModule = (MapEventModule) carMapComponent.getInfoCardProvider().a();
    // The registrar for the event module's subscriber is attached to the map fragment's ready
    // future; onPause undoes the registration only while eventModule.registered is true.
    cc readyFuture = eventModule.mapFragment.readyFuture;
    SubscriberRegistrar registrar = new SubscriberRegistrar(eventModule);
    ax directExecutor = ax.INSTANCE;
    CallbackWrapper callback = new CallbackWrapper<>(registrar);
    readyFuture.a(new bl<>(readyFuture, callback), directExecutor);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // screenCenter receives the display's full width and height, for example (1280, 720), the same
    // value onDestroy assigns.
    map.screenCenter = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    map.hasScreenSize = true;
    // The InputHandler reads the map state through CarMapViewProvider at each call rather than
    // capturing it now.
    mapInteraction = new MapInteractionController(actionLog, carMapComponent.getMapProvider(), eventBus, new InputHandler(carMapComponent.getMapProvider(), new CarMapViewProvider(this), eventBus, featureUsage, mapModel.getMapConfig()));
    CarLayerListener layerListener = new CarLayerListener(this);
    layerManager = new LayerManager(layerListener, preferences, map, LayerSet.layerConflicts);
    LayerManager manager = layerManager;
    // Bicycling, transit and terrain are registered switched off, and the manager stays inactive
    // until setVisible calls setActive(true).
    LayerState[] layerStates = new LayerState[3];
    LayerType bicycling = LayerType.BICYCLING;
    layerStates[0] = new BasicLayerState(bicycling, false, null);
    LayerType transit = LayerType.TRANSIT;
    layerStates[1] = new BasicLayerState(transit, false, null);
    LayerType terrain = LayerType.TERRAIN;
    layerStates[2] = new BasicLayerState(terrain, false, null);
    manager.layerStates = layerStates;
    manager.setActive(false);
    // Traffic follows the stored carTraffic preference, off when it is unset.
    boolean trafficEnabled = preferences.getBoolean(SettingKey.carTraffic, false);
    layerManager.setLayerEnabled(LayerType.TRAFFIC, trafficEnabled);
    // Satellite follows carSatellite only when satelliteAllowed is set; otherwise it is forced
    // off.
    boolean satelliteEnabled = satelliteAllowed ? preferences.getBoolean(SettingKey.carSatellite, false) : false;
    layerManager.setLayerEnabled(LayerType.SATELLITE, satelliteEnabled);
    layerChangeListeners.b(layerManager);
    // Directions and the location controller attach before the map view is added; onPause detaches
    // directions and clears the location renderer.
    directionsProvider.a().attach();
    myLocationManager.a().attach(map, context.getResources());
    mapView = map.mapSurface.a().getViewContainer().getView();
    // Applies the current interval, 25 ms unless setMode changed it before this attach.
    map.mapSurface.a().getRenderer().setFrameIntervalMs(frameIntervalMs);
    // The view is made non-focusable and the renderer non-interactive before the view is added to
    // the group.
    mapView.setFocusable(false);
    map.mapSurface.a().getRenderer().resumeRendering();
    map.mapSurface.a().getRenderer().setInteractive(false);
    // Set before the view is added, so setMode calls from here on reach the renderer at once.
    started = true;
    group.addView(mapView);
    // Night mode changes reach CarMapSettingListener through executor until onPause unsubscribes
    // it.
    mapEvents.getObservable().b(mapListener, executor);
  }
  
  @Override
  public final void show()
  {
    // Returns at once; CarMapStartTask gets the map surface and then queues the gesture and
    // directions requests on the same pool.
    threadPool.execute(new CarMapStartTask(this), ThreadType.BACKGROUND_THREADPOOL);
  }
  
  @Override
  public final void setVisible(boolean visible)
  {
    ((MapController) carMapComponent.getMapProvider().a()).resume();
    // Requires attachTo first: layerManager, its layer states and mapInteraction must be set, or
    // NullPointerException is thrown after the map has already been resumed.
    MyLocationController controller = myLocationManager.a();
    LayerManager manager = layerManager;
    if (manager == null) {
      throw new NullPointerException();
    }
    if (manager.layerStates == null) {
      throw new NullPointerException();
    }
    manager.setActive(true);
    MapInteractionController interaction = mapInteraction;
    if (interaction == null) {
      throw new NullPointerException();
    }
    interaction.enable();
    // visible is passed unchanged to the location controller's start.
    controller.start(visible);
    LocationControllerState state = controller.controllerState;
    MarkerDisplayMode mode = MarkerDisplayMode.NAVIGATION;
    LocationMarkerRenderer renderer = state.renderer;
    // The renderer is switched to NAVIGATION only when it shows another mode; the labeled block
    // lets the break-out cases skip the update request.
    updateMode: {
      if (mode != renderer.displayMode) {
        renderer.displayMode = mode;
        // Each display mode has its own marker style.
        boolean changed;
        // Ordinals 6 and 7 reset the style instead of choosing one, and 8 stops the animator
        // without requesting an update.
        switch (mode.ordinal()) {
          case 0:
            changed = renderer.updateLocation(MarkerStyle.DOT_WITH_HEADING);
            break;
          case 1:
            changed = renderer.updateLocation(MarkerStyle.COMPASS);
            break;
          case 2:
            changed = renderer.updateLocation(MarkerStyle.CHEVRON);
            break;
          case 3:
            changed = renderer.updateLocation(MarkerStyle.ARROW);
            break;
          case 4:
            changed = renderer.updateLocation(MarkerStyle.DOT);
            break;
          case 5:
            changed = renderer.updateLocation(MarkerStyle.CHEVRON_3D);
            break;
          case 6:
          case 7:
            changed = renderer.resetStyle();
            break;
          case 8:
            if (renderer.animator != null) {
              renderer.animator.setRunning(false);
            }
            break updateMode;
          default:
            break updateMode;
        }
        // A state update is requested only when the renderer reports that the style really
        // changed.
        if (changed) {
          state.requestUpdate();
        }
      }
    }
    // Location updates move to NAVIGATION mode whether or not the marker mode changed.
    controller.controllerState.setMode(LocationUpdateMode.NAVIGATION);
    AutoPanModeController autoPanModeController = controller.autoPanModeController;
    if (autoPanModeController != null)
    {
      autoPanModeController.disableStartEventIgnoreTimerNullable = false;
      autoPanModeController.mode = null;
    }
    // The gesture controller's scheduler starts last; onResume deactivates it under its lock.
    navigationState.a().scheduler.start();
  }
  
  @Override
  public final void onResume()
  {
    // Undoes setVisible: stops location, deactivates the scheduler, disables interaction and
    // pauses the map, while the view and layerManager stay attached.
    myLocationManager.a().stop();
    UpdateScheduler scheduler = navigationState.a().scheduler;
    // Both flags are cleared under the scheduler's lock; pending is reset only if it was set.
    synchronized (scheduler.lock)
    {
      scheduler.active = false;
      if (scheduler.pending) {
        scheduler.pending = false;
      }
    }
    // Throws NullPointerException if attachTo never ran or onPause already cleared mapInteraction.
    MapInteractionController interaction = mapInteraction;
    if (interaction == null) {
      throw new NullPointerException();
    }
    interaction.disable();
    ((MapController) carMapComponent.getMapProvider().a()).pause();
  }
  
  @Override
  public final void onPause()
  {
    // Tears down what attachTo and setVisible built; with no container, as when attachTo never
    // ran, no view is removed.
    ViewGroup group = container;
    if (group != null)
    {
      group.removeView(mapView);
    }
    mapEvents.getObservable().a(mapListener);
    // Cleared early so a later setMode only stores its interval.
    started = false;
    MyLocationController controller = myLocationManager.a();
    // Checks the UI thread before the location markers and overlays are removed.
    ThreadType.UI_THREAD.checkOnThread(true);
    LocationControllerState state = controller.controllerState;
    LocationMarkerRenderer renderer = state.renderer;
    // Every marker, the accuracy overlay and highlights are removed and the renderer released;
    // each piece is skipped when absent.
    MarkerGroup markerGroup = renderer.markerGroup;
    if (markerGroup != null) {
      for (Marker marker : markerGroup.markers) {
        marker.remove();
      }
    }
    if (renderer.accuracyOverlay != null) {
      renderer.accuracyOverlay.remove();
    }
    MarkerHighlighter highlighter = renderer.highlighter;
    if (highlighter != null) {
      highlighter.clear();
    }
    renderer.release();
    // Drops the listener, the auto-pan controller and the map container so the location controller
    // holds no reference to this map.
    state.locationListener = null;
    controller.autoPanModeController = null;
    controller.mapContainer = null;
    // The gesture controller's markers are removed and its overlay cleared under markerState's
    // lock.
    LocationMarkerState markerState = navigationState.a().markerState;
    synchronized (markerState.lock)
    {
      MarkerCollection collection = markerState.markerCollection;
      for (Marker marker : collection.markers) {
        marker.remove();
      }
      collection.overlay.clear();
    }
    // Clears the route renderer and detaches directions, mirroring the attach in attachTo.
    locationPinProvider.a().clear();
    directionsProvider.a().detach();
    ((PersonalPlacesLayer) carMapComponent.getPlaceProvider().a()).overlay.hide();
    // From here until attachTo runs again, setVisible, onResume and getLayer throw
    // NullPointerException.
    layerManager = null;
    mapInteraction = null;
    ((MapController) carMapComponent.getMapProvider().a()).clearPending();
    container = null;
    MapEventModule eventModule = (MapEventModule) carMapComponent.getInfoCardProvider().a();
    // compareAndSet makes this unregistration run at most once and only after a registration; it
    // removes the renderer listener, the optional callback when set, and the dispatcher
    // subscription.
    if (eventModule.registered.compareAndSet(true, false))
    {
      MapEventSubscriber subscriber = eventModule.subscriber;
      subscriber.map.mapSurface.a().getRenderer().getListenerRegistry().removeListener(subscriber.listener);
      if (subscriber.optionalListener != null) {
        subscriber.map.mapSurface.a().getRenderer().getListenerRegistry().removeCallback(subscriber.optionalListener);
      }
      eventModule.dispatcher.unregister(eventModule.subscriber);
    }
  }
  
  @Override
  public final void onDestroy()
  {
    // Recomputes the display size, for example (1920, 1080), for the details; the map's
    // screenCenter and renderer are updated only while the host is visible.
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    carMapComponent.getDetails().setScreenSize(point);
    if (carMapComponent.isVisible())
    {
      MapController map = (MapController) carMapComponent.getMapProvider().a();
      map.screenCenter = point;
      map.mapSurface.a().getRenderer().onSizeChanged();
    }
  }
  
  @Override
  public final void setMode(int interval)
  {
    // The int is widened to long and always stored; it reaches the renderer at once only while
    // started, otherwise at the next attachTo.
    long intervalMs = interval;
    frameIntervalMs = intervalMs;
    if (started) {
      ((MapController) carMapComponent.getMapProvider().a()).mapSurface.a().getRenderer().setFrameIntervalMs(intervalMs);
    }
  }
  
  @Override
  public final MapController getMapView()
  {
    return (MapController) carMapComponent.getMapProvider().a();
  }
  
  @Override
  public final dagger.b_2<MapController> getMapProvider()
  {
    return carMapComponent.getMapProvider();
  }
  
  @Override
  public final MarkerManager getMapViewState()
  {
    return carMapComponent.getMap();
  }
  
  @Override
  public final CarComponentManager getDetails()
  {
    return carMapComponent.getDetails();
  }
  
  @Override
  public final LayerSet getLayer()
  {
    // Throws NullPointerException outside the span from attachTo to onPause.
    LayerManager manager = layerManager;
    if (manager == null) {
      throw new NullPointerException();
    }
    return (LayerSet) manager;
  }
  
  @Override
  public final cc<LayerSet> getLayersFuture()
  {
    // The same object is returned on every call; attachTo passes the LayerManager to it.
    return layerChangeListeners;
  }
  
  @Override
  public final MyLocationApi getMyLocation()
  {
    return myLocationManager.a();
  }
  
  @Override
  public final DirectionsListener getDirections()
  {
    return directionsProvider.a();
  }
  
  @Override
  public final NavigationListener getTrafficModel()
  {
    return navigationState.a();
  }
  
  @Override
  public final void onDestroyView()
  {
    // Builds a camera update on the details' camera target at zoom 15 with bearing and tilt at 0
    // and applies it through auto-pan; if build returns null, tracking is turned off instead.
    MyLocationController controller = myLocationManager.a();
    CameraPositionFactory positionFactory = new CameraPositionFactory();
    positionFactory.bearingMode = BearingMode.LOCATION_ONLY;
    positionFactory.zoom = 15.0F;
    positionFactory.bearingDegrees = 0.0F;
    positionFactory.tiltDegrees = 0.0F;
    positionFactory.target = carMapComponent.getDetails().getCameraTarget();
    CameraUpdate update = positionFactory.build();
    if (update != null)
    {
      controller.applyAutoPanMode(null, update, false);
    }
    else
    {
      controller.applyAutoPanMode(TrackingMode.OFF, null, false);
    }
  }
}
