/*
 * Carries an int code and a String message, and its method a serves numbered requests: a new
 * instance, a new builder, the shared default or a parser made once. The static block builds
 * DEFAULT_INSTANCE before registering it under AuthToken.class. Both the builder's constructor and
 * request 6 then reuse that one object.
 */
package com.google.ah.messages;

public final class AuthToken extends com.google.ag.bk<AuthToken, AuthTokenBuilder> implements com.google.ag.dh
{
    public static final AuthToken DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AuthToken> parser;
    public int code;
    public String message;
    
    private AuthToken() {
        super();
        // Starts as the empty string rather than null, so a fresh instance holds no null message.
        this.message = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // n is checked before the switch. An n of 0 throws a NullPointerException, since throwing
        // null does. Any other n outside 1 to 7 reaches default.
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(AuthToken.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new AuthToken();
            }
            case 4: {
                return new AuthTokenBuilder();
            }
            case 5: {
                return AuthToken.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<AuthToken> result;
                // Double-checked: the volatile read skips the lock once a parser exists, and the
                // second read inside the lock stops two threads from each building one.
                if ((result = AuthToken.parser) == null) {
                    synchronized (AuthToken.class) {
                        if ((result = AuthToken.parser) == null) {
                            AuthToken.parser = (result = new com.google.ag.bm<AuthToken>(AuthToken.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new AuthToken();
        com.google.ag.bk.ag_2.put(AuthToken.class, AuthToken.DEFAULT_INSTANCE);
    }
}
