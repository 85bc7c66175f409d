/*
 * Message holding three strings, a nested PlaceInfo and two ints, served to the framework through
 * a, which switches on the operation number minus one. The constructor sets the strings to empty,
 * so they are not null on a fresh instance, while place stays null until assigned. Message info
 * carries StatusEnum's verifier. New instances and builders are made per call, and the parser is
 * created once and cached in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocationProto extends bk<LocationProto, LocationProtoBuilder> implements dh {
    private static volatile dp<LocationProto> PARSER;
    public static final LocationProto DEFAULT_INSTANCE = new LocationProto();
    public String url;
    public String id;
    public String label;
    public com.google.maps.proto.PlaceInfo place;
    public int rank;
    public int status;

    /**
     * This constructor also runs for DEFAULT_INSTANCE, so the shared default has empty rather than
     * null strings.
     */
    private LocationProto() {
        id = "";
        url = "";
        label = "";
    }

    // Generated-message operations, selected by a 1-based operation number.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: // memoized is-initialized state
                result = (byte) 1;
                break;
            case 1: // set memoized is-initialized state
                break;
            case 2: // message info
                {
                    Object[] objects = {"",
                            "",
                            StatusEnum.verifier(),
                            "",
                            "",
                            "",
                            ""};
                    LocationProto defaultProtoType = DEFAULT_INSTANCE;
                    result = new du(defaultProtoType,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new LocationProto();
                break;
            case 4:
                result = new LocationProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6: // parser, created once on first use
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock matters when two threads both saw null:
                    // only the first to enter builds a parser, and the other returns that parser.
                    synchronized (LocationProto.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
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


    static {
        // Stores the default in ag_2, keyed by LocationProto.class. This block must stay below the
        // DEFAULT_INSTANCE initializer, because static code runs in text order.
        ag_2.put(LocationProto.class, DEFAULT_INSTANCE);
    }


}
