/*
 * Carries a ChipData reference, null on a new object, and an int flags starting at 0, plus one
 * default object made at class initialization. The a method maps request numbers 1 to 7 to a byte
 * 1, null, a com.google.ag.du, a new SuggestionMetadata, a new SuggestionMetadataBuilder,
 * DEFAULT_INSTANCE, or a lazily made PARSER, and throws for anything else. The builder relies on
 * the static block having set DEFAULT_INSTANCE.
 */
package com.google.au.logs.proto;

public final class SuggestionMetadata extends com.google.ag.bk<SuggestionMetadata, SuggestionMetadataBuilder> implements com.google.ag.dh {
    public static final SuggestionMetadata DEFAULT_INSTANCE;
    /**
     * Stays null until the first request 7; volatile so unlocked readers never see a partly built
     * object.
     */
    private static volatile com.google.ag.dp<SuggestionMetadata> PARSER;
    /**
     * Null until assigned, so code reading it must expect a missing ChipData.
     */
    public com.google.au.logs.proto.ChipData chipData;
    public int flags;

    /**
     * Private; only the static block and request 4 create objects.
     */
    private SuggestionMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 triggers a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n-1: request 6 gives the default object and 13 reaches default;
        // arg is never read.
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
                result = new SuggestionMetadata();
                break;
            case 4:
                result = new SuggestionMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A fast unlocked read, then a recheck under the class lock, so racing first
                // callers end up with one shared PARSER.
                result = PARSER;
                if (result == null) {
                    synchronized (SuggestionMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestionMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by numbers above 7 and by negatives.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The one object becomes DEFAULT_INSTANCE and is put under SuggestionMetadata.class.
        SuggestionMetadata instance = new SuggestionMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SuggestionMetadata.class, instance);
    }
}
