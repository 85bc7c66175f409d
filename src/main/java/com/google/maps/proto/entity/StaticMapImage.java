/*
 * Holds a StaticMapParams reference and a url String, and answers numbered requests via method a.
 * Class initialization creates DEFAULT_INSTANCE and registers it in bk.ag_2 under
 * StaticMapImage.class, and a builds its parser lazily from that instance.
 */
package com.google.maps.proto.entity;

public final class StaticMapImage extends com.google.ag.bk<StaticMapImage, StaticMapImageBuilder> implements com.google.ag.dh {
    public static final StaticMapImage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StaticMapImage> PARSER;
    /**
     * Null until assigned; unlike url it gets no initializer.
     */
    public com.google.maps.proto.entity.StaticMapParams params;
    /**
     * Empty string by default, so a fresh instance reads non-null until assigned.
     */
    public String url = "";

    private StaticMapImage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 fails with a NullPointerException from throw null.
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
                // Request 3 builds a new du each time from DEFAULT_INSTANCE and the literal
                // arguments shown.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new StaticMapImage();
                break;
            case 4:
                result = new StaticMapImageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Synchronizing on the class object and rechecking PARSER leaves exactly one
                    // parser even when threads race here.
                    synchronized (StaticMapImage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StaticMapImage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StaticMapImage instance = new StaticMapImage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StaticMapImage.class, instance);
    }
}
