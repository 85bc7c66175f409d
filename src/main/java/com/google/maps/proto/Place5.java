/*
 * Defines Place5, a message with a RouteLeg2 details field, a String label, an Object payload and
 * an int payloadCase, and it implements PlaceOrBuilder rather than dh directly. Its method a
 * answers indices 1 to 7 with the byte 1, null, a du over an eight-entry array naming PlaceInfo,
 * Category's verifier and Rating, a new Place5, a new PlaceBuilder4, DEFAULT_INSTANCE, or a parser
 * that is cached after first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.Category;

public final class Place5 extends bk<Place5, PlaceBuilder4> implements PlaceOrBuilder {
    private static volatile dp<Place5> PARSER;
    public static final Place5 DEFAULT_INSTANCE = new Place5();
    public int flags;
    /**
     * New instances start with payloadCase 0 and payload null.
     */
    public int payloadCase = 0;
    public RouteLeg2 details;
    public Object payload;
    public String label = "";

    static {
        bk.ag_2.put(Place5.class, DEFAULT_INSTANCE);
    }

    private Place5() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        // Index 0 throws NullPointerException, and since the case index is one less than method,
        // method 3 reaches the du branch.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", PlaceInfo.class, "", Category.getVerifier(), "", Rating.class};
                Place5 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new Place5();
                break;
            }
            case 4: {
                result = new PlaceBuilder4();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // Second null check under the class lock, so only one bm parser is ever
                    // stored.
                    synchronized (Place5.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
