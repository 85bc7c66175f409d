/*
 * Holds two lists, notes and steps, plus a count, four strings that start empty and a float score.
 * It answers the base class through a, which dispatches on i - 1. Its builder type is
 * ContainerBuilder, which case 4 returns. The field table names Step.class and VisitInfo.class,
 * and the parser is made once, on first request, under the class lock.
 */
package com.google.maps.fuel;

public final class Itinerary extends com.google.ag.bk<Itinerary, ContainerBuilder> implements com.google.ag.dh {
    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();
    private static volatile com.google.ag.dp<Itinerary> PARSER;
    public com.google.ag.ce<VisitInfo> notes;
    public int totalCount;
    public String title = "";
    public String subtitle = "";
    public String summary = "";
    public String description = "";
    /**
     * steps is set by its initializer before the constructor body sets notes. Both end up as the
     * shared dt.b value, cast to their element type.
     */
    public com.google.ag.ce<Step> steps = (com.google.ag.ce<Step>) (com.google.ag.ce) com.google.ag.dt.b;
    public float score;

    private Itinerary() {
        this.notes = (com.google.ag.ce<VisitInfo>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            // An ordinal of 0 throws a NullPointerException through throw null. Negative ordinals
            // or ordinals above 7 reach the default case and throw UnsupportedOperationException.
            throw null;
        }
        switch (operation) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", Step.class, "", VisitInfo.class, ""});
            case 3:
                return new Itinerary();
            case 4:
                return new ContainerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Unlocked fast path: only while PARSER is still null does a thread take the
                // Itinerary.class lock and check again.
                com.google.ag.dp<Itinerary> parser = PARSER;
                if (parser == null) {
                    synchronized (Itinerary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }
}
