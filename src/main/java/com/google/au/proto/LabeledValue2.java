/*
 * Pairs an int kind with a String value that starts non-null. The a(int, Object) method answers
 * ids 1 to 7, and the static block makes DEFAULT_INSTANCE, which LabeledValueBuilder2 starts from
 * and whose class AnnotatedText's id 3 array names twice.
 */
package com.google.au.proto;

public final class LabeledValue2 extends com.google.ag.bk<LabeledValue2, LabeledValueBuilder2> implements com.google.ag.dh {
    public static final LabeledValue2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabeledValue2> PARSER;
    public int kind;
    public String value = "";

    private LabeledValue2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // Ids are shifted by one, so a(2, obj) reaches case 1 and stores nothing.
        switch (i - 1) {
            case 0:
                // Constant 1, since no isInitialized byte exists here.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LabeledValue2();
            case 4:
                return new LabeledValueBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation of the cached bm, relying on PARSER being volatile.
                com.google.ag.dp<LabeledValue2> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (LabeledValue2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LabeledValue2 labeledValue2 = new LabeledValue2();
        DEFAULT_INSTANCE = labeledValue2;
        // Registers the default in bk.ag_2 under LabeledValue2.class.
        com.google.ag.bk.ag_2.put(LabeledValue2.class, labeledValue2);
    }
}
