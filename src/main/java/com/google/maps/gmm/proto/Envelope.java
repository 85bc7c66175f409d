/*
 * Wraps a LocationRequest2 body with an integer version and serves it to the bk base through the
 * dispatch method a. It keeps one DEFAULT_INSTANCE registered in bk.ag_2 and a lazily built
 * parser.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    private static volatile dp<Envelope> PARSER;
    public LocationRequest2 body;

    public int version;

    /**
     * Fields keep their Java defaults: body is null and version is 0.
     */
    private Envelope() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once into a local. If that read is null, PARSER is
                // read again under the class lock, so only the first caller builds a bm and every
                // later caller returns that same parser.
                dp<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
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
        bk.ag_2.put(Envelope.class, DEFAULT_INSTANCE);
    }
}
