/*
 * Message type that keeps a BoundsMessage date and a long sequence in public fields. Loading the
 * class makes one DEFAULT_INSTANCE, and a() returns that instance, new instances, new builders or
 * a PARSER built on first use.
 */
package com.google.au.timeline.proto;

public final class SegmentMetadata extends com.google.ag.bk<SegmentMetadata, SegmentMetadataBuilder> implements com.google.ag.dh {
    public static final SegmentMetadata DEFAULT_INSTANCE;
    /**
     * Null until the first request 7; volatile so threads that read it outside the lock see a
     * fully published value.
     */
    private static volatile com.google.ag.dp<SegmentMetadata> PARSER;
    public com.google.maps.proto.BoundsMessage date;
    public long sequence;

    private SegmentMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected: throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Request n lands on case n-1, so request 7 reaches case 6; negative numbers or anything
        // past 7 hit default.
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
                result = new SegmentMetadata();
                break;
            case 4:
                result = new SegmentMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SegmentMetadata.class) {
                        result = PARSER;
                        // Rechecked under the class lock so that racing threads build only one
                        // parser.
                        if (result == null) {
                            com.google.ag.bm<SegmentMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SegmentMetadata instance = new SegmentMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SegmentMetadata.class, instance);
    }
}
