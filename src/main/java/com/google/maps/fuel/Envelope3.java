/*
 * Holds an Envelope with a flags int and one Extras field. Its selector method a returns fixed
 * values for selectors 1 and 2, a du over the default for 3, and fresh Envelope3 or
 * EnvelopeBuilder3 instances for 4 and 5. It returns the default for 6 and the shared PARSER for
 * 7.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;

/**
 * An Envelope message.
 */
public final class Envelope3 extends bk<Envelope3, EnvelopeBuilder3> implements dh {

    private static volatile dp<Envelope3> PARSER;

    public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();

    public int flags;
    public Extras extras;

    static {
        // Keyed by Envelope3.class and run once at class initialization, after DEFAULT_INSTANCE
        // exists because static initializers run in source order.
        bk.ag_2.put(Envelope3.class, Envelope3.DEFAULT_INSTANCE);
    }

    private Envelope3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(Envelope3.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Envelope3();
            case 4:
                return new EnvelopeBuilder3();
            case 5:
                return Envelope3.DEFAULT_INSTANCE;
            case 6:
                dp<Envelope3> parser = Envelope3.PARSER;
                if (parser == null) {
                    synchronized (Envelope3.class) {
                        parser = Envelope3.PARSER;
                        if (parser == null) {
                            parser = new bm<>(Envelope3.DEFAULT_INSTANCE);
                            Envelope3.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
