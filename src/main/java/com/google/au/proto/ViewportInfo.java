/*
 * Message holding a TripPlan position, a String label, a MapResponse detail and two int fields,
 * with the same dispatch pattern as AreaInfo2 and PlaceInfo2. The static block creates and
 * registers a shared default instance. The dispatch method a returns initialization state, schema
 * data, new instances, builders, the default or a lazily built parser according to an int code.
 * RouteGuidance returns the default from getViewport when its field is unset.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.maps.fuel.MapResponse;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class ViewportInfo extends GeneratedMessageLite<ViewportInfo, ViewportInfoBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile so the double-checked locking in a publishes a fully constructed parser.
     */
    private static volatile Parser<ViewportInfo> PARSER;
    public static final ViewportInfo DEFAULT_INSTANCE;
    public TripPlan latLng;
    public String label;
    public MapResponse viewportDetail;
    public int zoomLevel;
    public int flags;
    /**
     * Holds 2 after construction. Case 1 of a replaces it with 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized;

    static {
        ViewportInfo viewportInfo = new ViewportInfo();
        DEFAULT_INSTANCE = viewportInfo;
        GeneratedMessageLite.defaultInstanceMap.put(ViewportInfo.class, viewportInfo);
    }

    /**
     * Private: new ViewportInfo objects come only from the static block and case 3 of a.
     */
    private ViewportInfo() {
        byte b = 2;
        this.memoizedIsInitialized = b;
        // label starts non-null. latLng and viewportDetail stay null and the ints stay 0.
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
                // Code 3 lands here and breaks out to the RawMessageInfo return after the if-else;
                // every other case returns or throws inside the switch.
                case 2:
                    break;
                case 3:
                    return new ViewportInfo();
                case 4:
                    return new ViewportInfoBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ViewportInfo> messageLite = PARSER;
                    if (messageLite == null) {
                        synchronized (ViewportInfo.class) {
                            // The re-read under the class lock lets only the first of several
                            // racing threads create the parser.
                            messageLite = PARSER;
                            if (messageLite == null) {
                                messageLite = new bm<>(DEFAULT_INSTANCE);
                                PARSER = messageLite;
                            }
                        }
                    }
                    return messageLite;
                default:
                    // Codes greater than 7 and negative codes throw here.
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ContextFlags.verifier(), ""});
    }
}
