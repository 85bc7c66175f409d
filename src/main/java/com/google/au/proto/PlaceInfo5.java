/*
 * Message type holding a name, two ints, an Address2 and three nested message references,
 * PlaceCategory, PlaceOptions and PlaceMetadata, served by one dispatch method a(int, Object).
 * Request numbers 1 to 7 map onto cases 0 to 6, and requests 1 and 2 keep no state. The static
 * field a is declared after DEFAULT_INSTANCE, and static fields initialize in text order, so a
 * refers to the same built object that the static block registers.
 */
package com.google.au.proto;

import com.google.maps.proto.Address2;

public final class PlaceInfo5 extends com.google.ag.bk<PlaceInfo5, PlaceInfoBuilder4> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceInfo5> PARSER;
    public static final PlaceInfo5 DEFAULT_INSTANCE = new PlaceInfo5();
    public int flags;
    public PlaceCategory category_;
    public int latitudeE7_;
    public int longitudeE7_;
    public Address2 position_;
    public PlaceOptions options_;
    public PlaceMetadata metadata_;
    public String name_ = "";

    static {
        com.google.ag.bk.ag_2.put(PlaceInfo5.class, DEFAULT_INSTANCE);
    }

    private PlaceInfo5() {}

    // Lite-runtime operation dispatch; operation 0 is invalid.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // Request 0 is rejected here with a NullPointerException before the switch is reached.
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
                    Object[] objects = {"", "", "", "", "", "", "", ""};
                    PlaceInfo5 defaultInstance = PlaceInfo5.DEFAULT_INSTANCE;
                    result = new com.google.ag.du(defaultInstance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new PlaceInfo5();
                break;
            case 4:
                result = new PlaceInfoBuilder4();
                break;
            case 5:
                result = PlaceInfo5.DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceInfo5.class) {
                        result = PARSER;
                        if (result == null) {
                            // Only the first thread to find PARSER null under the lock creates the
                            // parser; later calls return that same one.
                            com.google.ag.bm parser = new com.google.ag.bm<>(PlaceInfo5.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the short name that callers use. */
    public static final PlaceInfo5 a = DEFAULT_INSTANCE;
}
