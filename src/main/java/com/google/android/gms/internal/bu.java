/*
 * Sets up a listener relay for a car manager. It builds a bv on the given looper and registers it
 * with the manager when the manager's a() reports 0. An IllegalStateException whose message is
 * "CarNotConnected" is turned into car.ah. Other exceptions pass through rethrow unchanged.
 */
package com.google.android.gms.internal;

import android.os.Looper;

public final class bu implements com.google.android.gms.car.r {
    // Receives the service callbacks and dispatches them on the given looper
    public final bv a;

    private final com.google.android.gms.car.bm b;

    public bu(com.google.android.gms.car.bm carManager, Looper looper) {
        try {
            this.b = carManager;
            this.a = new bv(looper);

            int n;
            try {
                n = this.b.a();
                // Registration happens only for status 0, which also returns early. Any other
                // value skips registration and falls through to building the error text below.
                if (n == 0) {
                    this.b.a(this.a);
                }
                if (n == 0) {
                    return;
                }
            } catch (IllegalStateException e) {
                if ("CarNotConnected".equals(e.getMessage())) {
                    throw new com.google.android.gms.car.ah();
                }
                throw e;
            }

            StringBuilder stringBuilder = new StringBuilder(63);
            stringBuilder.append("CarBluetoothConnectionManager initialization error: ");
            stringBuilder.append(n);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception such as car.ah leave the constructor without
        // being declared.
        throw (T) thrown;
    }
}
