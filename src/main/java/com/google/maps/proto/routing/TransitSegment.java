/*
 * Defines a message type with two int stop indexes and a line reference, all public and freely
 * writable. Its method a turns numbered requests into objects: the shared default instance, fresh
 * instances and builders, and one parser that is built on first demand and then reused by every
 * caller.
 */
package com.google.maps.proto.routing;

public final class TransitSegment extends com.google.ag.bk<TransitSegment, TransitSegmentBuilder> implements com.google.ag.dh {
    public static final TransitSegment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitSegment> PARSER;
    public int endStopIndex;
    /**
     * Starts null, so code reading line must handle its absence.
     */
    public com.google.maps.routing2.Transfer line;
    public int startStopIndex;

    private TransitSegment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case of its own; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Requests shift down by one, so request 7 reaches case 6 and gets the parser.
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
                result = new TransitSegment();
                break;
            case 4:
                result = new TransitSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TransitSegment.class) {
                        result = PARSER;
                        // Re-read under the class lock so two threads racing past the first check
                        // build only one parser.
                        if (result == null) {
                            com.google.ag.bm<TransitSegment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TransitSegment instance = new TransitSegment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitSegment.class, instance);
    }
}
