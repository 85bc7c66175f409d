/*
 * Declares a message type with one public String field, url. The static initializer makes and
 * registers DEFAULT_INSTANCE, which UserToUserBlockingParametersBuilder passes to its base and the
 * dispatch method returns for code 6. Code 7 returns a parser that is built once and shared.
 */
package com.google.client.proto.params;

public final class UserToUserBlockingParameters extends com.google.ag.bk<UserToUserBlockingParameters, UserToUserBlockingParametersBuilder> implements com.google.ag.dh {
    public static final UserToUserBlockingParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserToUserBlockingParameters> PARSER;
    /**
     * Starts as an empty string, not null, in every new instance until a caller assigns it.
     */
    public String url = "";

    private UserToUserBlockingParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes 1 to 7 map to cases 0 to 6, and codes outside 0 to 7 reach default.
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
                result = new UserToUserBlockingParameters();
                break;
            case 4:
                result = new UserToUserBlockingParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserToUserBlockingParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built only when the recheck under the class lock still
                            // sees null.
                            com.google.ag.bm<UserToUserBlockingParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserToUserBlockingParameters instance = new UserToUserBlockingParameters();
        DEFAULT_INSTANCE = instance;
        // Registered by class once, during class initialization.
        com.google.ag.bk.ag_2.put(UserToUserBlockingParameters.class, instance);
    }
}
