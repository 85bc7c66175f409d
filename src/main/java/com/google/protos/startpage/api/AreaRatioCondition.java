/*
 * Message with six public ints: bitField0, numeratorArea, denominatorArea, referenceArea,
 * minPercent and maxPercent, all 0 on a new instance. One shared DEFAULT_INSTANCE is built and
 * registered at class initialization. The method a answers numbered requests with that default,
 * fresh instances, builders, or a parser that is created lazily and reused.
 */
package com.google.protos.startpage.api;

public final class AreaRatioCondition extends com.google.ag.bk<AreaRatioCondition, AreaRatioConditionBuilder> implements com.google.ag.dh {
    public static final AreaRatioCondition DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AreaRatioCondition> PARSER;
    public int bitField0;
    public int denominatorArea;
    public int maxPercent;
    public int minPercent;
    public int numeratorArea;
    public int referenceArea;

    private AreaRatioCondition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps request 1 to case 0, so request 5 reaches case 4 and returns a new
        // builder. Requests above 7 throw UnsupportedOperationException.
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
                result = new AreaRatioCondition();
                break;
            case 4:
                result = new AreaRatioConditionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: the first read skips the lock
                // once set. The read inside the lock prevents a second parser from being built
                // when two threads arrive together.
                result = PARSER;
                if (result == null) {
                    synchronized (AreaRatioCondition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AreaRatioCondition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load. AreaRatioConditionBuilder reads DEFAULT_INSTANCE, so
        // constructing a builder first makes this block run before it.
        AreaRatioCondition instance = new AreaRatioCondition();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AreaRatioCondition.class, instance);
    }
}
