/*
 * Defines a message type holding two ints and an EncodedPoint reference. Its a(int, Object)
 * answers numbered requests with fixed values, a du built from DEFAULT_INSTANCE, a new AnchorPoint
 * or AnchorPointBuilder, the default instance, or a PARSER made on first demand. The static block
 * builds DEFAULT_INSTANCE and registers it in bk.ag_2 before any request can use it.
 */
package com.google.maps.style.label;

public final class AnchorPoint extends com.google.ag.bk<AnchorPoint, AnchorPointBuilder> implements com.google.ag.dh {
    public static final AnchorPoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnchorPoint> PARSER;
    public int index;
    /**
     * Starts as null on every new instance, because the private constructor assigns no field.
     */
    public com.google.maps.style.label.EncodedPoint mode;
    public int version;

    private AnchorPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 lies outside the numbering, and throw null raises a NullPointerException for
        // it.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers with a boxed Byte of 1; none of the cases reads arg.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Each call builds a new du from the default instance and two fixed arguments;
                // unlike PARSER, it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new AnchorPoint();
                break;
            case 4:
                result = new AnchorPointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and checking PARSER a second time keeps two threads
                    // from each creating a bm and storing different parsers.
                    synchronized (AnchorPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnchorPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once, when the class is first initialized; cases 2, 5 and 6 and AnchorPointBuilder
        // all depend on it.
        AnchorPoint instance = new AnchorPoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnchorPoint.class, instance);
    }
}
