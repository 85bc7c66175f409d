/*
 * Message class holding an account identifier and an int token type, with one default instance
 * made in the static block. Its a(int, Object) answers each request number with the byte 1, null,
 * a du over the default instance, a new PrimaryMessage, a new PrimaryBuilder, the default
 * instance, or a parser created on first use and cached in PARSER. Cases 2, 5 and 6 read
 * DEFAULT_INSTANCE, which the static block assigns before any of them can run.
 */
package app.proto;

public final class PrimaryMessage extends com.google.ag.bk<PrimaryMessage, PrimaryBuilder> implements com.google.ag.dh {
    public static final PrimaryMessage DEFAULT_INSTANCE;
    /**
     * Holds the parser once made; volatile so the double-checked read in a publishes it safely
     * across threads.
     */
    private static volatile com.google.ag.dp<PrimaryMessage> PARSER;
    /**
     * Starts null, since nothing in this class assigns it.
     */
    public com.google.android.apps.gmm.shared.account.AccountId identifier;
    /**
     * Starts at 0 until assigned.
     */
    public int tokenType;

    private PrimaryMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected with the NullPointerException that throw null raises.
            throw null;
        }
        Object result;
        // Request 5 becomes case 4 and returns a new PrimaryBuilder; request 3 becomes case 2 and
        // returns a new du; numbers past 7 go to default.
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
                result = new PrimaryMessage();
                break;
            case 4:
                result = new PrimaryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy creation under the class lock, checked twice so at most one parser is ever
                // stored.
                result = PARSER;
                if (result == null) {
                    synchronized (PrimaryMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PrimaryMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Makes the single default instance, stores it, then registers it under
        // PrimaryMessage.class.
        PrimaryMessage instance = new PrimaryMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PrimaryMessage.class, instance);
    }
}
