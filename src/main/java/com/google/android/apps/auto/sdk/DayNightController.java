/*
 * Switches the car's day/night display mode through a CarSearchApi, gated by a capabilities object
 * of type ab. The constructor disables each mode whose flag on that object returns true (a() for
 * auto, c() for day, b() for night), and the matching enable method later skips the call for that
 * same mode. With a null capabilities object nothing is disabled and every enable call goes
 * through. Every remote call catches RemoteException and ignores it, so each method returns
 * normally whether or not the switch happened.
 */
package com.google.android.apps.auto.sdk;

import android.os.RemoteException;

public final class DayNightController {
    public final CarSearchApi carApi;
    private final com.google.android.gms.car.ab capabilities;

    DayNightController(CarSearchApi carSearchApi, com.google.android.gms.car.ab sensorCapabilities) {
        this.carApi = carSearchApi;
        this.capabilities = sensorCapabilities;
        com.google.android.gms.car.ab sensorCapabilities2 = this.capabilities;
        if (sensorCapabilities2 != null) {
            if (sensorCapabilities2.a()) {
                try {
                    this.carApi.disableAutoMode();
                } catch (RemoteException unused) {
                }
            }
            if (this.capabilities.c()) {
                try {
                    this.carApi.disableDayMode();
                } catch (RemoteException unused2) {
                }
            }
            if (this.capabilities.b()) {
                try {
                    this.carApi.disableNightMode();
                } catch (RemoteException unused3) {
                }
            }
        }
    }

    public final void setDayNightStyle(int i) {
        new StringBuilder(28).append("setDayNightStyle ").append(i);
        try {
            // The style value is passed straight to the car API without any range check.
            this.carApi.setDayNightStyle(i);
        } catch (RemoteException unused) {
        }
    }

    public final void enableNightMode() {
        com.google.android.gms.car.ab sensorCapabilities = this.capabilities;
        // This is skipped in exactly the case where the constructor disabled night mode.
        if (sensorCapabilities == null || !sensorCapabilities.b()) {
            try {
                this.carApi.enableNightMode();
            } catch (RemoteException unused) {
            }
        }
    }

    public final void enableDayMode() {
        com.google.android.gms.car.ab sensorCapabilities = this.capabilities;
        if (sensorCapabilities == null || !sensorCapabilities.c()) {
            try {
                this.carApi.enableDayMode();
            } catch (RemoteException unused) {
            }
        }
    }

    public final void enableAutoMode() {
        com.google.android.gms.car.ab sensorCapabilities = this.capabilities;
        if (sensorCapabilities == null || !sensorCapabilities.a()) {
            try {
                this.carApi.enableAutoMode();
            } catch (RemoteException unused) {
            }
        }
    }
}
