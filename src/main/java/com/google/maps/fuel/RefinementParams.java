/*
 * Defines RefinementParams with a bitField0 int and a searchRefinements reference. One default
 * instance is published under two static names and registered in bk.ag_2 at class load. Method a
 * returns that default, new RefinementParams or RefinementParamsBuilder objects, a du, or a parser
 * created once and then cached.
 */
package com.google.maps.fuel;

public final class RefinementParams extends com.google.ag.bk<RefinementParams, RefinementParamsBuilder> implements com.google.ag.dh {
    public static final RefinementParams DEFAULT_INSTANCE;
    /**
     * Refers to the same object as DEFAULT_INSTANCE, because the static block assigns both, so
     * identity checks against either name agree.
     */
    public static final RefinementParams defaultInstance;
    private static volatile com.google.ag.dp<RefinementParams> PARSER;
    public int bitField0;
    /**
     * Null until assigned, and bitField0 starts at 0.
     */
    public com.google.maps.fuel.SearchRefinements searchRefinements;

    private RefinementParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, since null is thrown.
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
                result = new RefinementParams();
                break;
            case 4:
                result = new RefinementParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first null test skips the lock once PARSER is set. The second test, inside
                // the lock, keeps racing threads from creating two parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (RefinementParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RefinementParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Both static names must be set here, because final static fields need an assignment
        // before class initialization ends.
        RefinementParams instance = new RefinementParams();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RefinementParams.class, instance);
    }
}
