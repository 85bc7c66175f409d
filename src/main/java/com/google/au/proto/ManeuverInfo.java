/*
 * Message holding two ints, a list of DetailItem entries, a String and a TripPlan position. Its
 * DEFAULT_INSTANCE is what RouteGuidance getManeuver returns when the maneuver field is unset.
 * Unlike its neighbours it keeps no initialization byte: dispatch code 1 always reports 1 and code
 * 2 ignores its argument. The remaining codes create instances, builders, the default and a lazily
 * built parser as elsewhere.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.ProtobufArrayList;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.maps.fuel.DetailItem;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

public final class ManeuverInfo extends GeneratedMessageLite<ManeuverInfo, ManeuverInfoBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<ManeuverInfo> PARSER;
    public static final ManeuverInfo DEFAULT_INSTANCE;
    public int count;
    public int flags;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY_LIST; the raw ce cast in the constructor lets
     * that untyped list fit this DetailItem field.
     */
    public ce<DetailItem> details;
    public String text;
    public TripPlan latLng;

    static {
        ManeuverInfo maneuverInfo = new ManeuverInfo();
        DEFAULT_INSTANCE = maneuverInfo;
        GeneratedMessageLite.defaultInstanceMap.put(ManeuverInfo.class, maneuverInfo);
    }

    /**
     * Private: instances come only from the static block and case 3 of a.
     */
    private ManeuverInfo() {
        // text and details start non-null. count, flags and latLng keep the Java defaults of 0, 0
        // and null.
        this.text = "";
        this.details = (ce<DetailItem>) (ce) ProtobufArrayList.EMPTY_LIST;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    protected final Object a(int anInt, Object anObject) {
        // Code 0 throws a NullPointerException. Other codes select case code minus one.
        if (anInt == 0) {
            throw null;
        }
        switch (Integer.valueOf(anInt - 1).intValue()) {
            case 0:
                // Fixed at 1 because this class stores no memoized state to report.
                return Byte.valueOf((byte) 1);
            case 1:
                // The argument is ignored, so a request to set the initialization state changes
                // nothing.
                return null;
            case 2:
                // DetailItem.class is the only class reference in the array, and it is the element
                // type of details.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", DetailItem.class, "", ContextFlags.verifier()});
            case 3:
                return new ManeuverInfo();
            case 4:
                return new ManeuverInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ManeuverInfo> messageLite = PARSER;
                if (messageLite == null) {
                    synchronized (ManeuverInfo.class) {
                        // Re-checked under the lock so that concurrent first requests create a
                        // single parser.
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
    }

}
