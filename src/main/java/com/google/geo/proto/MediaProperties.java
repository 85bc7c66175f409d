/*
 * Message type holding one public Dimensions reference, plus a shared default built at class load.
 * Its a() serves runtime requests with a flag, new instances, a MediaPropertiesBuilder, the
 * default or a single lazily made parser.
 */
package com.google.geo.proto;

public final class MediaProperties extends com.google.ag.bk<MediaProperties, MediaPropertiesBuilder> implements com.google.ag.dh {
    public static final MediaProperties DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MediaProperties> PARSER;
    /**
     * Null on each new instance and on the default until assigned.
     */
    public com.google.geo.proto.Dimensions dimensions;

    private MediaProperties() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException because throw null raises one.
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
                // A new du around DEFAULT_INSTANCE on each call; unlike the parser it is never
                // cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MediaProperties();
                break;
            case 4:
                result = new MediaPropertiesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MediaProperties.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaProperties> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load; DEFAULT_INSTANCE is set before it is put into bk.ag_2 keyed by
        // MediaProperties.class.
        MediaProperties instance = new MediaProperties();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MediaProperties.class, instance);
    }
}
