/*
 * Wraps an int kind and a Payload and answers requests through a with the same layout as Record,
 * including a cached initialization byte. Like Record, and unlike the other messages here, cases 0
 * and 1 read and write that byte instead of returning a fixed 1.
 */
package com.google.wrapper;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.payload.proto.data.Payload;

public final class Envelope extends bk<Envelope, EnvelopeBuilder> implements dh {

    private Envelope() {}

    /**
     * Example: a(2, x) stores 1 for a non-null x and returns null; a later a(1, null) returns 1 as
     * a boxed byte.
     */
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        Object defaultInstance = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0 :
                defaultInstance = memoizedIsInitialized;
                break;
            case 1 :
                memoizedIsInitialized = (arg0 != null) ? (byte) 1 : (byte) 0;
                break;
            case 2 :
                Object[] obj = new Object[] {"", ""};
                defaultInstance= new du(DEFAULT_INSTANCE, "", obj);
                break;
            case 3 :
                defaultInstance = new Envelope();
                break;
            case 4 :
                defaultInstance = new EnvelopeBuilder();
                break;
            case 5 :
                defaultInstance = DEFAULT_INSTANCE;
                break;
            case 6 :
                // Double-checked locking on Envelope.class keeps PARSER to a single bm.
                dp<Envelope> envelopeParse = PARSER;
                if (envelopeParse == null) {
                    synchronized (Envelope.class) {
                        envelopeParse = PARSER;
                        if (envelopeParse == null) {
                            envelopeParse = new bm<>(DEFAULT_INSTANCE);
                            PARSER = envelopeParse;
                        }
                    }
                }
                defaultInstance = envelopeParse;
                break;
            default :
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Holds 2 until case 1 first runs; afterwards it is always 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public int kind;

    public Payload payload;

    public static final Envelope DEFAULT_INSTANCE;

    static {
        // Registered under Envelope.class once, at class initialization.
        Envelope message = new Envelope();
        DEFAULT_INSTANCE = message;
        bk.ag_2.put(Envelope.class, message);
    }

    private static volatile dp<Envelope> PARSER;

}
