/*
 * Holds a message with an int bits field, an enabled flag and a text string, plus a shared default
 * and a parser created on first use, both reached through a(int, Object). The default is built in
 * the static block before any instance method can run. Request 5 returns an OpenUrlParamsBuilder,
 * which starts from that default.
 */
package com.google.protos.cards.messages;

public final class OpenUrlParams extends com.google.ag.bk<OpenUrlParams, OpenUrlParamsBuilder> implements com.google.ag.dh {
    public static final OpenUrlParams DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked read in request 7 never sees a partly built parser.
     */
    private static volatile com.google.ag.dp<OpenUrlParams> PARSER;
    public int bits;
    public boolean enabled;
    public String text = "";

    private OpenUrlParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, because that is what throw null does.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; request 1 goes to case 0 and yields the boxed byte
        // 1.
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
                result = new OpenUrlParams();
                break;
            case 4:
                result = new OpenUrlParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The second read under the class lock keeps two racing threads from each creating
                // a parser; whichever enters first stores it.
                if (result == null) {
                    synchronized (OpenUrlParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OpenUrlParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Reached for requests above 7 or below 0, including Integer.MIN_VALUE, whose
            // minus-one wraps to Integer.MAX_VALUE.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OpenUrlParams instance = new OpenUrlParams();
        DEFAULT_INSTANCE = instance;
        // Registers the default in bk.ag_2 with this class as the key.
        com.google.ag.bk.ag_2.put(OpenUrlParams.class, instance);
    }
}
