/*
 * Defines the MapViewport message, with a ReportSummary center and int heading_ and zoomLevel_.
 * Its a method serves the base type's indexed operations. Index 3 includes the verifier from
 * MapViewportEnum in its description, and the message keeps no memoized initialization flag.
 * DEFAULT_INSTANCE is registered while the class loads, and the builder and parser start from it.
 */
package com.google.ah.messages;

public final class MapViewport extends com.google.ag.bk<MapViewport, MapViewportBuilder> implements com.google.ag.dh {
    public static final MapViewport DEFAULT_INSTANCE;
    public ReportSummary center;
    public int heading_;
    public int zoomLevel_;
    private static volatile com.google.ag.dp<MapViewport> PARSER;

    static {
        DEFAULT_INSTANCE = new MapViewport();
        com.google.ag.bk.ag_2.put(MapViewport.class, DEFAULT_INSTANCE);
    }

    private MapViewport() {
    }

    // Generated message operations, selected by index; index 0 is invalid.
    @Override
    protected final Object a(int method, Object obj) {
        if (method == 0) {
            // Throwing a null reference raises a NullPointerException.
            throw null;
        }
        switch (method) {
            case 1:
                // Without a stored flag, operation 1 always reports 1 and operation 2 ignores its
                // argument.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", MapViewportEnum.getVerifier(), ""});
            case 4:
                return new MapViewport();
            case 5:
                return new MapViewportBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<MapViewport> dpVar = PARSER;
                // Lazily builds the shared parser; the re-read inside the lock stops a second
                // thread from replacing the first thread's parser.
                if (dpVar == null) {
                    synchronized (MapViewport.class) {
                        dpVar = PARSER;
                        if (dpVar == null) {
                            dpVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = dpVar;
                        }
                    }
                }
                return dpVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
