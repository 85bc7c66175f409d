/*
 * Defines a message with no instance fields that answers its superclass only through request
 * numbers passed to a(). One default instance is created in the static block and passed with its
 * class to ag_2.put. a() returns that instance, a fresh UserEvent3Response or
 * UserEvent3ResponseBuilder, or a parser that is created on first request and shared from then on.
 */
package com.google.clientapi.proto.messages;

public final class UserEvent3Response extends com.google.ag.bk<UserEvent3Response, UserEvent3ResponseBuilder> implements com.google.ag.dh {
    public static final UserEvent3Response DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserEvent3Response> PARSER;

    private UserEvent3Response() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new UserEvent3Response();
                break;
            case 4:
                result = new UserEvent3ResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // This is double-checked locking. The unlocked read serves the common case, and
                // the second read under the class lock stops two racing threads from each building
                // a parser. The volatile field lets other threads see the finished parser.
                result = PARSER;
                if (result == null) {
                    synchronized (UserEvent3Response.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UserEvent3Response> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserEvent3Response instance = new UserEvent3Response();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserEvent3Response.class, instance);
    }
}
