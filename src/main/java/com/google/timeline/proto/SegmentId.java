/*
 * Declares a message type pairing a date message with a long index, plus the runtime hook a() and
 * a default instance built and registered as the class loads. Numbered requests to a() return
 * fixed answers, fresh instances, a SegmentIdBuilder, the default instance, or one lazily created
 * parser.
 */
package com.google.timeline.proto;

public final class SegmentId extends com.google.ag.bk<SegmentId, SegmentIdBuilder> implements com.google.ag.dh {
    public static final SegmentId DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SegmentId> PARSER;
    public com.google.maps.proto.BoundsMessage date;
    /**
     * This long starts at 0, and date starts as null.
     */
    public long index;

    private SegmentId() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number is shifted so request 1 is case 0; request 5, for example, becomes
        // case 4 and returns a new SegmentIdBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SegmentId();
                break;
            case 4:
                result = new SegmentIdBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once PARSER is non-null, callers skip the lock entirely.
                if (result == null) {
                    synchronized (SegmentId.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SegmentId> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        SegmentId instance = new SegmentId();
        // SegmentIdBuilder passes this value to its super constructor.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SegmentId.class, instance);
    }
}
