/*
 * Defines a message type with no fields of its own. Its overridden a method answers the runtime
 * with the byte 1, null, a du object built on DEFAULT_INSTANCE, new instances, builders, the
 * default instance or a shared parser. The static block creates DEFAULT_INSTANCE and registers it
 * keyed by class. UserToUserResponseBuilder reads that field, so constructing a builder triggers
 * this initialisation first.
 */
package com.google.maps.fuel;

public final class UserToUserResponse extends com.google.ag.bk<UserToUserResponse, UserToUserResponseBuilder> implements com.google.ag.dh {
    public static final UserToUserResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserToUserResponse> PARSER;

    private UserToUserResponse() {
    }

    public static UserToUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, because throw null throws one; arg is never read
        // in any case.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n selects case n-1, so request 7 reaches the parser case. Request 0 is stopped
        // above, and negative numbers fall through to default.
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
                result = new UserToUserResponse();
                break;
            case 4:
                result = new UserToUserResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserToUserResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UserToUserResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserToUserResponse instance = new UserToUserResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserToUserResponse.class, instance);
    }
}
