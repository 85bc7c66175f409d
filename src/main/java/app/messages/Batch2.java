/*
 * Defines a message with a millisecond timestamp, a sequence number and a list of Measurement
 * entries, and answers the runtime through a(). The static block builds and registers
 * DEFAULT_INSTANCE. BatchBuilder2 and the lazily made parser both start from that default.
 */
package app.messages;

public final class Batch2 extends com.google.ag.bk<Batch2, BatchBuilder2>
        implements com.google.ag.dh {
    public static final Batch2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Batch2> PARSER;

    public long timestampMillis;

    public int sequence;

    /**
     * Starts as the static dt.b object, cast through the raw ce type, so every new Batch2 shares
     * that object until the list is replaced.
     */
    public com.google.ag.ce<Measurement> measurements = (com.google.ag.ce<Measurement>) (com.google.ag.ce) com.google.ag.dt.b;

    private Batch2() {
    }

    // Hook for the message runtime; method is a one-based operation index.
    @Override
    protected final Object a(int method, Object unusedArg) {
        if (method == 0) {
            throw null;
        }
        // Index 0 has already thrown above; indexes 1 to 7 reach cases 0 to 6 here, and any other
        // index is unsupported.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Measurement.class});
            case 3:
                return new Batch2();
            case 4:
                return new BatchBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Batch2> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // threads that both saw null from each storing a parser.
                    synchronized (Batch2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Batch2 instance = new Batch2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Batch2.class, instance);
    }
}
