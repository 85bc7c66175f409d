/*
 * Keeps text fields for name, address, phone and description alongside a LatLngPoint2 bounds and
 * int latitude and longitude. The default instance is made by the field initializer, stored in
 * bk.ag_2 by the static block, and then served by method a along with new copies, builders, a du
 * over it and a parser cached on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.PlanStatus;

public final class Landmark extends bk<Landmark, LandmarkBuilder> implements dh {
    /**
     * Declared first, so it is built before the static block reads it; instance field initializers
     * still run inside this constructor call, so its strings start empty rather than null.
     */
    public static final Landmark DEFAULT_INSTANCE = new Landmark();
    public String name = "";
    public String address = "";
    public String phone = "";
    public String description = "";
    public LatLngPoint2 bounds;
    public int latitude;
    public int longitude;
    private static volatile dp<Landmark> PARSER;

    private Landmark() {
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Landmark> landmarkResponseMessage = null;

        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The PlanStatus validator is the only non-string entry and sits last of the
                // eight.
                Object[] objectArray = new Object[]{"", "", "", "", "", "", "", PlanStatus.getValidator()};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new Landmark();
            case 4:
                return new LandmarkBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                if ((landmarkResponseMessage = PARSER) == null) {
                    Class<Landmark> clz = Landmark.class;
                    synchronized (clz) {
                        landmarkResponseMessage = PARSER;
                        if (landmarkResponseMessage == null) {
                            PARSER = landmarkResponseMessage = new bm<Landmark>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return landmarkResponseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Class<Landmark> clz = Landmark.class;
        bk.ag_2.put(clz, DEFAULT_INSTANCE);
    }
}
