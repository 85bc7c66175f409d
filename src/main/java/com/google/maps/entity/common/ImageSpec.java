/*
 * Defines ImageSpec, a message type with int layout, scaleCase and scaleValue fields, a nested
 * ImageSourceSpec and a String url. The static block creates and registers the default instance.
 * a() answers numbered runtime requests, building the parser once and sharing it.
 */
package com.google.maps.entity.common;

public final class ImageSpec extends com.google.ag.bk<ImageSpec, ImageSpecBuilder> implements com.google.ag.dh {
    public static final ImageSpec DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageSpec> PARSER;
    public int layout;
    public int scaleCase;
    public int scaleValue;
    /**
     * Null in a new instance, since it has no initializer, so code reading its fields must handle
     * null.
     */
    public com.google.maps.entity.common.ImageSourceSpec source;
    /**
     * Empty string by default, not null.
     */
    public String url = "";

    private ImageSpec() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Request 4 yields a new instance with ints at 0, source null and url empty.
                result = new ImageSpec();
                break;
            case 4:
                result = new ImageSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ImageSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests outside 1 to 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ImageSpec instance = new ImageSpec();
        DEFAULT_INSTANCE = instance;
        // Stored in ag_2 keyed by ImageSpec.class as the class loads.
        com.google.ag.bk.ag_2.put(ImageSpec.class, instance);
    }
}
