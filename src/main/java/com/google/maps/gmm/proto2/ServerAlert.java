/*
 * Carries description and headerText, which start as empty strings rather than null, plus int
 * fields severity and bitField0_, all public and mutable. The static initializer builds
 * DEFAULT_INSTANCE and stores it, keyed by ServerAlert.class, through ag_2.put. Method a returns
 * fresh instances, fresh ServerAlertBuilder objects, that default, or a parser created once and
 * cached in the volatile PARSER.
 */
package com.google.maps.gmm.proto2;

public final class ServerAlert extends com.google.ag.bk<ServerAlert, ServerAlertBuilder> implements com.google.ag.dh {
    public static final ServerAlert DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ServerAlert> PARSER;
    public int bitField0_;
    public String description = "";
    public String headerText = "";
    public int severity;

    private ServerAlert() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers are shifted down by one. Request 6 selects case 5 and returns
        // DEFAULT_INSTANCE itself, not a new object, while 8 falls to the default and throws
        // UnsupportedOperationException.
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
                result = new ServerAlert();
                break;
            case 4:
                result = new ServerAlertBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ServerAlert.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ServerAlert> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ServerAlert instance = new ServerAlert();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ServerAlert.class, instance);
    }
}
