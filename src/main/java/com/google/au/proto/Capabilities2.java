/*
 * Capabilities2 is a message with a bitField0_ int and a repeated items_ field of TextRecord. Its
 * DEFAULT_INSTANCE is made and registered in bk.ag_2 when the class loads. The hook a answers each
 * operation index with a fixed byte, a du, a new instance, a CapabilitiesBuilder, the default
 * instance, or a parser made once and cached.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.TextRecord;

public final class Capabilities2 extends bk<Capabilities2, CapabilitiesBuilder> implements dh {
    public static final Capabilities2 DEFAULT_INSTANCE;
    private static volatile dp<Capabilities2> parser;
    public int bitField0_;
    public ce<TextRecord> items_ = (ce<TextRecord>) (ce) dt.b;

    static {
        Capabilities2 defaultInstance = new Capabilities2();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Capabilities2.class, defaultInstance);
    }

    private Capabilities2() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Capabilities2> parser2;
        // method - 1 turns the 1-based index into a case: a(3, x) builds the du, and a(0, x)
        // throws.
        switch (method - 1) {
            case 0:
                // With no initialized field here, case 0 always reports 1 and case 1 ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", TextRecord.class};
                Capabilities2 capabilities2 = DEFAULT_INSTANCE;
                return new du(capabilities2, "", objects);
            case 3:
                return new Capabilities2();
            case 4:
                return new CapabilitiesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Capabilities2> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // Entered only while parser is null; re-reading under the class lock keeps a
                // second thread from replacing a parser that another thread already stored.
                synchronized (Capabilities2.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
