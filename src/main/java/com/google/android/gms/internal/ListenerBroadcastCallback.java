/*
 * Handler callback for ListenerBroadcaster that fans lifecycle messages out to every registered
 * CarLifecycleCallback on the handler's looper. What 0 calls onConnected and what 1 calls
 * onDisconnected.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.car.CarDebugFlags;
import com.google.android.gms.car.CarLifecycleCallback;

final class ListenerBroadcastCallback implements Handler.Callback {
    private final ListenerBroadcaster owner;

    ListenerBroadcastCallback(ListenerBroadcaster listenerBroadcaster) {
        this.owner = listenerBroadcaster;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (CarDebugFlags.sEnabled) {
            new StringBuilder(26).append("handleMessage: ").append(message.what);
        }
        switch (message.what) {
            case 0:
                // Iterating the copy-on-write list walks a snapshot, so callbacks that add or
                // remove listeners during the loop do not disturb it.
                for (CarLifecycleCallback onConnected : this.owner.listeners) {
                    onConnected.onConnected();
                }
                break;
            case 1:
                for (CarLifecycleCallback onDisconnected : this.owner.listeners) {
                    onDisconnected.onDisconnected();
                }
                break;
            // Other codes are ignored. True is returned for every message, so none reach the
            // Handler's own handleMessage.
            default:
                new StringBuilder(28).append("unknown message: ").append(message.what);
                break;
        }
        return true;
    }
}
