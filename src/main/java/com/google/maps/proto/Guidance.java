/*
 * Message holding a list of Instruction steps, with a shared default instance made at class load
 * and stored in ag_2 under Guidance.class. Its method a answers each methodToInvoke value with one
 * result: an initialized flag, message info naming Instruction.class, a new Guidance or
 * GuidanceBuilder, the default instance, or a parser built once from the default and cached in a
 * volatile field.
 */
package com.google.maps.proto;

public final class Guidance extends com.google.ag.bk<Guidance, GuidanceBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        // Example: methodToInvoke 6 gives caseIndex 5, which returns DEFAULT_INSTANCE.
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        Instruction.class
                };
                Guidance defaultInstance = Guidance.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Guidance();
                break;
            case 4:
                result = new GuidanceBuilder();
                break;
            case 5:
                result = Guidance.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Guidance.PARSER;
                if (result == null) {
                    synchronized (Guidance.class) {
                        result = Guidance.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Guidance.DEFAULT_INSTANCE);
                            result = newParser;
                            Guidance.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /**
     * Every new Guidance starts with steps referring to the same shared com.google.ag.dt.b object;
     * the cast through the raw type lets that one object stand in for a list of Instruction.
     */
    public com.google.ag.ce<Instruction> steps = (com.google.ag.ce<Instruction>) (com.google.ag.ce) com.google.ag.dt.b;

    private Guidance() {
    }

    public static final Guidance DEFAULT_INSTANCE;

    static {
        Guidance defaultInstance = new Guidance();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Guidance.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Guidance> PARSER;
}
