/*
 * Message type wrapping a list of EventBundle messages, with generic operations routed through
 * a(int, Object). The static block creates the default instance, whose events field starts as the
 * shared list from dt.b, and registers it by class before any parser or builder can reference it.
 */
package com.google.au.proto;

public final class EventBatch extends com.google.ag.bk<EventBatch, EventBatchBuilder> implements com.google.ag.dh {
    public static final EventBatch DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EventBatch> PARSER;
    public com.google.ag.ce<EventBundle> events;
    /**
     * Initial 2 is distinct from the 1 or 0 that case 1 stores, marking that no result has been
     * recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        com.google.ag.bk.ag_2.put(EventBatch.class, eventBatch);
    }

    private EventBatch() {
        this.events = (com.google.ag.ce<EventBundle>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = 0;
        int i2 = what - 1;
        if (what != 0) {
            Object parser;
            switch (i2) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    if (arg != null) {
                        i = 1;
                    }
                    // Any non-null arg stores 1 and null stores 0; for example passing
                    // Boolean.FALSE still stores 1, since only nullness is checked.
                    this.memoizedIsInitialized = i != 0 ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", EventBundle.class});
                case 3:
                    return new EventBatch();
                case 4:
                    return new EventBatchBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // Double-checked locking on the volatile PARSER: the second read inside
                        // the lock stops two threads that both saw null from creating separate
                        // parsers.
                        synchronized (EventBatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }
}
