/*
 * Declares a record type with no fields, whose default instance is registered in bk.ag_2 during
 * class initialization. By one-based code, the a method returns a fixed byte, null, a du
 * description, a new TransitLine or TransitLineBuilder, the default instance, or the parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitLine extends bk<TransitLine, TransitLineBuilder> implements dh {
    public static final TransitLine DEFAULT_INSTANCE = new TransitLine();
    private static volatile dp<TransitLine> PARSER;

    static {
        bk.ag_2.put(TransitLine.class, DEFAULT_INSTANCE);
    }

    private TransitLine() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Because of the minus one, codes 1 to 7 select cases 0 to 6, and a(8, x) throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TransitLine();
            case 4:
                return new TransitLineBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The synchronized re-read keeps racing first callers from each storing their own
                // bm.
                dp<TransitLine> parser = PARSER;
                if (parser == null) {
                    synchronized (TransitLine.class) {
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
}
