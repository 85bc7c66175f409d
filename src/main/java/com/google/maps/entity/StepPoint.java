/*
 * Holds two ints, length and offset, and serves each request through a(n, object) keyed by n from
 * 1 to 7; any other n is rejected with UnsupportedOperationException.
 */
package com.google.maps.entity;

public final class StepPoint extends com.google.ag.bk<StepPoint, StepPointBuilder> implements com.google.ag.dh {
    public static final StepPoint DEFAULT_INSTANCE = new StepPoint();
    private static volatile com.google.ag.dp<StepPoint> parser;

    public int length;

    public int offset;

    private StepPoint() {
    }

    static {
        // Must follow the declaration of DEFAULT_INSTANCE so that the registered value is the
        // built object rather than null.
        com.google.ag.bk.ag_2.put(StepPoint.class, DEFAULT_INSTANCE);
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
                // StepKind's verifier travels in the info array; it accepts only 0 and 1.
                Object[] info = new Object[]{"", "", StepKind.verifier()};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                // Builds a new StepPoint with length and offset 0 on each call, unlike case 6,
                // which hands back the one shared default.
                return (Object)new StepPoint();
            }
            case 5: {
                return new StepPointBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Reads the volatile field once into a local, so the null check and the return use
                // the same value.
                Object current = parser;
                object = current;
                if (current != null) return object;
                synchronized (StepPoint.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<StepPoint>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
