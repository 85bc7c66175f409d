/*
 * Each static getter returns one RPC descriptor for the MobileMapsLocationService, builds it on
 * first call and keeps it in its own volatile field. The build uses double-checked locking on the
 * class object: a lock-free read, then a locked re-check, then a build whose result is stored only
 * once it is complete. Both getters share that monitor, so their first builds run one at a time.
 * Later calls take no lock at all.
 */
package com.google.mobilemaps.location;

import com.google.protos.mobilemaps.messages.SnapToPlaceRequest;
import com.google.protos.mobilemaps.messages.SnapToPlaceResponse;
import com.google.protos.mobilemaps.messages.location.LocationShiftRequest;
import com.google.au.a.a.messages.SearchRequest;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/**
 * Lazily built, cached method descriptors for MobileMapsLocationService.
 * Builder fields: a is the full method name, b and c the request and response marshallers, e the method type.
 */
public final class MobileMapsLocationServiceMethods {
    /**
     * Null until getLocationShiftMethod first runs. It is written only inside that method's locked
     * re-check, so once set it stays the same instance.
     */
    private static volatile bz<LocationShiftRequest, SearchRequest> getLocationShiftDescriptor;
    /**
     * Same rule for getSnapToPlaceMethod. Being volatile, a value written under the lock is
     * visible to threads that read it without locking.
     */
    private static volatile bz<SnapToPlaceRequest, SnapToPlaceResponse> snapToPlaceDescriptor;

    private MobileMapsLocationServiceMethods() {
    }

    public static bz<SnapToPlaceRequest, SnapToPlaceResponse> getSnapToPlaceMethod() {
        // One volatile read into a local serves both the null test and the return, so the fast
        // path cannot test one value and return another.
        bz<SnapToPlaceRequest, SnapToPlaceResponse> snapToPlaceMethod = snapToPlaceDescriptor;
        if (snapToPlaceMethod == null) {
            synchronized (MobileMapsLocationServiceMethods.class) {
                snapToPlaceMethod = snapToPlaceDescriptor;
                // Re-checked under the lock: if two threads both saw null, the second to get the
                // lock finds the first one's descriptor here and returns it instead of building a
                // second.
                if (snapToPlaceMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.location.v1.MobileMapsLocationService",
                            "SnapToPlace");
                    builder.d = true;
                    builder.b = b_2.a(SnapToPlaceRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(SnapToPlaceResponse.DEFAULT_INSTANCE);
                    snapToPlaceMethod = builder.a();
                    // Written only after the build has returned, so no thread reading the field
                    // outside the lock can see a descriptor that is not finished.
                    snapToPlaceDescriptor = snapToPlaceMethod;
                }
            }
        }
        return snapToPlaceMethod;
    }

    public static bz<LocationShiftRequest, SearchRequest> getLocationShiftMethod() {
        bz<LocationShiftRequest, SearchRequest> locationShiftMethod = getLocationShiftDescriptor;
        if (locationShiftMethod == null) {
            synchronized (MobileMapsLocationServiceMethods.class) {
                locationShiftMethod = getLocationShiftDescriptor;
                if (locationShiftMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.location.v1.MobileMapsLocationService",
                            "GetLocationShift");
                    builder.d = true;
                    builder.b = b_2.a(LocationShiftRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(SearchRequest.DEFAULT_INSTANCE);
                    locationShiftMethod = builder.a();
                    getLocationShiftDescriptor = locationShiftMethod;
                }
            }
        }
        return locationShiftMethod;
    }
}
