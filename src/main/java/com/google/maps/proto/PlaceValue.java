/*
 * Message with an int, an untyped value and a case int, answering the runtime through a(). Its
 * request 3 table names PlaceValueContent.class alongside three strings. The static initializer
 * registers the default instance, whose value is null and valueCase 0.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceValue extends bk<PlaceValue, PlaceValueBuilder> implements dh {
    private static volatile dp<PlaceValue> PARSER;

    public static final PlaceValue DEFAULT_INSTANCE;

    public int bitField;
    public Object value;
    /**
     * Set to 0 explicitly, the same as Java's default, so a new instance starts with valueCase 0
     * and value null.
     */
    public int valueCase = 0;

    private PlaceValue() {
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PlaceValueContent.class});
            case 3:
                return new PlaceValue();
            case 4:
                return new PlaceValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once into a local, so the common path costs a single volatile read.
                dp<PlaceValue> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PlaceValue placeValue = new PlaceValue();
        DEFAULT_INSTANCE = placeValue;
        bk.ag_2.put(PlaceValue.class, placeValue);
    }
}
