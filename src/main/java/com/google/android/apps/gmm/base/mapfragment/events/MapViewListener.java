/*
 * Each gesture handler first acknowledges the gesture session, then may post an event, then calls
 * the superclass handler. Scroll posts the finger event, release posts the point, fling posts a
 * target reset and sometimes a zoom level, and down posts a shared singleton. Tap and long press
 * post nothing themselves.
 */
package com.google.android.apps.gmm.base.mapfragment.events;

import com.google.android.apps.gmm.map.events.EmptySingleton;
import com.google.android.apps.gmm.map.events.MapScrollEvent;
import com.google.android.apps.gmm.map.events.NullMapTarget;
import com.google.android.apps.gmm.map.events.PointWithView;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.map.gesture.GestureSession;
import com.google.android.apps.gmm.map.gesture.TapLongPressDispatcher;
import com.google.android.apps.gmm.map.camera.MapObjectFactory;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.events.EventBus;

// Posts map gesture events to the event bus before passing them on to the default handling.
public final class MapViewListener extends TapLongPressDispatcher {

    private final EventBus bus;

    @f.b.a_2
    public MapViewListener(final EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void onTap(final MapObjectFactory mapviewport, final LatLng2 latlng,
                      final GestureSession session) {

        session.acknowledge();
        super.onTap(mapviewport, latlng, session);
    }

    @Override
    public void onScroll(final MapObjectFactory mapviewport, final FingerEvent event,
                         final GestureSession session) {

        session.acknowledge();
        // The scroll event wraps the raw finger event, not the map position.
        this.bus.post(new MapScrollEvent(event));

        super.onScroll(mapviewport, event, session);
    }

    @Override
    public void onLongPress(final MapObjectFactory mapviewport, final LatLng2 latlng,
                            final GestureSession session) {

        session.acknowledge();
        super.onLongPress(mapviewport, latlng, session);
    }

    @Override
    public void onUp(final MapObjectFactory mapviewport, final LatLng2 latlng,
                     final GestureSession session) {

        session.acknowledge();
        // The release position is posted wrapped in a PointWithView.
        this.bus.post(new PointWithView(latlng));
        super.onUp(mapviewport, latlng, session);
    }

    @Override
    public void onDoubleTap(final MapObjectFactory mapviewport, final LatLng2 latlng,
                            final GestureSession session) {
        // Treated as a release: it acknowledges, posts a PointWithView and calls super.onUp, so
        // the superclass double-tap handler is not reached from here.
        this.onUp(mapviewport, latlng, session);
    }

    @Override
    public void onFling(final MapObjectFactory mapviewport, final float x, final float y,

                        final float velocity, final boolean magnitude, final GestureSession session) {

        session.acknowledge();
        // Every fling first posts NullMapTarget, whatever the value of the magnitude flag.
        this.bus.post(NullMapTarget.INSTANCE);
        // A ZoomLevel is posted only when the flag is true, built from x; for example x 2.5 with
        // the flag set posts ZoomLevel(2.5).
        if (magnitude) {
            this.bus.post(new ZoomLevel(x));
        }
        super.onFling(mapviewport, x, y, velocity, magnitude, session);
    }

    @Override
    public void onDown(final MapObjectFactory mapviewport, final GestureSession session) {

        session.acknowledge();
        // A touch down posts the shared EmptySingleton instance, not a new object.
        this.bus.post(EmptySingleton.INSTANCE);
        super.onDown(mapviewport, session);
    }

}
