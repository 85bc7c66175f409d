/*
 * Holds one message made of two TripPlan fields, a MapTileRequest3 and two int fields, and answers
 * every framework request through the single dispatch method a. The static block builds the shared
 * default instance once and registers it under AreaInfo2.class. Fresh instances, the builder, the
 * default and the lazily created parser all come back through a. a chooses among them by an int
 * code minus one.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.maps.fuel.MapTileRequest3;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class AreaInfo2 extends GeneratedMessageLite<AreaInfo2, AreaInfoBuilder2> implements MessageLiteOrBuilder {
    /**
     * Stays null until the first parser request. It is volatile so that the double-checked locking
     * in a only ever hands out a fully built parser.
     */
    private static volatile Parser<AreaInfo2> PARSER;
    public static final AreaInfo2 DEFAULT_INSTANCE;
    public TripPlan startLatLng;
    public TripPlan endLatLng;
    public MapTileRequest3 bounds;
    public int zoom;
    public int flags;
    /**
     * Set to 2 by the constructor. Case 0 of a returns it, and case 1 overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized;

    static {
        AreaInfo2 areaInfo2 = new AreaInfo2();
        DEFAULT_INSTANCE = areaInfo2;
        GeneratedMessageLite.defaultInstanceMap.put(AreaInfo2.class, areaInfo2);
    }

    /**
     * Private, so new objects come only from the static block and case 3 of a.
     */
    private AreaInfo2() {
        this.memoizedIsInitialized = (byte) 2;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    protected final Object a(int anInt, Object anObject) {
        // Codes map to cases by subtracting one: code 7 selects case 6 and returns the parser.
        // Code 3 selects case 2, which breaks out of the switch to the RawMessageInfo return
        // below. Code 0 takes the else branch and throws a NullPointerException. Codes above 7 or
        // below 0 throw UnsupportedOperationException.
        if (anInt != 0) {
            switch (Integer.valueOf(anInt - 1).intValue()) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // A null argument stores 0 and any non-null argument stores 1.
                    this.memoizedIsInitialized = (byte) (anObject == null ? 0 : 1);
                    return null;
                case 2:
                    break;
                case 3:
                    return new AreaInfo2();
                case 4:
                    return new AreaInfoBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AreaInfo2> messageLite = PARSER;
                    if (messageLite == null) {
                        synchronized (AreaInfo2.class) {
                            // Re-read under the class lock so that two threads racing past the
                            // first null check create only one parser.
                            messageLite = PARSER;
                            if (messageLite == null) {
                                messageLite = new bm<>(DEFAULT_INSTANCE);
                                PARSER = messageLite;
                            }
                        }
                    }
                    return messageLite;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
        // Reached only through case 2, the one case that breaks instead of returning.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ContextFlags.verifier(), "", ""});
    }
}
