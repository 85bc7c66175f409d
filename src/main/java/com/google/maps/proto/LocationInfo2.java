/*
 * Defines a location message with name, phone and website strings, int flags and sharingMode, and
 * a nested ServiceInfo. A default instance registered under its class at load is
 * LocationInfoBuilder2's starting point. Method a answers request 1 with 1 and request 2 with
 * null. Request 3 builds a du from seven args with the SharingCodes verifier fifth. The other
 * requests create instances or builders, return the default, or share one lazily built parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationInfo2 extends bk<LocationInfo2, LocationInfoBuilder2>
        implements dh {
    public static final LocationInfo2 DEFAULT_INSTANCE;

    public ServiceInfo address;
    public int flags;
    public String name = "";
    public String phone = "";
    public int sharingMode;
    public String website = "";

    static {
        DEFAULT_INSTANCE = new LocationInfo2();
        ag_2.put(LocationInfo2.class, DEFAULT_INSTANCE);
    }
    private LocationInfo2() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2: {
                // That verifier accepts only inputs 0, 1 and 2, the ones
                // SharingCodes.toInternalIndex maps to a nonzero mode.
                Object[] args = { "", "", "", "", SharingCodes.getSharingVerifier(), "", "" };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new LocationInfo2();
            case 4:
                return new LocationInfoBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER and the locked second check keep parser creation to a single
                // instance shared by all threads.
                if ((result = PARSER) == null) {
                    synchronized (LocationInfo2.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<LocationInfo2> PARSER;
}
