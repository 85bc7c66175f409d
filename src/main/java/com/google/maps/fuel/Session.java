/*
 * Session gathers an Origin, a list of Snippet waypoints, ViewBounds preferences, a mode, a limit
 * and a token string. The constructor gives waypoints the static dt.b value and token an empty
 * string, while origin and preferences stay null until assigned. The static block registers the
 * default instance in bk.ag_2. The dispatch method a hands out instances, SessionBuilder objects,
 * a du table listing Snippet.class, and the lazily built PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.entity.ViewBounds;

public final class Session extends com.google.ag.bk<Session, SessionBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Session> PARSER;
    public static final Session DEFAULT_INSTANCE;
    private Session() {
        this.waypoints = (com.google.ag.ce<Snippet>) (com.google.ag.ce) com.google.ag.dt.b;
        this.token = "";
    }
    public Origin origin;
    public com.google.ag.ce<Snippet> waypoints;
    public ViewBounds preferences;
    public int mode;
    public int limit;
    public String token;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", "", "", Snippet.class, "", "",
                                                ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Session();
            case 5:
                return new SessionBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // PARSER is read once without locking. Only when it is still null does a thread
                // take the class lock and re-check, so concurrent first calls share one bm.
                com.google.ag.dp<Session> parser = PARSER;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Session defaultInstance;
        defaultInstance = new Session();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(Session.class, defaultInstance);
    }
}
