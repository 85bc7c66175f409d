/*
 * Holds twenty-five settings: origin and destination specs, a mode, several ints and floats,
 * boolean toggles, start and end RouteOptions, and language and label strings. The overridden
 * a(int, Object) is one switch on the method number. It keeps no stored byte and builds one PARSER
 * object lazily on the first request.
 */
package com.google.maps.fuel;

import com.google.ag.bk;

public final class NavigationOptions extends bk<NavigationOptions, NavigationOptionsBuilder> implements com.google.ag.dh {
    /**
     * Reference fields with no initializer, such as origin, destination, startOptions and
     * endOptions, start null; language and label start as non-null strings.
     */
    public OriginSpec origin;
    public DestinationSpec destination;
    public int mode;
    public float speedFactor;
    public int maxResults;
    public int radiusMeters;
    public boolean includeTraffic;
    public boolean avoidTolls;
    public boolean avoidHighways;
    public boolean avoidFerries;
    public boolean avoidIndoor;
    public float threshold;
    public int priority;
    public boolean debug;
    public RouteOptions startOptions;
    public RouteOptions endOptions;
    public boolean preferTransit;
    public int width;
    public int height;
    public int pageSize;
    public int offset;
    public int format;
    public String language = "";
    public boolean verbose;
    public String label = "";
    public static final NavigationOptions DEFAULT_INSTANCE = new NavigationOptions();
    private static volatile com.google.ag.dp<NavigationOptions> PARSER;

    // Registers the default instance with the message base class.
    static {
        bk.ag_2.put(NavigationOptions.class, DEFAULT_INSTANCE);
    }

    private NavigationOptions() {}

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Always answers 1, and case 1 stores nothing, since this type has no stored byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array holds twenty-five entries across both lines, matching the twenty-five
                // instance fields declared above.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""});
            case 3:
                return new NavigationOptions();
            case 4:
                return new NavigationOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<NavigationOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            // Written only after the bm is built and while the class lock is held;
                            // the volatile field lets later unlocked reads see it.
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
