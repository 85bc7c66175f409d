/*
 * Runs on a handler's looper and turns messages queued by WeakHostForwarder into calls on the
 * host's current CarEventListener, so listener calls run on that looper's thread.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.car.CarEventListener;

final class HostMessageHandler implements Handler.Callback {
    private final CarCallbackHost host;

    HostMessageHandler(CarCallbackHost carCallbackHost) {
        this.host = carCallbackHost;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // The listener is read for each message; when it is null the message is dropped, yet true
        // is still returned so the message counts as consumed.
        CarEventListener carEventListener = this.host.listener;
        if (carEventListener != null) {
            switch (message.what) {
                case 1:
                    // What 1 carries two ints in arg1 and arg2 and a boxed Integer in obj,
                    // matching what WeakHostForwarder.onInputEvent sends.
                    carEventListener.onInputEvent(message.arg1, message.arg2, ((Integer) message.obj).intValue());
                    break;
                case 2:
                    carEventListener.onEvent(message.arg1);
                    break;
                default:
                    new StringBuilder(String.valueOf(message).length() + 19).append("Unexpected message ").append(message);
                    break;
            }
        }
        return true;
    }
}
