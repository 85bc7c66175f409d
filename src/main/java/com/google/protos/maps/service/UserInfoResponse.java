/*
 * Defines a message type whose static block builds its sole default instance and stores it under
 * the class in com.google.ag.bk.ag_2. a(int, Object) dispatches request numbers to a fixed byte,
 * null, new objects, the default instance, or a parser created once on demand. The
 * UserInfoResponseBuilder and the parser both begin from DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class UserInfoResponse extends com.google.ag.bk<UserInfoResponse, UserInfoResponseBuilder> implements com.google.ag.dh {
    public static final UserInfoResponse DEFAULT_INSTANCE;
    /**
     * Null until the first parser request, then fixed; volatile publishes it safely to unlocked
     * readers.
     */
    private static volatile com.google.ag.dp<UserInfoResponse> PARSER;

    private UserInfoResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, because the code throws null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases sit one below the request number: request 6 reaches case 5, the default instance.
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
                result = new UserInfoResponse();
                break;
            case 4:
                result = new UserInfoResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserInfoResponse.class) {
                        result = PARSER;
                        // Rechecked after the lock is acquired, so a waiting thread reuses the
                        // parser instead of replacing it.
                        if (result == null) {
                            com.google.ag.bm<UserInfoResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserInfoResponse instance = new UserInfoResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserInfoResponse.class, instance);
    }
}
