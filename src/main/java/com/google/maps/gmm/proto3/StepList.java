/*
 * Defines the StepList message, a list of Step messages that Route2 holds in its step field. Codes
 * 1 and 2 of its a method read and store the memoizedIsInitialized byte, and code 3 builds a field
 * table naming Step.class. Codes 4 to 6 give a new instance, a builder or the default, and code 7
 * gives the parser.
 */
package com.google.maps.gmm.proto3;

public final class StepList extends com.google.ag.bk<StepList, StepListBuilder> implements com.google.ag.dh {
    public static final StepList DEFAULT_INSTANCE = new StepList();
    private static volatile com.google.ag.dp<StepList> PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * Casting first to the raw type lets the shared com.google.ag.dt.b object be assigned to this
     * typed list field.
     */
    public com.google.ag.ce<Step> steps = (com.google.ag.ce<Step>) ((com.google.ag.ce) com.google.ag.dt.b);

    static {
        com.google.ag.bk.ag_2.put(StepList.class, DEFAULT_INSTANCE);
    }

    private StepList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A code-2 call with null stores 0; any other argument stores 1.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", Step.class});
            case 3:
                return new StepList();
            case 4:
                return new StepListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<StepList> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (StepList.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
