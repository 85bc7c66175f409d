/*
 * Receives car event callbacks and reposts them to the host's handler as messages 1 and 2 for
 * HostMessageHandler, holding the host weakly so events stop once it is collected.
 */
package com.google.android.gms.internal;

import com.google.android.gms.car.CarEventCallbackStub;

import java.lang.ref.WeakReference;

final class WeakHostForwarder extends CarEventCallbackStub {
    private final WeakReference<CarCallbackHost> hostRef;

    public WeakHostForwarder(CarCallbackHost carCallbackHost) {
        this.hostRef = new WeakReference<>(carCallbackHost);
    }

    @Override
    public final void onInputEvent(int i, int i2, int i3) {
        CarCallbackHost carCallbackHost = this.hostRef.get();
        if (carCallbackHost != null) {
            // The third int is boxed into obj, because a Message carries only two int arguments.
            carCallbackHost.handler.sendMessage(carCallbackHost.handler.obtainMessage(1, i, i2, Integer.valueOf(i3)));
        }
    }

    @Override
    public final void onEvent(int i) {
        CarCallbackHost carCallbackHost = this.hostRef.get();
        if (carCallbackHost != null) {
            // arg2 is 0; the what 2 branch of HostMessageHandler reads only arg1.
            carCallbackHost.handler.sendMessage(carCallbackHost.handler.obtainMessage(2, i, 0));
        }
    }
}
