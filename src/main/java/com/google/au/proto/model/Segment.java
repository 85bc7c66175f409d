/*
 * Defines a message type holding confidence, confirmation, detail, timing and type values, with
 * one shared default instance made when the class loads. Its dispatch method answers each request
 * with a fixed byte, null, a new du object, a new Segment, a new SegmentBuilder, the default
 * instance or a lazily built parser. SegmentBuilder's constructor reads DEFAULT_INSTANCE, so the
 * static initializer must run before any builder exists.
 */
package com.google.au.proto.model;

public final class Segment extends com.google.ag.bk<Segment, SegmentBuilder> implements com.google.ag.dh {
    public static final Segment DEFAULT_INSTANCE;
    /**
     * Set once under the class lock and read without it; volatile makes a parser published by one
     * thread fully visible to the others.
     */
    private static volatile com.google.ag.dp<Segment> PARSER;
    /**
     * Fields start at Java defaults: 0 for the ints and longs, false for confirmed and null for
     * detail.
     */
    public int confidence;
    public boolean confirmed;
    public com.google.au.proto.model.PlaceVisitDetail detail;
    public int detailCase;
    public long endTime;
    public long startTime;
    public int type;

    private Segment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused: throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; negatives and anything above 7
        // fall to default, and arg is read by no case.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du object is built on every call, never cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Segment();
                break;
            case 4:
                result = new SegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read under the lock stops two threads that both saw null from each creating a
                // parser.
                if (result == null) {
                    synchronized (Segment.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Segment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before registration, so the field and the registered entry
        // are the same object.
        Segment instance = new Segment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Segment.class, instance);
    }
}
