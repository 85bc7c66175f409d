/*
 * Message type with an int anchorType, on the com.google.ag.bk base. The static block creates one
 * instance, exposes it under two names and registers it in bk.ag_2 by class. a() answers numbered
 * runtime requests from that instance, creating TimeAnchoringBuilder objects and a single lazily
 * built parser.
 */
package com.google.maps.api.directions;

public final class TimeAnchoring extends com.google.ag.bk<TimeAnchoring, TimeAnchoringBuilder> implements com.google.ag.dh {
    public static final TimeAnchoring DEFAULT_INSTANCE;
    /**
     * A second name for the very object in DEFAULT_INSTANCE; both are assigned in the static
     * block, so an identity check against either gives the same answer.
     */
    public static final TimeAnchoring defaultInstance;
    private static volatile com.google.ag.dp<TimeAnchoring> PARSER;
    /**
     * Plain int, 0 on a fresh instance.
     */
    public int anchorType;

    private TimeAnchoring() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1; zero ends with the NullPointerException from throw null.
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
                result = new TimeAnchoring();
                break;
            case 4:
                result = new TimeAnchoringBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile PARSER is read once without the lock and again under it, so at most
                // one parser is ever stored.
                if (result == null) {
                    synchronized (TimeAnchoring.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimeAnchoring> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Builders pass DEFAULT_INSTANCE to their base constructor; reading it first runs this
        // block, so the reference is already set there.
        TimeAnchoring instance = new TimeAnchoring();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TimeAnchoring.class, instance);
    }
}
