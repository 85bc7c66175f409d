/*
 * Message type holding a Timing from the shared time types and a ReviewContent, plus a bit field,
 * with generic operations routed through a(int, Object). Loading the class creates and registers
 * the default instance that later dispatcher calls return or pass on.
 */
package com.google.au.proto;

public final class ReviewRecord extends com.google.ag.bk<ReviewRecord, ReviewRecordBuilder> implements com.google.ag.dh {
    public static final ReviewRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewRecord> PARSER;
    public int bitField0;
    /**
     * Byte flag: 2 before any store, then 1 or 0 as written by case 1.
     */
    private byte memoizedIsInitialized = 2;
    public com.google.shared.proto.time.types.Timing timing;
    public ReviewContent content;

    static {
        ReviewRecord reviewRecord = new ReviewRecord();
        DEFAULT_INSTANCE = reviewRecord;
        com.google.ag.bk.ag_2.put(ReviewRecord.class, reviewRecord);
    }

    private ReviewRecord() {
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
                    // Only nullness of arg matters: any object, even one wrapping false, stores 1.
                    this.memoizedIsInitialized = i != 0 ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // Layout built from the default instance, a string and a three-entry array.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 3:
                    return new ReviewRecord();
                case 4:
                    return new ReviewRecordBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        // Synchronizes on ReviewRecord.class so only the first caller while PARSER
                        // is null builds the parser; later calls return it without locking.
                        synchronized (ReviewRecord.class) {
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
