/*
 * Maps a service name string to a manager object taken from the backend bx, with one backend
 * getter for each recognised name. An unrecognised name, or a name whose getter returns null,
 * raises com.google.android.gms.car.ai. Any exception, including a checked one thrown by a getter,
 * passes through the rethrow helper unchanged.
 */
package com.google.android.gms.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Translates a service name to the matching manager.
 */
public final class bq implements com.google.android.gms.car.o {
    private final bx a;

    public bq(bx backend) {
        this.a = backend;
        new ConcurrentHashMap<>();
    }

    @Override
    public final Object a(String serviceName) {
        try {
            Object obj = null;
            // A switch on a String matches with equals, so names are case-sensitive. A null name
            // throws NullPointerException here, and the catch then rethrows it.
            switch (serviceName) {
                case "car_navigation_service":
                    obj = a.g();
                    break;
                case "car_retail_mode_service":
                    obj = a.f();
                    break;
                case "car_call_service":
                    obj = a.h();
                    break;
                case "car_window_service":
                    obj = a.i();
                    break;
                case "audio":
                    obj = a.j();
                    break;
                case "app_focus":
                    obj = a.k();
                    break;
                case "info":
                    obj = a.n();
                    break;
                case "car_1p":
                    obj = a.m();
                    break;
                case "car_bluetooth_conn":
                    obj = a.l();
                    break;
                case "sensor":
                    obj = a.e();
                    break;
            }
            // For example, "sensor" returns a.e(), but "Sensor" matches no case, leaves obj null
            // and ends in the exception below.
            if (obj == null) {
                StringBuilder stringBuilder = new StringBuilder("could not find a manager for the given serviceName:  serviceName = ");
                stringBuilder.append(serviceName);
                throw new com.google.android.gms.car.ai(stringBuilder.toString());
            }
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
