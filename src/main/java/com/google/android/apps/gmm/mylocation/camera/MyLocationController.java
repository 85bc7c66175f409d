/*
 * Drives the my-location camera: it wires ControllerState, an AutoPanController and an
 * AutoPanAnimation to a MapController, and setAutoPan is the method that writes the auto-pan mode.
 * initialize must run before start, because start dereferences mapContainer and autoPanController
 * and throws NullPointerException when they are missing. start and stop then attach and detach
 * frame listeners, event-bus handlers and sensor listeners as a pair. lock guards autoPanMode,
 * locationReady and updatePending, which the listener helpers read and write as well as the
 * UI-thread methods.
 */
package com.google.android.apps.gmm.mylocation.camera;

import android.content.res.Resources;

import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.model.LocationStateEvent;
import com.google.android.apps.gmm.location.model.LocationBase;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.api.FrameListeners;
import com.google.android.apps.gmm.map.model.MapLayerState;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera.MapCameraState;
import com.google.android.apps.gmm.map.camera.position.BearingMode;
import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.position.CameraPositionFactory;
import com.google.android.apps.gmm.map.camera.position.CameraUpdate;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.mylocation.animation.LocationAnimator;
import com.google.android.apps.gmm.mylocation.camera.api.LocationCallback;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.mylocation.camera.api.LocationEngine;
import com.google.android.apps.gmm.mylocation.camera.api.LocationToken;
import com.google.android.apps.gmm.mylocation.camera.api.NavigationMode;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.navigation.service.model.IdleEvent;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.routing.events.StartEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public class MyLocationController implements LocationController {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/mylocation/c/c");
    public final ExecutorProvider uiExecutor;

    /**
     * True once a location update has claimed a snapshot and until something clears it; guarded by
     * lock.
     */
    public boolean updatePending;

    /**
     * Whether location updates may schedule snapshots; seeded from sensorSource.isVisible() in
     * initialize and cleared by clearLocationReady and onTrackingLost; guarded by lock.
     */
    public boolean locationReady;

    /**
     * Null until initialize; start and stop throw NullPointerException while it is still null.
     */
    @f.a.a_2
    public AutoPanController autoPanController;

    /**
     * Null until initialize; setAutoPan starts it on the renderer's animator when its prepare call
     * accepts the update.
     */
    @f.a.a_2
    private AutoPanAnimation autoPanMover;

    /**
     * Future created by SnapshotTask for the latest snapshot request; stop clears it and drops the
     * reference.
     */
    @f.a.a_2
    public com.google.android.libraries.i.a.a_2<MapView> mapFuture;

    /**
     * Camera bounds used for tracking updates; when null, start and SnapshotCallback use
     * CameraBounds.DEFAULT and AutoPanCallback keeps the current bounds.
     */
    @f.a.a_2
    public CameraBounds headingSource;

    @f.a.a_2
    public MapController mapContainer;

    /**
     * Current auto-pan mode, OFF until setAutoPan changes it; read and written under lock.
     */
    public TrackingMode autoPanMode = TrackingMode.OFF;

    public final ControllerState controllerState;
    private final EventBus eventBus;
    private final Clock threadPool;
    public final MapLayerState sensorSource;

    /**
     * Each of these three helpers holds this controller and exposes only what its interface needs:
     * location updates, animation events or snap-back requests.
     */
    private final LocationCallback mapListener = new LocationUpdateListener(this);

    private final AutoPanAnimationHost locationListener = new ControllerStateListener(this);

    private final AutoPanHost autoPanCallback = new AutoPanCallback(this);
    /**
     * Monitor for autoPanMode, locationReady and updatePending; initialize synchronizes on
     * ControllerState itself for its own fields.
     */
    public final Object lock = new Object();

    @f.b.a_2
    public MyLocationController(EventBus eventBus, Clock threadPool, ExecutorProvider uiExecutor, ControllerState controllerState, MapLayerState sensorSource) {
        this.eventBus = eventBus;
        this.threadPool = threadPool;
        this.uiExecutor = uiExecutor;
        this.controllerState = controllerState;
        this.sensorSource = sensorSource;
    }

    public final void initialize(MapController map, Resources res) {
        // Must run on the UI thread with a non-null map, before start.
        ThreadType.UI_THREAD.checkThread(true);
        if (map == null) {
            throw new NullPointerException();
        }
        mapContainer = map;
        ControllerState controller = controllerState;
        controller.mapContainer = map;
        MyLocationUi myLocationUi = controller.myLocationUi;
        myLocationUi.mapView = map;
        myLocationUi.resources = res;
        // The UI starts with no my-location mode and with navigationMode and headingEnabled off.
        myLocationUi.mode = MyLocationMode.NONE;
        myLocationUi.navigationMode = false;
        myLocationUi.headingEnabled = false;
        controller.locationAnimator = new LocationAnimator();
        controller.navigationMode = NavigationMode.MOVE_JUMP_TELEPORT;
        // activeState and the MyLocationUpdater built from it are assigned together under the
        // ControllerState monitor, so code synchronizing on that object sees them change as a
        // pair.
        synchronized (controller) {
            controller.activeState = controller.myLocationUi.activeState;
            controller.locationUpdater = new MyLocationUpdater(controller.activeState, controller.updateSource, map.mapOptions);
        }
        controller.cameraUpdater = new CameraUpdateRunnable(controller);
        // Both auto-pan helpers read the same renderer camera state and get the AutoPanCallback
        // and ControllerStateListener views instead of this controller.
        autoPanController = new AutoPanController(eventBus, map.mapRendererProvider.a().getCameraState(), autoPanCallback);
        this.autoPanMover = new AutoPanAnimation(threadPool, map.mapRendererProvider.a().getCameraState(), eventBus, locationListener);
        synchronized (lock) {
            locationReady = sensorSource.isVisible();
        }
    }

    public final void start(boolean navigationMode) {
        ThreadType.UI_THREAD.checkThread(true);
        TrackingMode currentMode;
        synchronized (lock) {
            currentMode = autoPanMode;
        }
        // A saved COMPASS mode is first lowered to TRACKING; the check below still uses the mode
        // read under the lock, so COMPASS then also takes the OFF branch.
        if (currentMode == TrackingMode.COMPASS) {
            setAutoPan(TrackingMode.TRACKING, null, true);
        }
        // Tracking survives a restart only when it was TRACKING, navigation is not starting and
        // the UI is in MAP mode; otherwise auto-pan goes OFF.
        if (currentMode != TrackingMode.TRACKING || navigationMode || controllerState.myLocationUi.mode != MyLocationMode.MAP) {
            setAutoPan(TrackingMode.OFF, null, true);
        } else {
            MapController mapContainer = this.mapContainer;
            if (mapContainer == null) {
                throw new NullPointerException();
            }
            // The kept TRACKING state is re-applied as a location-only update with the current
            // zoom, tilt and target and with headingSource or DEFAULT bounds; a null build result
            // turns auto-pan OFF without animation.
            CameraPosition cachedCameraPosition = mapContainer.mapRendererProvider.a().getCameraState().position;
            CameraPositionFactory cachedCameraPositionFactory = new CameraPositionFactory();
            cachedCameraPositionFactory.bearingMode = BearingMode.LOCATION_ONLY;
            CameraBounds headingSource = this.headingSource;
            if (headingSource == null) {
                headingSource = CameraBounds.DEFAULT;
            }
            cachedCameraPositionFactory.bounds = headingSource;
            cachedCameraPositionFactory.zoom = cachedCameraPosition.zoom;
            cachedCameraPositionFactory.tilt = cachedCameraPosition.tilt;
            cachedCameraPositionFactory.target = cachedCameraPosition.target;
            CameraUpdate update = cachedCameraPositionFactory.build();
            if (update != null) {
                setAutoPan(null, update, true);
            } else {
                setAutoPan(TrackingMode.OFF, null, false);
            }
        }

        ControllerState controller = controllerState;
        // mapListener is added before the map check, so it is registered even when mapContainer is
        // null and only the error is logged.
        controller.callbacks.add(mapListener);
        MapController map = controller.mapContainer;
        if (map == null) {
            Logger.error("mapContainer is null in onStart().");
        } else {
            controller.started = true;
            MyLocationUpdater locationUpdater = controller.locationUpdater;
            MapCameraState cameraState = map.mapRendererProvider.a().getCameraState();
            if (cameraState == null) {
                throw new NullPointerException();
            }
            // The updater receives the live camera state before it is added as a frame listener;
            // cameraUpdater is added both as a frame listener and as a pre-draw listener.
            locationUpdater.mapView = cameraState;
            FrameListeners options = map.mapOptions;
            options.addListener(controller.locationUpdater);
            options.addListener(controller.cameraUpdater);
            options.addPreDrawListener(controller.cameraUpdater);
            controller.refreshLocation();
            controller.refreshDisplay();
            controller.locationAnimator.reset();
            EventBus bus = controller.eventBus;
            ControllerStateEvents eventHandler = controller.eventHandler;
            // Each event type gets its own ControllerStateEventHandler, all bound to eventHandler
            // and the UI thread, and the whole map is registered on the bus in one call; stop
            // unregisters eventHandler.
            fn handlers = new gf<>();
            handlers.a(IdleEvent.class,
                    new ControllerStateEventHandler(0, IdleEvent.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(NavigationTarget.class,
                    new ControllerStateEventHandler(1, NavigationTarget.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(StartEvent.class,
                    new ControllerStateEventHandler(2, StartEvent.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(LocationFix.class,
                    new ControllerStateEventHandler(3, LocationFix.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(LocationFlags.class,
                    new ControllerStateEventHandler(4, LocationFlags.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(MotionSample.class,
                    new ControllerStateEventHandler(5, MotionSample.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(LocationToken.class,
                    new ControllerStateEventHandler(6, LocationToken.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(LocationBase.class,
                    new ControllerStateEventHandler(7, LocationBase.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(AndroidLocationEvent.class,
                    new ControllerStateEventHandler(8, AndroidLocationEvent.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(LocationStateEvent.class,
                    new ControllerStateEventHandler(9, LocationStateEvent.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(TransitGoEvent.class,
                    new ControllerStateEventHandler(10, TransitGoEvent.class, eventHandler, ThreadType.UI_THREAD));
            handlers.a(EnabledLayers.class,
                    new ControllerStateEventHandler(11, EnabledLayers.class, eventHandler, ThreadType.UI_THREAD));
            bus.register(eventHandler, (ge) handlers.a());
            controller.headingProvider.getSensorSource().addListener(controller.headingListener, controller.listenerExecutor);
            controller.mapContainer.markResumed();
            ConnectivityState connectivity = controller.locationStatusProvider.getStatus();
            LocationAvailabilityState state = LocationAvailabilityState.ENABLED;
            // Example: GPS off but network ENABLED still counts as enabled, because any one of the
            // three states is enough.
            boolean bool = connectivity.gpsState == state || connectivity.networkState == state || connectivity.passiveState == state;
            // Location updates are requested only once, and only if some provider is enabled.
            if (bool && controller.locationRequested.compareAndSet(false, true)) {
                controller.mapContainer.mapRenderState.enableMyLocation();
            }
        }

        MapController mapController = this.mapContainer;
        if (mapController == null) {
            throw new NullPointerException();
        }
        mapController.markResumed();
        // TypedHolder events reach the auto-pan holder through a FingerUpHandler on the auto-pan
        // controller's own bus; tracking is set true last here and set false first in stop.
        AutoPanController autoPan = this.autoPanController;
        if (autoPan == null) {
            throw new NullPointerException();
        }
        EventBus bus2 = autoPan.sensorManager;
        AutoPanListener holder2 = autoPan.holder;
        fn handlers2 = new gf<>();
        handlers2.a(TypedHolder.class, new FingerUpHandler(TypedHolder.class, holder2, ThreadType.UI_THREAD));
        bus2.register(holder2, (ge) handlers2.a());
        autoPan.tracking = true;
    }

    public final void stop() {
        // Undoes start on the UI thread and throws NullPointerException if initialize never ran.
        ThreadType.UI_THREAD.checkThread(true);
        AutoPanController autoPan = this.autoPanController;
        if (autoPan == null) {
            throw new NullPointerException();
        }
        autoPan.tracking = false;
        autoPan.sensorManager.unregister(autoPan.holder);
        com.google.android.libraries.i.a.a_2<MapView> mapFuture = this.mapFuture;
        if (mapFuture != null) {
            mapFuture.a.set(null);
            this.mapFuture = null;
        }

        ControllerState controller = controllerState;
        // The status summary is reported before the listeners are removed; a null mapContainer
        // only logs an error, and the rest of the reset still runs.
        controller.statusReporter.report(null, controller.locationStatusProvider.getStatus().getSummary());
        controller.headingProvider.getSensorSource().removeListener(controller.headingListener);
        controller.eventBus.unregister(controller.eventHandler);
        MapController map = controller.mapContainer;
        if (map == null) {
            Logger.error("mapContainer is null in onStop().");
        } else {
            FrameListeners options = map.mapOptions;
            options.removeListener(controller.cameraUpdater);
            options.removeListener(controller.locationUpdater);
        }
        controller.clearLocation();
        // An outstanding request is cancelled through its listener and forgotten, so the next
        // start begins without one.
        if (controller.pendingRequest != null) {
            controller.requestManagerProvider.a().cancel(controller.requestListener);
            controller.pendingRequest = null;
        }
        // Accuracy is reset to -1.0 and pushed to the animator, and the update count, fix flag and
        // started flag are cleared before the location callback is removed.
        controller.lastAccuracy = -1.0f;
        controller.updateCount = 0;
        controller.locationAnimator.setAccuracy(controller.lastAccuracy);
        controller.hasFix = false;
        controller.started = false;
        controller.callbacks.remove(mapListener);
    }

    @Override
    public final void clearLocationReady() {
        // Stops LocationUpdateListener from scheduling snapshots; an update already marked pending
        // stays pending.
        synchronized (lock) {
            locationReady = false;
        }
    }

    @Override
    public final void setSnapBackEnabled(boolean enabled) {
        // Does nothing before initialize; disabling also clears the mode saved by
        // onAutoPanInterrupted, so none is carried over.
        AutoPanController autoPan = autoPanController;
        if (autoPan != null) {
            autoPan.active = enabled;
            if (!enabled) {
                autoPan.currentMode = null;
            }
        }
    }

    @Override
    public final void setAutoPanMode(TrackingMode mode) {
        // Mode changes made through this method are always animated and carry no camera update.
        setAutoPan(mode, null, true);
    }

    @Override
    public final TrackingMode getAutoPanMode() {
        synchronized (lock) {
            return autoPanMode;
        }
    }

    @Override
    public final void applyCameraUpdate(CameraUpdate update, boolean animated) {
        // A null update turns auto-pan OFF without animation; otherwise the update's own tracking
        // mode is used.
        if (update == null) {
            setAutoPan(TrackingMode.OFF, null, false);
        } else {
            setAutoPan(null, update, animated);
        }
    }

    /**
     * Changes auto-pan modes and must run on the UI thread. An update overrides the mode argument
     * with its options' tracking mode, OFF discards the update, and a null mode with no update
     * throws NullPointerException. COMPASS or TRACKING is ignored without notice while
     * ControllerState has no location. Otherwise the mode is stored under lock, the location
     * animator and updater are notified, compassMode and the display are refreshed, the map
     * engine's tracking flag follows the mode unless the map is loading, and a TrackingModeHolder
     * is posted.
     */
    public final void setAutoPan(@f.a.a_2 TrackingMode mode,
            @f.a.a_2 CameraUpdate update, boolean animated) {
        boolean trackingEnabled = true;
        ThreadType.UI_THREAD.checkThread(true);
        if (update != null) {
            mode = update.options.trackingMode;
        }

        if (mode == TrackingMode.OFF) {
            update = null;
        }

        if (mode == null) {
            throw new NullPointerException();
        }

        // Tracking modes can only be entered while a location is known.
        boolean hasLocation = controllerState.getLocation((WorldPoint) null);
        // Example: TRACKING with no known location changes nothing and posts no event, while OFF
        // always passes this check.
        if (mode != TrackingMode.COMPASS && mode != TrackingMode.TRACKING || hasLocation) {
            synchronized (lock) {
                autoPanMode = mode;
            }

            // Case 0 tells the animator that tracking is disabled; cases 1 and 2 first try to
            // start the auto-pan animation and then tell it that tracking is enabled; both paths
            // invalidate the updater and request a render.
            switch (mode.ordinal()) {
                case 0: {
                    ControllerState controller = controllerState;
                    controller.locationAnimator.onTrackingDisabled();
                    MyLocationUpdater locationUpdater = controller.locationUpdater;
                    locationUpdater.frameScheduler.invalidate(locationUpdater);
                    locationUpdater.frameScheduler.requestRender();
                    break;
                }
                case 1:
                case 2: {
                    AutoPanAnimation autoPanMover = this.autoPanMover;
                    // The animation starts only when prepare returns true and a map is attached; a
                    // null update, as from setAutoPanMode, is passed to prepare as is.
                    if (autoPanMover != null && autoPanMover.prepare(update, animated)) {
                        MapController mapController = this.mapContainer;
                        if (mapController != null) {
                            mapController.mapRendererProvider.a().getAnimator().startAnimation(this.autoPanMover);
                        }
                    }

                    ControllerState controller = controllerState;
                    controller.locationAnimator.onTrackingEnabled();
                    MyLocationUpdater locationUpdater = controller.locationUpdater;
                    locationUpdater.frameScheduler.invalidate(locationUpdater);
                    locationUpdater.frameScheduler.requestRender();
                    break;
                }
                default:
                    // An unexpected mode returns here after autoPanMode has already been stored,
                    // skipping the display refresh, the map flag and the event.
                    Logger.error("Unhandled autopan mode %s", mode);
                    return;
            }

            ControllerState controller = controllerState;
            controller.compassMode = (mode == TrackingMode.COMPASS);
            controller.refreshDisplay();

            MapController mapController = mapContainer;
            if (mapController != null) {
                if (mode == TrackingMode.OFF) {
                    trackingEnabled = false;
                }
                // The engine flag is pushed only when the map is not loading, so a change made
                // while it loads does not reach the engine from here.
                if (!mapController.isLoading) {
                    mapController.mapEngineHolder.a().setTrackingEnabled(trackingEnabled);
                }
            }

            eventBus.post(new TrackingModeHolder(mode));
        }
    }

    @Override
    public final void setHeadingSource(@f.a.a_2 CameraBounds headingSource) {
        // Takes effect on the next camera update built by start, AutoPanCallback or
        // SnapshotCallback; the current camera is left as it is.
        this.headingSource = headingSource;
    }

    @Override
    public final LocationEngine getLocationEngine() {
        return this.controllerState;
    }
}
