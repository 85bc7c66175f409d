/*
 * Holds a status, a segmentTypeCase_ int, an Object segmentType, four strings and a duration, and
 * serves all requests through a(n, object) with selectors 1 to 7. Its info array names the
 * SegmentDetail, SegmentExtension and ListHeader classes.
 */
package com.google.maps.entity;

public final class TransitSegment extends com.google.ag.bk<TransitSegment, TransitSegmentBuilder>
        implements com.google.ag.dh {
    public static final TransitSegment DEFAULT_INSTANCE = new TransitSegment();
    private static volatile com.google.ag.dp<TransitSegment> parser;

    /**
     * status and segmentTypeCase_ are set to 0 explicitly, the same value an int field gets by
     * default, while segmentType stays null.
     */
    public int status = 0;

    public int segmentTypeCase_ = 0;

    public Object segmentType;

    public String summary = "";

    public String label = "";

    public String origin = "";

    public String destination = "";

    /**
     * Starts at 0 in every instance built by case 4.
     */
    public int durationSeconds;

    private TransitSegment() {
    }

    static {
        // Registration must stay after the declaration of DEFAULT_INSTANCE, or put would receive
        // null.
        com.google.ag.bk.ag_2.put(TransitSegment.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", "", "", "", "", SegmentDetail.class, SegmentExtension.class, "", ListHeader.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new TransitSegment();
            }
            case 5: {
                return new TransitSegmentBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Fast path without the lock; once parser is set, no caller takes the lock again.
                Object current = parser;
                object = current;
                if (current != null) return object;
                synchronized (TransitSegment.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<TransitSegment>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
