/*
 * Delivers a tap to the dispatcher's listeners on the handler's looper. It reads the listener list
 * under the dispatcher's lock, calls each listener outside the lock, and falls back to the default
 * listener.
 */
package com.google.android.apps.gmm.map.events;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.c.en;

import java.util.List;

final class MapEventHandler extends Handler {
    private final MapEventDispatcher owner;

    MapEventHandler(MapEventDispatcher owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The message object must be a MapObjectHolder, or the cast throws ClassCastException.
        MapObjectHolder unpacked = (MapObjectHolder) msg.obj;
        boolean handled = false;
        List<MapTapListener> listeners;
        synchronized (this.owner) {
            // Only the en.a result is taken under the lock; the listener calls that follow run
            // without holding it.
            listeners = en.a(this.owner.listeners);
        }
        // Every listener sees the tap; the default listener only gets it when none handled it.
        for (MapTapListener listener : listeners) {
            boolean locHandled = listener.onMapTap(unpacked);
            // onMapTap runs on the line above, before the OR, so a listener that already handled
            // the tap does not keep later listeners from being called.
            handled = handled || locHandled;
        }
        if (!handled) {
            // The default listener is read into a local once, so the null check and the call use
            // the same value.
            MapTapListener defaultListener = this.owner.defaultListener;
            if (defaultListener != null) {
                defaultListener.onMapTap(unpacked);
            }
        }
    }
}
