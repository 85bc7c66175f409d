/*
 * Holds a name and a list of TransitHeader entries, and answers numbered requests through a():
 * operation 1 always answers 1, 3 builds a du whose array names TransitHeader.class, 4 makes a
 * fresh instance, 5 a TransitInfoBuilder, 6 returns the default and 7 a parser created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.TransitHeader;

public final class TransitInfo extends bk<TransitInfo, TransitInfoBuilder> implements dh {
    public static final TransitInfo DEFAULT_INSTANCE = new TransitInfo();
    private static volatile dp<TransitInfo> PARSER;
    public int bitField;
    /**
     * Starts as the static dt.b cast to the TransitHeader element type, so new instances share it
     * until reassigned.
     */
    public ce<TransitHeader> headers = (ce<TransitHeader>) (ce) dt.b;
    public String name = "";

    static {
        // Placed after DEFAULT_INSTANCE so the registered value is the built default, not null.
        bk.ag_2.put(TransitInfo.class, DEFAULT_INSTANCE);
    }

    private TransitInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        // Operation 1 maps to case 0 and 7 to case 6; 0 throws earlier and all other values throw
        // at default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", TransitHeader.class, ""});
            case 3:
                return new TransitInfo();
            case 4:
                return new TransitInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The locked re-read prevents two racing threads from each creating a bm after
                // both saw null.
                dp<TransitInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TransitInfo.class) {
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
