/*
 * Carries a chipIds field and two int fields, flags and numResults, both 0 on a new object, plus
 * one default object made at class initialization. The a method maps request numbers 1 to 7 to a
 * byte 1, null, a com.google.ag.du, a new ChipData, a new ChipDataBuilder, DEFAULT_INSTANCE, or a
 * lazily created PARSER, and throws for other numbers. SuggestionMetadata refers to this type
 * through its chipData field.
 */
package com.google.au.logs.proto;

public final class ChipData extends com.google.ag.bk<ChipData, ChipDataBuilder> implements com.google.ag.dh {
    public static final ChipData DEFAULT_INSTANCE;
    /**
     * Created once, on the first request 7; volatile so unlocked readers see it complete.
     */
    private static volatile com.google.ag.dp<ChipData> PARSER;
    /**
     * Every new object starts out referring to the same static com.google.ag.bs.b until the field
     * is reassigned.
     */
    public com.google.ag.bz chipIds = com.google.ag.bs.b;
    public int flags;
    public int numResults;

    /**
     * Private, so objects come only from the static block and request 4.
     */
    private ChipData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n maps to case n-1, so request 3 builds a com.google.ag.du and request 8 throws;
        // arg is unused.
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
                result = new ChipData();
                break;
            case 4:
                result = new ChipDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the inner read under the lock makes a second thread reuse the
                // PARSER the first one stored.
                result = PARSER;
                if (result == null) {
                    synchronized (ChipData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ChipData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Numbers over 7, and negatives, throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The single object becomes DEFAULT_INSTANCE and is put under ChipData.class.
        ChipData instance = new ChipData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ChipData.class, instance);
    }
}
