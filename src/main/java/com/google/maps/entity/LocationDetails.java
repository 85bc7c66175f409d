/*
 * Defines a record holding a TransitRoute location, a TransitSegment details and a bitField, and
 * serves its shared objects through dispatch method a. The static block creates DEFAULT_INSTANCE
 * and records it in bk.ag_2. The LocationDetailsBuilder, du and bm that a hands out all start from
 * that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationDetails extends bk<LocationDetails, LocationDetailsBuilder> implements dh {

    public static final LocationDetails DEFAULT_INSTANCE;
    private static volatile dp<LocationDetails> PARSER;
    public int bitField;
    public TransitRoute location;
    public TransitSegment details;

    static {
        LocationDetails defaultInstance;

        defaultInstance = new LocationDetails();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(LocationDetails.class, defaultInstance);
    }

    /**
     * Sets nothing, so both object fields of a new instance, the default one included, are null.
     */
    private LocationDetails() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            // Throwing null here raises a NullPointerException for code 0.
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                // Code 1 returns the byte 1, boxed as a Byte because result is an Object.
                break;

            case 1:
                break;

            case 2:
                // Holds three strings and, unlike Entry's array, no class entries for du.
                Object[] objs = new Object[]{"", "", ""};
                LocationDetails defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new LocationDetails();
                break;

            case 4:
                result = new LocationDetailsBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocationDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
