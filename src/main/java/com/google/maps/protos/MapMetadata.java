/*
 * Middle link of the chain: MapEntity points here, and this message points on to a MapSharing
 * through sharing. It follows the same pattern as the other messages: a static block creates and
 * registers DEFAULT_INSTANCE. a() then returns that instance, new blank instances, a builder or
 * the lazily made parser, chosen by request number.
 */
package com.google.maps.protos;

public final class MapMetadata extends com.google.ag.bk<MapMetadata, MapMetadataBuilder> implements com.google.ag.dh {
    public static final MapMetadata DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapMetadata> PARSER;
    public int bitField0;
    /**
     * Starts null, so callers reading through it see null until it is set.
     */
    public com.google.maps.protos.MapSharing sharing;

    private MapMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 5 lands on case 4 and returns a fresh MapMetadataBuilder, while
        // request 6 returns the shared default instead.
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
                result = new MapMetadata();
                break;
            case 4:
                result = new MapMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MapMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapMetadata instance = new MapMetadata();
        // Assigned before the put, so the registered object and DEFAULT_INSTANCE are one and the
        // same.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapMetadata.class, instance);
    }
}
