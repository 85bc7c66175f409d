/*
 * Sends bus events to a MyLocationController, choosing the handling by the integer eventType fixed
 * at construction. Each value from 0 to 11 casts the payload to ControllerHolder and the event to
 * the type that case expects. It then updates controller or marker state for route names, arrival,
 * location fixes, compass accuracy, motion, raw locations, permission flags, transit trips or map
 * layers. Many cases end by removing the updater from the map camera's callbacks and requesting a
 * camera update. An eventType outside 0 to 11 fails only when an event arrives, not at
 * construction.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.location.fix.LocationEvent;
import com.google.android.apps.gmm.location.fix.LocationFreshness;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.location.model.IntSetting;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.location.GmmLocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.AndroidLocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mylocation.marker.LocationIndicatorOverlay;
import com.google.android.apps.gmm.mylocation.marker.MapBackground;
import com.google.android.apps.gmm.mylocation.marker.MyLocationSession;
import com.google.android.apps.gmm.mylocation.state.LocationState;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationStatus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.transit.go.events.TransitGoEvent;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.counters.LocationCounters;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.Throttle;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ControllerSubscriber<T> extends TypedEvent<T> {
    /**
     * Selects which case of handleEvent runs. The constructor does not check it, so an
     * out-of-range value is only noticed when the first event is handled.
     */
    private final int eventType;

	/**
	 * The payload is the object every case casts and acts on. superClass and threadType go to
	 * TypedEvent unchanged.
	 */
	ControllerSubscriber(int eventType, Class<?> superClass, T payload, ThreadType threadType) {
        super(superClass, payload, threadType);

        this.eventType = eventType;
    }

    @Override
	public final void handleEvent(Object event) {
        String locationString;
		
		// Every case casts this.payload to ControllerHolder first, so a payload of any other type
		// throws ClassCastException before any state changes.
		switch(this.eventType) {
            // Route name: the name comes from rerouteInfo when present, otherwise from status, and
            // becomes null when the target has neither.
            case 0: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                NavigationTarget target = (NavigationTarget) event;

                MarkerController holder5;
                NavigationStatus reroutePlan = target.status;
                if(reroutePlan != null || target.rerouteInfo != null) {
					NavigationStatus rerouteInfo = target.rerouteInfo;
                    if(rerouteInfo == null) {
                        rerouteInfo = reroutePlan;
                    }
                    if(rerouteInfo == null) {
                        throw new NullPointerException();
                    }
                    locationString = rerouteInfo.routeName;
                } else {
                    locationString = null;
                }

                // The name is stored on the marker controller whether or not a renderer exists.
                // The renderer's text is set only in NAVIGATION mode with a non-null name and is
                // cleared otherwise; for example, a name received in another mode shows no text.
                holder5 = payload.controller.locationController;
                holder5.routeName = locationString;

                if(holder5.renderer != null) {
                    if(holder5.mode == MyLocationMode.NAVIGATION && locationString != null) {
                    	holder5.renderer.text = locationString;
                    } else {
                        holder5.renderer.text = null;
                    }
                }

                break;
            }
            // Arrival reset. With a renderer, arriving is cleared and needsStartTime set. Without
            // one, pendingReset records that the reset is still owed.
            case 1: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                MarkerController holder3 = payload.controller.locationController;
                if(holder3.renderer != null) {
                    LocationIndicatorOverlay renderer = holder3.renderer;
                    renderer.arriving = false;
                    renderer.needsStartTime = true;
                } else {
                    holder3.pendingReset = true;
                }
                break;
            }
            // Arrival start. arriving is set only on an existing renderer. Unlike case 1, nothing
            // is recorded when the renderer is null.
            case 2: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                MarkerController holder2 = payload.controller.locationController;
                if(holder2.renderer != null) {
                    holder2.renderer.arriving = true;
                }
                break;
            }
            // Fused location fix. The location goes to the fix processor, then lastFix, the map
            // readiness flags, the marker, the movement tracker and the state timestamps are
            // updated in that order, followed by an optional camera update request.
            case 3: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                LocationEvent locationEvent = (GmmLocationEvent) event;

                MyLocationController holder15;
                boolean hasLocation;
                if(Tracer.isEnabled()) {
                	String valueOf = String.valueOf(locationEvent.getLocation());
                	
                	StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 41);
                    stringBuilder.append("MyLocationController.onGmmLocationEvent(").append(valueOf).append(")");
                }

                holder15 = payload.controller;
                // getLocation is read and cast to LocationFix twice, so a location of another type
                // throws here before any controller field changes.
                LocationFix locationFix = (LocationFix) locationEvent.getLocation();
                if(locationFix != null) {
                    holder15.fixProcessor.onLocation(locationFix, locationFix.metadata);
                }

                LocationFix locationFix2 = (LocationFix) locationEvent.getLocation();
                holder15.hasFix = locationFix2 != null ? true : false;

                // A null location means the fix is lost. lastFix is cleared, onLocationLost runs,
                // the shared state is cleared under its own lock, and nothing after this runs.
                if(locationFix2 == null) {
                    holder15.lastFix = null;
                    holder15.onLocationLost();
                    LocationState locationState = holder15.locationState;
                    synchronized(locationState) {
                    	payload.controller.locationState.clear();
                    }
                    break;
                }

                // Without a map controller the fix is logged and dropped. hasFix and the fix
                // processor have already been updated above, but lastFix and the timestamps are
                // left as they were.
                if(holder15.mapController == null) {
                    Logger.error("mapContainer is null in onGmmLocationEvent().");
                    break;
                }

                // While transit is active, hasLocation briefly holds the permission flag: a fix is
                // accepted when that flag is false or the fix is reliable. The same variable is
                // reused below for staleness, then needsRefresh, then the tracker result.
                if(holder15.transitActive) {
                	hasLocation = holder15.hasPermission;
                    if(!hasLocation || locationFix2.isReliable()) {
                    	holder15.lastFix = locationFix2;
                        MapController mapController = holder15.mapController;
                        AtomicBoolean atomicBoolean = mapController.uiReady;
                        // compareAndSet lets only the first accepted fix flip uiReady and call
                        // notifyLocationReceived. Later fixes find the flag already true.
                        if(atomicBoolean.compareAndSet(false, true)) {
                            mapController.mapRenderState.notifyLocationReceived();
                        }

                        boolean isOld;
                        // Staleness uses LocationFreshness with elapsed realtime when the location
                        // parameters ask for it. Otherwise it uses wall time: for example, a fix
                        // timed 1000 is old once currentTimeMillis exceeds 1000 plus
                        // STALE_THRESHOLD_MILLIS.
                        if(holder15.locationSource.getLocationParameters().useElapsedRealtime) {
                        	LocationFix lastFix = holder15.lastFix;
                        	Clock clock = holder15.clock;
                            isOld = LocationFreshness.isStale(lastFix, LocationInfo.STALE_THRESHOLD_MILLIS, clock, 0);
                        } else {
                            long lastTime = holder15.lastFix.getTime();
                            long current = holder15.clock.currentTimeMillis();
                            isOld = lastTime + LocationInfo.STALE_THRESHOLD_MILLIS < current;
                        }
                        
                        hasLocation = isOld;
                        
                        MyLocationController controller = holder15;
                        boolean hasNoPermission = false;
                        // hasNoPermission is transitActive && hasPermission, read again from the
                        // controller. Inside this branch it normally equals hasPermission.
                        if(controller.transitActive) {
                        	hasNoPermission = controller.hasPermission;
                        }
                        
                        // mapReady flips and notifyFreshLocationReceived runs only once, on the
                        // first accepted fix for which isOld and hasNoPermission are both false.
                        if(!(hasLocation | hasNoPermission)) {
                            MapController mapController2 = holder15.mapController;

                            AtomicBoolean atomicBoolean2 = mapController2.mapReady;
                            if(atomicBoolean2.compareAndSet(false, true)) {
                                mapController2.mapRenderState.notifyFreshLocationReceived();
                            }
                        }

                        MyLocationController controller2 = holder15;
                        // The marker is updated under the controller lock only when needsRefresh
                        // is false. Case 9's flags and the overlay read in the camera runnable use
                        // the same lock object.
                        synchronized(controller2) {
                        	MyLocationController controller3 = holder15;
                            hasLocation = controller3.needsRefresh;
                            if(!hasLocation) {
                                controller3.updateMarker();
                            }
                        }

                        MyLocationController controller4 = holder15;
                        // hasLocation now holds the tracker's verdict on the new fix. When it is
                        // true, a camera update is requested at the end.
                        hasLocation = controller4.movementTracker.updateLocation(controller4.lastFix);

                        LocationState locationState2 = holder15.locationState;
                        // lastTime falls back to the clock's wall time when the fix carries no
                        // time of its own, while lastElapsedRealtime always comes from the fix.
                        // Both are written under the state lock, which LocationRenderCallback also
                        // takes when it reads them for staleness.
                        synchronized(locationState2) {
                            LocationFix locationFix3 = holder15.lastFix;
                            long millis;
                            if(!locationFix3.hasTime) {
                            	Clock clock = holder15.clock;
                            	millis = clock.currentTimeMillis();
                            } else {
                            	millis = locationFix3.getTime();
                            }
                            LocationState locationState3 = holder15.locationState;
                            locationState3.lastTime = millis;
                            holder15.locationState.lastElapsedRealtime = holder15.lastFix.elapsedRealtimeMillis;
                        }

                        // The updater is removed from the camera's callbacks before the update is
                        // requested. The same pair of calls ends cases 5, 9, 10 and 11, and
                        // conditionally case 7.
                        if(hasLocation) {
                            MyLocationUpdater myLocationUpdater = holder15.updater;
                            myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                            myLocationUpdater.mapCamera.requestUpdate();
                        }

                        break;
                    }
                    
                    // Unreliable fixes are ignored while transit guidance is active.
                } else {
                	// Outside transit every non-null fix is accepted. The steps below repeat the
                	// transit branch one for one.
                	holder15.lastFix = locationFix2;

                    MapController mapController = holder15.mapController;

                    AtomicBoolean ready1 = mapController.uiReady;
                    if(ready1.compareAndSet(false, true)) {
                        mapController.mapRenderState.notifyLocationReceived();
                    }

                    boolean isOld;
                    if(holder15.locationSource.getLocationParameters().useElapsedRealtime) {
                        LocationFix lastFix = holder15.lastFix;
                        Clock clock = holder15.clock;
                        isOld = LocationFreshness.isStale(lastFix, LocationInfo.STALE_THRESHOLD_MILLIS, clock, 0);
                    } else {
                    	MyLocationController controller = holder15;
                        long millis2 = controller.lastFix.getTime();
                        long time = controller.clock.currentTimeMillis();
                        isOld = millis2 + LocationInfo.STALE_THRESHOLD_MILLIS < time;
                    }
                    
                    hasLocation = isOld;
                    
                    MyLocationController controller = holder15;
                    boolean hasNoPermission = false;
                    // transitActive was false on entry to this branch, so hasNoPermission normally
                    // stays false and only staleness decides whether mapReady fires.
                    if(controller.transitActive) {
                    	hasNoPermission = controller.hasPermission;
                    }
                    
                    if(!(hasLocation | hasNoPermission)) {
                        MapController mapController2 = holder15.mapController;
                        AtomicBoolean ready2 = mapController2.mapReady;
                        if(ready2.compareAndSet(false, true)) {
                            mapController2.mapRenderState.notifyFreshLocationReceived();
                        }
                    }

                    MyLocationController controller2 = holder15;
                    synchronized(controller2) {
                    	MyLocationController controller3 = holder15;
                        hasLocation = controller3.needsRefresh;
                        if(!hasLocation) {
                            controller3.updateMarker();
                        }
                    }

                    MyLocationController controller4 = holder15;
                    hasLocation = controller4.movementTracker.updateLocation(controller4.lastFix);

                    MyLocationController controller5 = holder15;
                    LocationState locationState = controller5.locationState;
                    synchronized(locationState) {
                    	MyLocationController controller6 = holder15;
                        LocationFix locationFix3 = controller6.lastFix;
                        long millis;
                        if(!locationFix3.hasTime) {
                        	Clock clock = holder15.clock;
                        	millis = clock.currentTimeMillis();
                        } else {
                        	millis = locationFix3.getTime();
                        }
                        LocationState stateUpdater = holder15.locationState;
                        stateUpdater.lastTime = millis;
                        holder15.locationState.lastElapsedRealtime = holder15.lastFix.elapsedRealtimeMillis;
                    }

                    if(hasLocation) {
                        MyLocationUpdater myLocationUpdater = holder15.updater;
                        myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                        myLocationUpdater.mapCamera.requestUpdate();
                    }
                }
                
                break;
            }
            // Compass accuracy. loc.value is the new level. When the throttle disallows bursts,
            // everything up to the fix processor call is skipped. Otherwise the level may be
            // applied to the controller, the session marker style and headingMode, subject to the
            // checks below.
            case 4: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                IntSetting loc = (IntSetting) event;

                MyLocationController holder4 = payload.controller;
                int mode5 = loc.value;

                Throttle throttle = holder4.locationSource.getLocationParameters().throttle;
                if(throttle == null) {
                    // A missing throttle falls back to the default instance, so burstAllowed then
                    // comes from its defaults.
                    throttle = Throttle.DEFAULT_INSTANCE;
                }
                boolean burstAllowed = throttle.burstAllowed;

                int modeAndroid = 0;
                patching:
                {
                    if(!burstAllowed) {
                        break patching;
                    }

                    MyLocationController myLocationController1 = holder4;
                    // Only while firstAccuracyPending is set and source is 0 can a value of -1 set
                    // modeAndroid to 1, which keeps that value from being applied below. For
                    // example, a first event of -1 is not applied, but a first event of 2 is.
                    if(myLocationController1.source == 0 && myLocationController1.firstAccuracyPending) {
                        boolean disabled;
                        if(mode5 == -1) {
                            disabled = true;
                        } else {
                            disabled = false;
                        }
                        modeAndroid = disabled ? 1 : 0;
                    }

                    // firstAccuracyPending is cleared on every pass that reaches here, so the -1
                    // check covers at most the first accuracy event after the flag is set.
                    holder4.firstAccuracyPending = false;
                    MyLocationController controller = holder4;
                    boolean enabled = controller.locationSource.getLocationParameters().fusedHeadingEnabled;
                    // With fused heading disabled or a source other than 1, a changed level is
                    // applied and counted. With fused heading enabled and source 1, the level is
                    // forced to 3 whatever loc.value is, and nothing is counted.
                    if(!enabled || controller.source != 1) {
                        MyLocationController controller2 = holder4;
                        // For example, with a stored level of 1, a new value of 2 and modeAndroid
                        // 0, compassAccuracy, the session style and headingMode all become 2, and
                        // COMPASS_ACCURACY records the ACCURACY_MEDIUM ordinal. An unchanged value
                        // does nothing.
                        if(controller2.compassAccuracy != mode5 && modeAndroid == 0) {
                        	controller2.compassAccuracy = mode5;

                            MarkerController holder9 = controller2.locationController;
                            MyLocationSession session2 = holder9.session;
                            if(session2 != null) {
                                session2.marker.style.compassAccuracy = mode5;
                            }
                            holder9.headingMode = mode5;
                            ListenerHolder holder11 = holder4.listenerHolder;
                            MyLocationController controller3 = holder4;
                            int gmmMode2 = controller3.compassAccuracy;
                            
                            // The counter is touched only when an analytics listener exists and
                            // its counter field is non-null. The level has already been applied
                            // either way.
                            AnalyticsLogger listener5 = holder11.listener;
                            int analytics;
                            if(listener5 != null) {
                                AnalyticsLogger counters = (AnalyticsLogger)listener5;
                                ClearcutCounter counter5 = (ClearcutCounter) counters.getMetric(LocationCounters.COMPASS_ACCURACY);
                                // Levels 0 to 3 map to UNRELIABLE, LOW, MEDIUM and HIGH. Any other
                                // value, such as -1, is counted as ACCURACY_UNKNOWN.
                                switch(gmmMode2) {
                                    case 0: {
                                        analytics = TrackingState.toOrdinal(TrackingState.ACCURACY_UNRELIABLE);
                                        break;
                                    }
                                    case 1: {
                                        analytics = TrackingState.toOrdinal(TrackingState.ACCURACY_LOW);
                                        break;
                                    }
                                    case 2: {
                                        analytics = TrackingState.toOrdinal(TrackingState.ACCURACY_MEDIUM);
                                        break;
                                    }
                                    case 3: {
                                        analytics = TrackingState.toOrdinal(TrackingState.ACCURACY_HIGH);
                                        break;
                                    }
                                    default: {
                                        analytics = TrackingState.toOrdinal(TrackingState.ACCURACY_UNKNOWN);
                                        break;
                                    }
                                }
                                i_2 logger5 = counter5.counter;
                                if(logger5 != null) {
                                	logger5.a(analytics, 1L);
                                }
                            }
                        }
                    } else {
                    	// Source 1 is set by the bearing path of LocationFixSubscriber, so here
                    	// accuracy is pinned to 3 and pushed to the session and headingMode
                    	// without a change check.
                    	holder4.compassAccuracy = 3;
                        MarkerController holder10 = holder4.locationController;
                        int holder10Mode = holder4.compassAccuracy;
                        
                        MyLocationSession session3 = holder10.session;
                        if(session3 != null) {
                            session3.marker.style.compassAccuracy = holder10Mode;
                        }
                        holder10.headingMode = holder10Mode;
                    }
                }
                
                // The fix processor receives every accuracy event, including those skipped for
                // bursts or left unapplied above.
                holder4.fixProcessor.onCompassAccuracy(loc);
                break;
            }
            // Marker refresh followed by a camera update request.
            case 5: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                MyLocationController holder6 = payload.controller;
                MyLocationController myLocationController = holder6;
                myLocationController.updateMarker();
                MyLocationUpdater myLocationUpdater = holder6.updater;
                myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                myLocationUpdater.mapCamera.requestUpdate();
                break;
            }
            // Marker refresh only; no camera update is requested.
            case 6: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                MyLocationController holder7 = payload.controller;
                holder7.updateMarker();
                break;
            }
            // Motion sample. It is ignored until the controller is started. When the tracker
            // reports a change, the camera update is requested only while the state's visible
            // flag, which CameraUpdateRunnable sets, is true.
            case 7: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                MotionSample motionSample = (MotionSample) event;

                MyLocationController holder12 = payload.controller;
                MyLocationController controller7 = holder12;
                boolean started = controller7.started;
                
                // started is checked first, so the tracker never receives motion samples before
                // start.
                if(started && holder12.movementTracker.updateMotion(motionSample)) {
                	LocationState locationState = holder12.locationState;
                	synchronized(locationState) {
                		MyLocationController controller8 = payload.controller;
                        boolean onScreen = controller8.locationState.visible;

                        if(onScreen) {
                            MyLocationUpdater myLocationUpdater = controller8.updater;
                            myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                            myLocationUpdater.mapCamera.requestUpdate();
                        }
                	}
                }
                
                break;
            }
            // Raw platform location. It goes to the movement tracker only, with no camera update
            // request.
            case 8: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                AndroidLocationEvent androidLocationEvent = (AndroidLocationEvent) event;

                MyLocationController controller = payload.controller;
                controller.movementTracker.updateRawLocation(androidLocationEvent);
                break;
            }
            // Location flags. hasPermission sets both the controller's hasPermission and the
            // chevron flags, while available sets showAccuracy and the renderer's
            // bearingAvailable.
            case 9: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                LocationFlags flags = (LocationFlags) event;

                MyLocationController holder16 = payload.controller;
                boolean hasPermission = flags.hasPermission;
                holder16.hasPermission = hasPermission;

                MarkerController holder17 = holder16.locationController;
                boolean available = flags.available;
                
                // These are stored on the marker controller even without a renderer. With a
                // renderer, a false hasPermission also clears lastText.
                holder17.chevronEnabled = hasPermission;
                holder17.showAccuracy = available;
                if(holder17.renderer != null) {
                    LocationIndicatorOverlay renderer = holder17.renderer;
                    renderer.chevronsEnabled = hasPermission;
                    renderer.bearingAvailable = available;
                    if(!hasPermission) {
                        renderer.lastText = null;
                    }
                }

                MyLocationController holder21 = payload.controller;
                MyLocationUpdater myLocationUpdater = holder21.updater;
                myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                myLocationUpdater.mapCamera.requestUpdate();
                break;
            }
            // Transit state. transitActive is true exactly when the event has an active trip. It
            // switches the fix handling in case 3 and the opacity rule in LocationRenderCallback.
            case 10: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                TransitGoEvent transitGoEvent = (TransitGoEvent) event;

                MyLocationController holder18 = payload.controller;
                holder18.transitActive = transitGoEvent.activeTrip != null;

                MyLocationUpdater myLocationUpdater = holder18.updater;
                myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                myLocationUpdater.mapCamera.requestUpdate();
                break;
            }
            // Map layers. The event is ignored entirely when bursts are disallowed, using the same
            // default-throttle fallback as case 4.
            case 11: {
            	ControllerHolder payload = (ControllerHolder) this.payload;
                EnabledLayers enabledLayers = (EnabledLayers) event;

                MyLocationController holder8 = payload.controller;
                Throttle throttle = holder8.locationSource.getLocationParameters().throttle;
                if(throttle == null) {
                    throttle = Throttle.DEFAULT_INSTANCE;
                }
                boolean burstAllowed = throttle.burstAllowed;
                if(!burstAllowed) {
                    break;
                }

                MyLocationController controller = holder8;
                MarkerController holder13 = controller.locationController;
                
                LayerType satellite = LayerType.SATELLITE;
				// For example, enabled layers SATELLITE and TRAFFIC give a SATELLITE background,
				// and an empty set gives NONE. Without a session, only the marker refresh and
				// camera request happen.
				boolean contains = enabledLayers.enabledLayers.contains(satellite);
                
                MyLocationSession session = holder13.session;
                if(session != null) {
                    session.marker.style.background = contains ? MapBackground.SATELLITE : MapBackground.NONE;
                }
                MyLocationController controller2 = holder8;
                controller2.updateMarker();
                MyLocationUpdater myLocationUpdater = holder8.updater;
                myLocationUpdater.mapCamera.removeCallback(myLocationUpdater);
                myLocationUpdater.mapCamera.requestUpdate();
                break;
            }
            // Any eventType outside 0 to 11 reaches here and throws on each event.
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

}
