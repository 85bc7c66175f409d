/*
 * Models a message type with no instance fields, which is served through numbered requests to a.
 * Class loading creates and registers DEFAULT_INSTANCE. Later requests return that instance, fresh
 * instances, PanoramaInfoBuilder objects, or a parser built once and reused.
 */
package com.google.maps.proto.panorama;

public final class PanoramaInfo extends com.google.ag.bk<PanoramaInfo, PanoramaInfoBuilder> implements com.google.ag.dh {
    public static final PanoramaInfo DEFAULT_INSTANCE;
    /**
     * Stays null until the first request for a parser; volatile so the double-checked creation
     * below publishes the parser safely.
     */
    private static volatile com.google.ag.dp<PanoramaInfo> PARSER;

    private PanoramaInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The shift by one turns request 5 into case 4, which returns a new PanoramaInfoBuilder;
        // any number outside 1 to 7, other than 0, reaches the default and throws.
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
                result = new PanoramaInfo();
                break;
            case 4:
                result = new PanoramaInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PanoramaInfo.class) {
                        // The second read inside the lock lets only the first thread that got
                        // through create the parser; later threads reuse it.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PanoramaInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PanoramaInfo instance = new PanoramaInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PanoramaInfo.class, instance);
    }
}
