/*
 * Lazily builds and caches one bz object for each of two remote methods, GetMap and ListFeatures.
 * Both methods share one service name and are typed by their own request and response messages.
 * Each static getter first reads its volatile field without locking. Only if the field is null
 * does the getter take the class lock, re-check the field, fill a fresh ca builder and store the
 * result, so later calls return the cached object. Both getters lock the same class object, so
 * their first builds never overlap.
 */
package com.google.mapsengine.rpc;

import com.google.au.proto.Config3;
import com.google.au.proto.Journey2;
import com.google.au.proto.Trip;
import com.google.au.proto.Update3;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class MapsEngineMethods {
    /**
     * Stays null until getMap's first successful build. It is volatile so that a thread which
     * reads it as non-null also sees every value written while the object was built.
     */
    private static volatile bz<Config3, Update3> getMapDescriptor = null;
    private static volatile bz<Trip, Journey2> listFeaturesDescriptor = null;

    private MapsEngineMethods() {
    }

    public static bz<Config3, Update3> getMap() {
        bz<Config3, Update3> getMapDescriptor = MapsEngineMethods.getMapDescriptor;
        if (getMapDescriptor == null) {
            synchronized (MapsEngineMethods.class) {
                // Re-read under the lock: if another thread built the object while this one
                // waited, that object is reused instead of a second one being built.
                getMapDescriptor = MapsEngineMethods.getMapDescriptor;
                if (getMapDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.mapsengine.v1.MobileMapsMapsEngineService", "GetMap");
                    builder.d = true;
                    builder.b = b_2.a(Config3.DEFAULT_INSTANCE);
                    builder.c = b_2.a(Update3.DEFAULT_INSTANCE);
                    getMapDescriptor = builder.a();
                    MapsEngineMethods.getMapDescriptor = getMapDescriptor;
                }
            }
        }
        return getMapDescriptor;
    }

    public static bz<Trip, Journey2> listFeatures() {
        bz<Trip, Journey2> listFeaturesDescriptor = MapsEngineMethods.listFeaturesDescriptor;
        if (listFeaturesDescriptor == null) {
            synchronized (MapsEngineMethods.class) {
                listFeaturesDescriptor = MapsEngineMethods.listFeaturesDescriptor;
                if (listFeaturesDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.mapsengine.v1.MobileMapsMapsEngineService", "ListFeatures");
                    builder.d = true;
                    builder.b = b_2.a(Trip.DEFAULT_INSTANCE);
                    builder.c = b_2.a(Journey2.DEFAULT_INSTANCE);
                    listFeaturesDescriptor = builder.a();
                    MapsEngineMethods.listFeaturesDescriptor = listFeaturesDescriptor;
                }
            }
        }
        return listFeaturesDescriptor;
    }
}
