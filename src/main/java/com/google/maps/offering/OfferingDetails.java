/*
 * Message carrying a name, which starts empty, a list of MapLayerInfo items and a bit field, built
 * through OfferingDetailsBuilder. items starts as the constant dt.b rather than null. Class
 * loading registers DEFAULT_INSTANCE in bk.ag_2 under OfferingDetails.class. The a method answers
 * operation numbers with new instances, builders, the default instance, schema data that names
 * MapLayerInfo.class, or a parser created once under a class lock.
 */
package com.google.maps.offering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.MapLayerInfo;

public final class OfferingDetails extends bk<OfferingDetails, OfferingDetailsBuilder> implements dh {
    private static volatile dp<OfferingDetails> PARSER;
    public static final OfferingDetails DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Unchecked cast through raw ce, so the element type is not checked when the value is
     * assigned.
     */
    public ce<MapLayerInfo> items = (ce<MapLayerInfo>) (ce) dt.b;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new OfferingDetails();
        bk.ag_2.put(OfferingDetails.class, DEFAULT_INSTANCE);
    }

    private OfferingDetails() {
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
                // MapLayerInfo.class sits in the field data handed to du, matching the element
                // type of items.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", MapLayerInfo.class, ""});
            case 3:
                return new OfferingDetails();
            case 4:
                return new OfferingDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (OfferingDetails.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            // Built from DEFAULT_INSTANCE only by the thread that takes the lock
                            // while PARSER is still null.
                            bm createdParser = new bm(DEFAULT_INSTANCE);
                            dp parser = createdParser;
                            PARSER = parser;
                            responseMessage = createdParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final OfferingDetails defaultInstance = DEFAULT_INSTANCE;
}
