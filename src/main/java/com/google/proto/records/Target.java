/*
 * Defines Target with fields bitField0 and kind and two Time references, floorLevel and
 * indoorFloorLevel; the static block makes the default, and a returns new Target or TargetBuilder2
 * objects, the default, or PARSER, chosen by request number.
 */
package com.google.proto.records;

public final class Target extends com.google.ag.bk<Target, TargetBuilder2> implements com.google.ag.dh {
    public static final Target DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Target> PARSER;
    /**
     * Fields take Java defaults when the private constructor runs: bitField0 and kind are 0, and
     * floorLevel and indoorFloorLevel are null.
     */
    public int bitField0;
    public com.google.proto.records.Time floorLevel;
    public com.google.proto.records.Time indoorFloorLevel;
    public int kind;

    private Target() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException, as throw null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 6 lands on case 5 and returns DEFAULT_INSTANCE, and request 3
        // lands on case 2.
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
                result = new Target();
                break;
            case 4:
                result = new TargetBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only on the first calls; the inner check makes sure only one
                // PARSER is kept.
                if (result == null) {
                    synchronized (Target.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Target> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Target instance = new Target();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Target.class, instance);
    }
}
