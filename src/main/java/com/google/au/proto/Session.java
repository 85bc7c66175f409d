/*
 * Session is a fieldless message type whose method a returns one result per selector.
 * DEFAULT_INSTANCE is the object returned for selector 6 and the one passed to the parser built
 * for selector 7.
 */
package com.google.au.proto;

public final class Session extends com.google.ag.bk<Session, SessionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Session> PARSER;
    public static final Session DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Session.class, DEFAULT_INSTANCE = new Session());
    }

    private Session() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // Subtracting one makes selectors 1 to 7 index cases 0 to 6; a selector below 1 or above 7
        // throws UnsupportedOperationException.
        switch (method - 1) {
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
                return new com.google.ag.du(Session.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                // Each selector 4 call makes a new Session, distinct from DEFAULT_INSTANCE.
                return new Session();
            }
            case 4: {
                return new SessionBuilder();
            }
            case 5: {
                return Session.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = Session.PARSER;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = Session.PARSER;
                        if (parser == null) {
                            // The parser is built from DEFAULT_INSTANCE and published through the
                            // volatile field, so callers that skip the lock still see it
                            // initialized.
                            Session.PARSER = (com.google.ag.dp<Session>)(parser = new com.google.ag.bm(Session.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
