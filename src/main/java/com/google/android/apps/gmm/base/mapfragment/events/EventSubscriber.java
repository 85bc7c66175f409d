/*
 * Applies bus events to the map through a single handler class whose integer kind picks the
 * action. App events, state changes and server parameter changes each notify the map. A tracking
 * mode update goes to both the tracking controller and the map. A location fix updates the map and
 * may animate the camera toward it. The payload is the TileCache holding the MapController, and
 * the handler argument carries the event value.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.map.traffic.location.GmmLocation;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class EventSubscriber<T> extends TypedEvent<T> {
    /**
     * Selects the branch in handleEvent; kinds 0 to 4 are handled, and any other value throws only
     * when an event is dispatched.
     */
    private final int kind;

    EventSubscriber(final int kind, final Class<?> clazz, final T payload) {
        super(clazz, payload);
        this.kind = kind;
    }

    /**
     * Used for tracking mode events, which need a thread type, so the kind is fixed to 1 here
     * instead of being passed in.
     */
    EventSubscriber(final Class<?> clazz, final T payload, final ThreadType t) {
        super(clazz, payload, t);
        this.kind = 1;
    }

    @Override
    public void handleEvent(Object arg) {
        switch (this.kind) {
        case 0:
            ((TileCache) this.payload).map.mapRendererProvider.get()
                    .getMap().onAppEvent();
            break;
        case 1: {
            final TileCache arg2 = (TileCache) this.payload;
            final TrackingModeHolder arg3 = (TrackingModeHolder) arg;

            final MapController map = arg2.map;
            final TrackingMode mode = arg3.mode;

            // The same mode is applied first to the tracking controller and then to the map, each
            // through a fresh renderer lookup.
            map.mapRendererProvider.get().getTrackingController()
                    .setTrackingMode(mode);
            map.mapRendererProvider.get().getMap()
                    .setTrackingMode(mode);
            break;
        }
        case 2:
            ((TileCache) this.payload).map.mapRendererProvider.get()
                    .getMap().onStateChanged();
            break;
        case 3:
            ((TileCache) this.payload).map.mapRendererProvider.get()
                    .getMap().onServerParametersChanged();
            break;
        case 4: {
            final TileCache arg4 = (TileCache) this.payload;
            final ValueHolder holder = (LocationFix) arg;
            final MapController map2 = arg4.map;
            // The fix is handed to the map even when it is null; only the camera step below
            // requires a non-null location.
            final GmmLocation f = (GmmLocation) holder.getValue();
            map2.mapRendererProvider.get().getMap().setLocation(f);
            // The camera moves only while the controller is loading and the engine is following
            // the location; otherwise the fix just updates the map.
            if (map2.isLoading && map2.mapEngineHolder.get().isFollowingLocation() && f != null) {
                // compareAndSet makes onFirstLocation run once: the first qualifying fix flips
                // uiReady from false to true, and later fixes find it already true.
                if (map2.uiReady.compareAndSet(false, true)) {
                    map2.mapRenderState.onFirstLocation();
                }

                final CameraPosition m = map2.mapRendererProvider.get().getCamera().position;
                if (m != null) {
                    // The current camera is copied into a builder, the engine adjusts it toward
                    // the fix, and a new position built from the builder's target, zoom, tilt,
                    // bearing and bounds is animated with no callback; if there is no camera
                    // position, nothing is animated.
                    final CameraPositionBuilder a = CameraPosition.toBuilder(m);
                    map2.mapEngineHolder.get().applyLocation(a,
                            new LatLng2(f.getLatitude(), f.getLongitude()));
                    map2.mapRendererProvider.get().getMap()
                            .animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(a.target,
                                    a.zoom, a.tilt, a.bearing, a.bounds)), null);
                }
            }
            break;
        }
        default:
            throw new RuntimeException(
                    "SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
