/*
 * Holds a message with a CardActionProto action, a label string and an int presenceMask, the same
 * shape as ArgumentsWrapper and SearchEventWrapper. A shared default built in the static block and
 * a parser created on first use are returned through a(int, Object). Request 5 gives an
 * OpenNewTabWrapperBuilder that starts from that default.
 */
package com.google.protos.cardui.messages;

public final class OpenNewTabWrapper extends com.google.ag.bk<OpenNewTabWrapper, OpenNewTabWrapperBuilder> implements com.google.ag.dh {
    public static final OpenNewTabWrapper DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked read in request 7 sees the parser only after it is fully
     * constructed.
     */
    private static volatile com.google.ag.dp<OpenNewTabWrapper> PARSER;
    public com.google.ah.messages.CardActionProto action;
    public String label = "";
    public int presenceMask;

    private OpenNewTabWrapper() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases 0 to 6 are requests 1 to 7; request 3 goes to case 2 and builds a new du around
        // the default.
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
                result = new OpenNewTabWrapper();
                break;
            case 4:
                result = new OpenNewTabWrapperBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first caller to find PARSER null under the lock creates it; every later
                // call reuses it without locking.
                if (result == null) {
                    synchronized (OpenNewTabWrapper.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OpenNewTabWrapper> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests below 1 or above 7 end here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OpenNewTabWrapper instance = new OpenNewTabWrapper();
        DEFAULT_INSTANCE = instance;
        // Registers the default with bk.ag_2 keyed by its class.
        com.google.ag.bk.ag_2.put(OpenNewTabWrapper.class, instance);
    }
}
