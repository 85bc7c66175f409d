/*
 * Declares a message class with an int action, an int bitField0 and a String url that starts
 * empty. The static block builds the default instance and registers it in ag_2 keyed by
 * ExternalAction.class. a() maps request numbers 1 to 7 to the runtime's results, and it builds
 * the parser lazily under a lock.
 */
package com.google.mobilemaps.proto.messages;

public final class ExternalAction extends com.google.ag.bk<ExternalAction, ExternalActionBuilder> implements com.google.ag.dh {
    public static final ExternalAction DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExternalAction> PARSER;
    public int action;
    public int bitField0;
    /**
     * url starts as an empty string, never null, so fresh instances and the default instance hold
     * a non-null url.
     */
    public String url = "";

    private ExternalAction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 3 maps to case 2 and builds a new du around DEFAULT_INSTANCE on
        // every call.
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
                result = new ExternalAction();
                break;
            case 4:
                result = new ExternalActionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Once PARSER is set, the unlocked read returns it without locking. The second
                // read, under the lock, means only one parser is ever stored.
                if (result == null) {
                    synchronized (ExternalAction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExternalAction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Initializes the default instance once, with action 0 and an empty url.
        ExternalAction instance = new ExternalAction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExternalAction.class, instance);
    }
}
