/*
 * Creates a Handler on the given looper with a callback that accepts and ignores every message;
 * neither the session service nor the handler is stored.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.car.CarCallbackMarker;
import com.google.android.gms.car.CarSessionService;

public final class CarSessionHandler implements CarCallbackMarker {
    private final Handler.Callback callback = new NullHandlerCallback(this);

    public CarSessionHandler(CarSessionService sessionService, Looper looper) {
        new Handler(looper, this.callback);
    }
}
