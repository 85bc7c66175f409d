/*
 * Holds an int version, an untyped payload and an int payloadCase that starts at 0. The dispatcher
 * a passes the classes Chunk, Batch, Empty2 and ItemList to du. It also ties Envelope to
 * EnvelopeBuilder, serves the shared defaultInstance and creates its parser once.
 */
package com.google.maps.gmm.proto3;

public final class Envelope extends com.google.ag.bk<Envelope, EnvelopeBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Envelope> parser;
    public static final Envelope defaultInstance = new Envelope();
    public int version;
    /**
     * Declared as Object, so readers must cast it; it is null in a new instance.
     */
    public Object payload;
    public int payloadCase = 0;

    static {
        com.google.ag.bk.ag_2.put(Envelope.class, defaultInstance);
    }

    private Envelope() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The four class entries follow three empty-string entries, and du receives them
                // in exactly this order.
                Object[] objects = {"", "", "", Chunk.class, Batch.class, Empty2.class, ItemList.class};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Envelope.class) {
                        // Second read under the class lock; parser is written at most once.
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
