/*
 * Holds the lifecycle listeners and creates a Handler on the given looper whose callback
 * broadcasts connect and disconnect messages to them; the state service and the handler are not
 * stored.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.car.CarLifecycleCallback;
import com.google.android.gms.car.CarStateMarker;
import com.google.android.gms.car.CarStateService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster implements CarStateMarker {
    private final Handler.Callback callback = new ListenerBroadcastCallback(this);
    /**
     * Copy-on-write, so listeners can be added or removed while a broadcast iterates.
     */
    public final List<CarLifecycleCallback> listeners = new CopyOnWriteArrayList<>();

    public ListenerBroadcaster(CarStateService stateService, Looper looper) {
        new Handler(looper, this.callback);
    }
}
