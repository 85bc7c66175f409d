/*
 * Defines the Payload message: an int version, an untyped body, and an int bodyCase that starts at
 * 0 while body starts null. Its builder is ExtraBuilder, and its field table lists
 * TransitTextSpan.class as its only class reference.
 */
package com.google.maps.gmm.proto3;

import com.google.au.proto.TransitTextSpan;

public final class Payload extends com.google.ag.bk<Payload, ExtraBuilder> implements com.google.ag.dh {
    public static final Payload DEFAULT_INSTANCE = new Payload();
    private static volatile com.google.ag.dp<Payload> PARSER;
    public int version;
    /**
     * Typed only as Object, so readers must cast it; nothing in this class checks its type against
     * bodyCase.
     */
    public Object body;
    public int bodyCase = 0;

    static {
        com.google.ag.bk.ag_2.put(Payload.class, DEFAULT_INSTANCE);
    }

    private Payload() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                // Payload keeps no memoizedIsInitialized byte, so code 1 always answers 1 and code
                // 2 stores nothing.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TransitTextSpan.class});
            case 3:
                return new Payload();
            case 4:
                return new ExtraBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Payload> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Payload.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
