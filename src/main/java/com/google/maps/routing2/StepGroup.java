/*
 * Declares no fields of its own; a() maps runtime request numbers to values, where request n
 * selects case n-1. So request 4 yields a new StepGroup, 5 a new StepGroupBuilder, 6 the default
 * instance and 7 the parser. The static initializer makes the default and registers it in
 * com.google.ag.bk.ag_2 under StepGroup.class.
 */
package com.google.maps.routing2;

public final class StepGroup extends com.google.ag.bk<StepGroup, StepGroupBuilder> implements com.google.ag.dh {
    public static final StepGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StepGroup> PARSER;

    private StepGroup() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null instead of reaching the switch.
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
                result = new StepGroup();
                break;
            case 4:
                result = new StepGroupBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so the unlocked read sees a fully built parser; the locked
                // re-read keeps a second one from being made.
                result = PARSER;
                if (result == null) {
                    synchronized (StepGroup.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StepGroup> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StepGroup instance = new StepGroup();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StepGroup.class, instance);
    }
}
