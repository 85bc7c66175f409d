/*
 * Holds a step message with a kind, trip detail, and a memoized initialization flag. Its dispatch
 * method reads that flag or stores 0 or 1 into it. It also builds a com.google.ag.du, creates
 * instances and builders, returns the default instance put into com.google.ag.bk.ag_2 under its
 * class at load time, or returns one PARSER object created lazily and shared.
 */
package com.google.maps.routing2;

public final class StepMessage extends com.google.ag.bk<StepMessage, StepMessageBuilder> implements com.google.ag.dh {
    public static final StepMessage defaultInstance = new StepMessage();
    private volatile static com.google.ag.dp<StepMessage> PARSER = null;
    /**
     * 2 marks that nothing has been stored yet, since case 1 only ever writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public int kind;
    public TripInfo detail;

    static {
        com.google.ag.bk.ag_2.put(StepMessage.class, StepMessage.defaultInstance);
    }

    private StepMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 0;
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                Byte memoized = Byte.valueOf(this.memoizedIsInitialized);
                return memoized;
            case 1:
                // Any non-null argument stores 1 and null stores 0; the method then returns null.
                if (obj != null) {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                return new com.google.ag.du(StepMessage.defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new StepMessage();
            case 4:
                return new StepMessageBuilder();
            case 5:
                return StepMessage.defaultInstance;
            case 6:
                // Takes a fast path without locking once the volatile field is set.
                com.google.ag.dp<StepMessage> current = StepMessage.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (StepMessage.class) {
                    parser = StepMessage.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(StepMessage.defaultInstance);
                        StepMessage.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
