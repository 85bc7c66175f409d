/*
 * Two callbacks for the controller. a() refreshes the forced-logging flag from a.e when a.e is
 * present, then passes the semaphore q to cx.a. b() removes every available permit from q before
 * calling the controller's q().
 */
package com.google.android.gms.internal;

final class ax implements com.google.android.gms.car.d_2 {

    ax(ar controller) {
        this.a = controller;
    }

    @Override
    public final void a() {
        if (com.google.android.gms.car.ad.a) {
            String str = a.F;
        }
        if (a.e != null) {
            try {
                // If reading the setting throws any of these errors, ad.a is not called and the
                // logging flag keeps its previous value.
                com.google.android.gms.car.ad.a(a.e.a("car_force_logging"));
            } catch (com.google.android.gms.car.ah | IllegalArgumentException | IllegalStateException | SecurityException ignored) {
            }
        }
        com.google.android.gms.car.cx.a(a.q);
    }

    @Override
    public final void b() {
        if (com.google.android.gms.car.ad.a) {
            String str = a.F;
        }
        a.q.drainPermits();
        a.q();
    }

    private final ar a;
}
