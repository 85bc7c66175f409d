/*
 * Message holding a payload typed only as Object, an int payloadCase that starts at 0, and a bit
 * field, built through OfferingBuilder. Class loading creates defaultInstance and registers it in
 * bk.ag_2 under Offering.class. The a method maps operation numbers to new instances, builders,
 * the default instance, schema data, or a parser made once from defaultInstance.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Offering extends bk<Offering, OfferingBuilder> implements dh {
    /**
     * Shared by all instances; stays null until the first parser request.
     */
    private static volatile dp<Offering> parser;
    public static final Offering defaultInstance;
    public int bitField0;
    public Object payload;
    public int payloadCase = 0;

    static {
        defaultInstance = new Offering();
        bk.ag_2.put(Offering.class, defaultInstance);
    }

    private Offering() {
    }

    // Answers the runtime by operation number: initialization state, schema, new instance, builder, default instance, shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new Offering();
            case 4:
                return new OfferingBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Offering.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            bm createdParser = new bm(defaultInstance);
                            dp parser = createdParser;
                            // The local named parser shadows the static field, so the field is
                            // written through this; it is still the single class-wide field.
                            this.parser = parser;
                            responseMessage = createdParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
