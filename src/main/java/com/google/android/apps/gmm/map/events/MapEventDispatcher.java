/*
 * Holds the tap listeners and the one default listener that MapEventHandler serves on the main
 * thread. Listener changes are synchronized on the dispatcher, and the handler locks the same
 * object while reading the list.
 */
package com.google.android.apps.gmm.map.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MapEventDispatcher {
    /**
     * Bound to the main looper, so messages posted here are handled on the main thread no matter
     * which thread sends them.
     */
    public final Handler handler = new MapEventHandler(this, Looper.getMainLooper());
    @Nullable
    public MapTapListener defaultListener;
    public final List<MapTapListener> listeners = new ArrayList();

    @Inject
    public MapEventDispatcher() {
    }

    /**
     * Only one default listener is allowed; to replace it, call clearDefaultListener first, or
     * this throws IllegalStateException.
     */
    public final synchronized void setDefaultListener(MapTapListener listener) {
        if (this.defaultListener != null) {
            throw new IllegalStateException(String.valueOf("defaultMapTapEventListener is already set."));
        }
        this.defaultListener = listener;
    }

    public final synchronized void clearDefaultListener() {
        this.defaultListener = null;
    }

    /**
     * ArrayList allows duplicates, so a listener added twice is stored twice; each removeListener
     * call removes only its first occurrence.
     */
    public final synchronized void addListener(MapTapListener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void removeListener(MapTapListener listener) {
        this.listeners.remove(listener);
    }
}
