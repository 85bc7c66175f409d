/*
 * Defines a message type holding one location field. Its method a answers numbered requests by
 * returning new PanoramaMetadata or PanoramaMetadataBuilder objects, the shared DEFAULT_INSTANCE,
 * or a PARSER object built once. The static block sets DEFAULT_INSTANCE as the class loads.
 */
package com.google.au.proto.model;

public final class PanoramaMetadata extends com.google.ag.bk<PanoramaMetadata, PanoramaMetadataBuilder> implements com.google.ag.dh {
    public static final PanoramaMetadata DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PanoramaMetadata> PARSER;
    /**
     * Null in every new instance, DEFAULT_INSTANCE included, until code assigns it.
     */
    public com.google.maps.proto.LatLngPoint2 location;

    private PanoramaMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Made fresh from DEFAULT_INSTANCE on each request 3; nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PanoramaMetadata();
                break;
            case 4:
                result = new PanoramaMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, this volatile read returns it with no lock taken.
                result = PARSER;
                if (result == null) {
                    // Recheck under the lock, since another thread may have stored a bm after the
                    // first read.
                    synchronized (PanoramaMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PanoramaMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PanoramaMetadata instance = new PanoramaMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PanoramaMetadata.class, instance);
    }
}
