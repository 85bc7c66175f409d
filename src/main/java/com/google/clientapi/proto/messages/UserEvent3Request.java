/*
 * Defines a message with no instance fields that deals with its superclass only through the
 * numbered requests of a(). The static block creates the single default instance and hands it,
 * with its class, to ag_2.put. a() then returns that default, a new UserEvent3Request, a new
 * UserEvent3RequestBuilder, or one parser that is built on first demand and reused afterwards.
 */
package com.google.clientapi.proto.messages;

public final class UserEvent3Request extends com.google.ag.bk<UserEvent3Request, UserEvent3RequestBuilder> implements com.google.ag.dh {
    public static final UserEvent3Request DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserEvent3Request> PARSER;

    private UserEvent3Request() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected before the switch, because throw null raises a
        // NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases are offset by one. Request 7 reaches case 6 and gets the parser. Request 8, or a
        // negative number such as -1 (which gives case -2), throws UnsupportedOperationException.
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
                result = new UserEvent3Request();
                break;
            case 4:
                result = new UserEvent3RequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserEvent3Request.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UserEvent3Request> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserEvent3Request instance = new UserEvent3Request();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserEvent3Request.class, instance);
    }
}
