/*
 * Defines a message for a ball segment: int fields for across and along means, deviation, heading,
 * probability and speed, an onRoute flag, an int bitField0_ and a list of float variances. As in
 * the other messages here, the dispatch method a answers numbered requests, and class loading
 * creates and registers the shared default. BallSegmentBuilder.addVariance grows the variance list
 * through the builder's message.
 */
package com.google.common.logging.client.proto;

public final class BallSegment extends com.google.ag.bk<BallSegment, BallSegmentBuilder> implements com.google.ag.dh {
    public static final BallSegment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<BallSegment> PARSER;
    public int acrossMean;
    public int alongMean;
    public int bitField0_;
    public int deviation;
    public int heading;
    public boolean onRoute;
    public int probability;
    public int speed;
    /**
     * Starts as the shared dt.b list cast to ce, so new instances begin on the same list object;
     * addVariance replaces it with the result of a(capacity) when a() on it is false, before
     * adding.
     */
    public com.google.ag.ce<Float> variance = (com.google.ag.ce) com.google.ag.dt.b;

    private BallSegment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new BallSegment();
                break;
            case 4:
                result = new BallSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked under BallSegment.class, so concurrent first requests still
                // publish one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (BallSegment.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<BallSegment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        BallSegment instance = new BallSegment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(BallSegment.class, instance);
    }
}
