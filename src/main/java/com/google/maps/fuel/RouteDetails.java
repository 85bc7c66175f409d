/*
 * Holds a name, a code, a level, a place, traffic, dimensions, a schedule, a SearchConfig from the
 * entity package, and flags. The overridden a(int, Object) is one switch on the method number. It
 * stores no byte for cases 0 and 1 and builds one PARSER object lazily.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.maps.entity.SearchConfig;

public final class RouteDetails extends bk<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    public String name = "";
    public String code = "";
    public int level;
    public Place place;
    public Traffic traffic;
    public Measurement dimensions;
    public Schedule schedule;
    /**
     * The only field typed from com.google.maps.entity; like place, traffic, dimensions and
     * schedule, it starts null until set.
     */
    public SearchConfig details;
    public int flags;
    public static final RouteDetails DEFAULT_INSTANCE = new RouteDetails();
    private static volatile com.google.ag.dp<RouteDetails> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(RouteDetails.class, DEFAULT_INSTANCE);
    }

    private RouteDetails() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Nine entries, matching the nine instance fields declared above.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new RouteDetails();
            case 4:
                return new RouteDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<RouteDetails> parser = PARSER;
                if (parser == null) {
                    // The class lock, together with the second read of PARSER, keeps two racing
                    // threads from each building a bm.
                    synchronized (RouteDetails.class) {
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
}
