/*
 * Message holding bitField0, a Location2, a Duration and a Guidance, with a default instance made
 * at class load and stored in ag_2; StepBuilder2 is its builder. Its a method keeps a per-instance
 * memoizedIsInitialized byte that case 0 returns and case 1 sets, and otherwise builds message
 * info, makes new instances or builders, returns the default, or lazily creates and caches a
 * parser.
 */
package com.google.maps.proto;

import com.google.maps.entity.Location2;

public final class Step extends com.google.ag.bk<Step, StepBuilder2> implements com.google.ag.dh {

    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // A new Step reports 2 here until case 1 has run on it.
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // Stores 1 for a non-null other and 0 for null, then returns null.
                this.memoizedIsInitialized = other != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        ""
                };
                Step defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Step();
                break;
            case 4:
                result = new StepBuilder2();
                break;
            case 5:
                result = Step.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Step.PARSER;
                if (result == null) {
                    synchronized (Step.class) {
                        result = Step.PARSER;
                        // Rechecked under the lock so concurrent first calls keep one parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Step.DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    public Location2 location;

    public Duration duration;

    public Guidance guidance;

    /**
     * 2 is never written by case 1, so it tells a fresh instance apart from one whose result has
     * been stored.
     */
    private byte memoizedIsInitialized = 2;

    private Step() { }

    public static final Step DEFAULT_INSTANCE;

    static {
        Step defaultInstance = new Step();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Step.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Step> PARSER;
}
