/*
 * Holds primaryText and secondaryText, both empty strings rather than null in a new instance. The
 * runtime reaches everything else through a(), which by request number returns the byte 1, null, a
 * new du object, a blank instance, a builder, the shared default or a lazily made parser. The
 * static block creates the default once and registers it under this class in bk.ag_2.
 */
package com.google.params.proto.client;

public final class TripAssistanceNotificationsParameters extends com.google.ag.bk<TripAssistanceNotificationsParameters, TripAssistanceNotificationsParametersBuilder> implements com.google.ag.dh {
    public static final TripAssistanceNotificationsParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripAssistanceNotificationsParameters> PARSER;
    public String primaryText = "";
    public String secondaryText = "";

    private TripAssistanceNotificationsParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests shift down by one, so request 7 lands on case 6 and returns the parser, while 8
        // and up, or negatives, reach the default and throw.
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
                result = new TripAssistanceNotificationsParameters();
                break;
            case 4:
                result = new TripAssistanceNotificationsParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The volatile read skips this lock once a parser exists; rechecking inside it
                    // stops two racing threads from each storing one.
                    synchronized (TripAssistanceNotificationsParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripAssistanceNotificationsParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripAssistanceNotificationsParameters instance = new TripAssistanceNotificationsParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripAssistanceNotificationsParameters.class, instance);
    }
}
