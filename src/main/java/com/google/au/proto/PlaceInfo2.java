/*
 * Message with a LayoutGroup detail, a TripPlan position, a String label and two int fields,
 * answering framework requests through the dispatch method a. Unlike its neighbours, it builds
 * DEFAULT_INSTANCE in the field initializer and registers it in a separate static block. Java runs
 * static initializers in textual order, so the map receives the constructed object. RouteGuidance
 * hands this default out from four getters when their fields are unset.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.maps.fuel.LayoutGroup;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class PlaceInfo2 extends GeneratedMessageLite<PlaceInfo2, PlaceInfoBuilder2> implements MessageLiteOrBuilder {
    private static volatile Parser<PlaceInfo2> PARSER;
    /**
     * This initializer runs before the static block below, which reads it, because static
     * initialization follows textual order.
     */
    public static final PlaceInfo2 DEFAULT_INSTANCE = new PlaceInfo2();
    public LayoutGroup geoDetail;
    public TripPlan latLng;
    public int kind;
    public String label;
    public int precision;
    /**
     * Holds 2 after construction. Code 2 rewrites it to 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PlaceInfo2.class, DEFAULT_INSTANCE);
    }

    /**
     * Private: instances come only from the field initializer above and case 3 of a.
     */
    private PlaceInfo2() {
        byte b = 2;
        this.memoizedIsInitialized = b;
        // label starts non-null, while geoDetail and latLng stay null and the ints stay 0.
        this.label = "";
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    protected final Object a(int anInt, Object anObject) {
        // For code 0, i is -1 but goes unused, because the else branch throws a
        // NullPointerException first.
        int i = anInt - 1;
        if (anInt != 0) {
            switch (i) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (anObject == null ? 0 : 1);
                    return null;
                case 2:
                    // Code 3 breaks out to the RawMessageInfo return after the if-else; every
                    // other case returns or throws inside the switch.
                    break;
                case 3:
                    return new PlaceInfo2();
                case 4:
                    return new PlaceInfoBuilder2();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PlaceInfo2> messageLite = PARSER;
                    if (messageLite == null) {
                        synchronized (PlaceInfo2.class) {
                            // The second read under the class lock keeps racing threads from each
                            // creating a parser.
                            messageLite = PARSER;
                            if (messageLite == null) {
                                messageLite = new bm<>(DEFAULT_INSTANCE);
                                PARSER = messageLite;
                            }
                        }
                    }
                    return messageLite;
                default:
                    // Codes above 7 and negative codes throw here.
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ContextFlags.verifier(), ""});
    }
}
