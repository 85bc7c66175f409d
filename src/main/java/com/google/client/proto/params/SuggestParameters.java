/*
 * Declares a message type with four public boolean fields and one int field, each starting at
 * false or 0 and writable by any caller. A static initializer makes and registers the shared
 * DEFAULT_INSTANCE, which SuggestParametersBuilder and the dispatch method read, and the parser is
 * created lazily.
 */
package com.google.client.proto.params;

public final class SuggestParameters extends com.google.ag.bk<SuggestParameters, SuggestParametersBuilder> implements com.google.ag.dh {
    public static final SuggestParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SuggestParameters> PARSER;
    public boolean cardsEnabled;
    public boolean enableLookups;
    public int mode;
    public boolean personalizedSuggestions;
    public boolean zeroSuggestEnabled;

    private SuggestParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is rejected by throw null, which raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case is the code minus one, so code 1 gives the byte 1, code 6 the default instance
        // and code 7 the parser.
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
                // A fresh instance with every field at false or 0, separate from DEFAULT_INSTANCE.
                result = new SuggestParameters();
                break;
            case 4:
                result = new SuggestParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SuggestParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SuggestParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SuggestParameters instance = new SuggestParameters();
        DEFAULT_INSTANCE = instance;
        // Registers the instance under its class once, during class initialization.
        com.google.ag.bk.ag_2.put(SuggestParameters.class, instance);
    }
}
