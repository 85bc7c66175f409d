/*
 * LabelAnchor type holding public alignment, position and bitField0 ints; one DEFAULT_INSTANCE is
 * made at class initialization and registered in com.google.ag.bk.ag_2 under LabelAnchor.class,
 * and a(int, Object) serves requests 1 to 7 from it.
 */
package com.google.maps.rendering.model;

public final class LabelAnchor extends com.google.ag.bk<LabelAnchor, LabelAnchorBuilder> implements com.google.ag.dh {
    public static final LabelAnchor DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabelAnchor> PARSER;
    public int alignment;
    public int bitField0;
    public int position;

    private LabelAnchor() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request never reaches the switch; throw null raises a NullPointerException.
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
                // Each request 4 returns a distinct object, never DEFAULT_INSTANCE, built through
                // the private constructor.
                result = new LabelAnchor();
                break;
            case 4:
                result = new LabelAnchorBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once set, PARSER is returned without locking; only the first callers
                // contend for the lock, and the re-check inside keeps a second parser from being
                // built.
                if (result == null) {
                    synchronized (LabelAnchor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelAnchor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LabelAnchor instance = new LabelAnchor();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelAnchor.class, instance);
    }
}
