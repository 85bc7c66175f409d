/*
 * Defines a message with a Coordinates details field, a repeated list of Span3 spans and several
 * int and boolean fields, served through the numbered operations in a. For operation 3 its
 * descriptor array names Span3 as the list's element class. The shared defaultInstance seeds
 * SessionBuilder and the lazily created parser object, and is passed to ag_2.put at class
 * initialization.
 */
package com.google.common.logging.proto;

public final class Session extends com.google.ag.bk<Session, SessionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Session> parser;

    /**
     * Null until set, while every other non-list field here starts at zero or false.
     */
    public Coordinates details;

    public com.google.ag.ce<Span3> spans = (com.google.ag.ce<Span3>) (com.google.ag.ce) com.google.ag.dt.b;

    public int count;

    public int durationMs;

    public int level;

    public boolean complete;

    public boolean sampled;

    public int sequence;

    public int type;

    public static final Session defaultInstance = new Session();

    private Session() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // This type always answers 1 here, and case 1 ignores its arg, so no result is
                // stored.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", "", "", "", "", "", "", "", Span3.class
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new Session();
            case 4:
                return new SessionBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<Session> session = parser;
                if (session == null) {
                    synchronized (Session.class) {
                        session = parser;
                        if (session == null) {
                            session = new com.google.ag.bm<Session>(defaultInstance);
                            parser = session;
                        }
                    }
                }
                return session;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Session.class, defaultInstance);
    }
}
