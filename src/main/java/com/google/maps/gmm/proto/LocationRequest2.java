/*
 * Defines a message type with an Object payload_, an int kind_ starting at 0, the ints bitField0_
 * and flags_, a LatLng location_ and a string name_; its builder type is ContainerBuilder. It
 * keeps no initialization byte, so dispatch case 0 always yields 1 and case 1 does nothing. Case 2
 * pairs the default instance with an array that includes ViewBounds.class and EditSource's
 * verifier, and the other cases create instances or builders, or return the default instance and a
 * lazily made parser.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.entity.LatLng;
import com.google.maps.entity.ViewBounds;

public final class LocationRequest2 extends com.google.ag.bk<LocationRequest2, ContainerBuilder> implements dh {
    public static final LocationRequest2 DEFAULT_INSTANCE;
    private static volatile dp<LocationRequest2> PARSER;
    /**
     * Declared as Object, so this class does not fix the runtime type of what it holds.
     */
    public Object payload_;
    public int kind_ = 0;
    public int bitField0_;
    public int flags_;
    public LatLng location_;
    public String name_ = "";

    static {
        LocationRequest2 defaultInstance = new LocationRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(LocationRequest2.class, defaultInstance);
    }

    private LocationRequest2() {
    }

    // Message dispatch: the operation index selects what is returned.
    @Override
    protected final Object a(int i, Object obj) {
        // The null start lets case 1 fall straight through to the return with null.
        Object result = null;
        int index = i - 1;
        // throw null gives NullPointerException for i == 0; otherwise i - 1 picks the case, so i =
        // 5 makes a new ContainerBuilder.
        if (i == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", "", "", ViewBounds.class, "", "", EditSource.getVerifier()};
                    LocationRequest2 defaultInstance = DEFAULT_INSTANCE;
                    result = new du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new LocationRequest2();
                break;
            case 4:
                result = new ContainerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: read once, and only when it is null lock LocationRequest2.class
                // and read again before building, so concurrent first calls share one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationRequest2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for i greater than 7 or below 0.
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
