/*
 * Lazily builds and caches a single bz object for GetNavigationSatelliteEphemeris, typed by
 * OriginPlace as request and StyleGroup as response. The getter uses double-checked locking on the
 * class object, so one successful build is shared by all later calls, which skip the lock.
 */
package com.google.navsatephemeris.rpc;

import com.google.maps.fuel.OriginPlace;
import com.google.maps.fuel.StyleGroup;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class NavigationSatelliteEphemerisMethods {
    private static volatile bz<OriginPlace, StyleGroup> navigationSatelliteEphemerisDescriptor = null;

    private NavigationSatelliteEphemerisMethods() {
    }

    public static bz<OriginPlace, StyleGroup> getNavigationSatelliteEphemeris() {
        bz<OriginPlace, StyleGroup> navigationSatelliteEphemerisDescriptor = NavigationSatelliteEphemerisMethods.navigationSatelliteEphemerisDescriptor;
        if (navigationSatelliteEphemerisDescriptor == null) {
            synchronized (NavigationSatelliteEphemerisMethods.class) {
                navigationSatelliteEphemerisDescriptor = NavigationSatelliteEphemerisMethods.navigationSatelliteEphemerisDescriptor;
                if (navigationSatelliteEphemerisDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.navigationsatelliteephemeris.v1.MobileMapsNavigationSatelliteEphemerisService", "GetNavigationSatelliteEphemeris");
                    builder.d = true;
                    builder.b = b_2.a(OriginPlace.DEFAULT_INSTANCE);
                    builder.c = b_2.a(StyleGroup.DEFAULT_INSTANCE);
                    navigationSatelliteEphemerisDescriptor = builder.a();
                    // The field is written only after builder.a() returns, so if the build throws,
                    // the field stays null and the next call tries again. A thread that reads the
                    // field without the lock sees either null or the finished object.
                    NavigationSatelliteEphemerisMethods.navigationSatelliteEphemerisDescriptor = navigationSatelliteEphemerisDescriptor;
                }
            }
        }
        return navigationSatelliteEphemerisDescriptor;
    }
}
