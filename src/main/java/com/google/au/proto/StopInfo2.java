/*
 * Holds a StopEntry stop, an index, a Journey schedule and an Envelope3 stopType, and serves
 * requests through the numbered dispatch method a. A memoizedIsInitialized byte starts at 2; case
 * 1 sets it according to whether arg is null, and case 0 reads it back. DEFAULT_INSTANCE is made
 * at class initialization and put into ag_2, and case 6 hands out one lazily built bm.
 */
package com.google.au.proto;

public final class StopInfo2 extends com.google.ag.bk<StopInfo2, StopInfoBuilder2> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<StopInfo2> PARSER;
    public StopEntry stop;
    public int index;
    public Journey schedule;
    public com.google.maps.proto.Envelope3 stopType;
    /**
     * Holds 2 from construction, then 0 or 1 after case 1 runs.
     */
    private byte memoizedIsInitialized;

    public static final StopInfo2 DEFAULT_INSTANCE = new StopInfo2();

    static
    {
        ag_2.put(StopInfo2.class, DEFAULT_INSTANCE);
    }

    private StopInfo2()
    {
        this.memoizedIsInitialized = 2;
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized;
                // Example: a non-null arg stores 1, and case 0 then returns Byte 1.
                if (arg == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new com.google.ag.du(StopInfo2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new StopInfo2();
            case 4:
                return new StopInfoBuilder2();
            case 5:
                return StopInfo2.DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field; the lock is taken only while no bm exists yet.
                Object parser = StopInfo2.PARSER;
                if (parser == null) {
                    synchronized (StopInfo2.class) {
                        parser = StopInfo2.PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(StopInfo2.DEFAULT_INSTANCE);
                            parser = newParser;
                            StopInfo2.PARSER = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }
}
