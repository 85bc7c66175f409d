/*
 * End of the MapEntity to MapMetadata to MapSharing chain, holding a share token string and an int
 * sharing state. The static block sets DEFAULT_INSTANCE and registers it in bk.ag_2. a() then
 * hands out that instance, blank instances, builders or a single shared parser.
 */
package com.google.maps.protos;

public final class MapSharing extends com.google.ag.bk<MapSharing, MapSharingBuilder> implements com.google.ag.dh {
    public static final MapSharing DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapSharing> PARSER;
    public int bitField0;
    /**
     * Starts empty, so a new instance never holds null here.
     */
    public String shareToken = "";
    /**
     * Plain int starting at 0; no check here ties it to any enum's numbers.
     */
    public int sharingState;

    private MapSharing() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException from throw null.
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
                result = new MapSharing();
                break;
            case 4:
                result = new MapSharingBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serialises first-time creation across threads,
                    // and the volatile write below publishes the finished parser.
                    synchronized (MapSharing.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapSharing> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapSharing instance = new MapSharing();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapSharing.class, instance);
    }
}
