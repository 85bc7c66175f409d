/*
 * Holds an int sequence, a TransitRoute placeDetail and a long timestamp, and is the element type
 * of PassiveAssistProfile's hints list. Its a dispatcher follows the same layout as the other
 * records here, except that case 0 answers with the constant 1 and case 1 ignores arg1, since the
 * class keeps no initialization byte.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.TransitRoute;

public final class PlaceHint extends bk<PlaceHint, PlaceHintBuilder> implements dh {
    public int sequence;
    public TransitRoute placeDetail;
    public long timestamp;
    private static volatile dp<PlaceHint> PARSER = null;
    public static final PlaceHint DEFAULT_INSTANCE = new PlaceHint();

    private PlaceHint() {
    }

    static {
        bk.ag_2.put(PlaceHint.class, DEFAULT_INSTANCE);
    }

    // Message runtime hook; the argument selects the operation to perform.
    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed answer with no stored state, unlike ProfileEntry and SignalRecord, which
                // return their memoizedIsInitialized.
                return (byte) 1;
            case 1:
                // There is nothing to record, so arg1 is discarded.
                return null;
            case 2:
                // Three entries, matching the three instance fields.
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceHint();
            case 4:
                return new PlaceHintBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceHint> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceHint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
