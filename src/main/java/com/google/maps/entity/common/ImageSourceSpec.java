/*
 * Defines ImageSourceSpec, a message type holding a boolean enabled, an int type and a String url.
 * A new instance starts with false, 0 and the empty string. The static block builds and registers
 * the default instance. a() answers numbered runtime requests and creates a shared parser on first
 * demand.
 */
package com.google.maps.entity.common;

public final class ImageSourceSpec extends com.google.ag.bk<ImageSourceSpec, ImageSourceSpecBuilder> implements com.google.ag.dh {
    public static final ImageSourceSpec DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageSourceSpec> PARSER;
    public boolean enabled;
    public int type;
    /**
     * Starts as the empty string, not null.
     */
    public String url = "";

    private ImageSourceSpec() {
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
                // Request 4 gives a new instance with enabled false, type 0 and url empty.
                result = new ImageSourceSpec();
                break;
            case 4:
                result = new ImageSourceSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock guards only parser creation; later calls skip it once PARSER
                    // is set.
                    synchronized (ImageSourceSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageSourceSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageSourceSpec instance = new ImageSourceSpec();
        DEFAULT_INSTANCE = instance;
        // ag_2.put files the default under ImageSourceSpec.class.
        com.google.ag.bk.ag_2.put(ImageSourceSpec.class, instance);
    }
}
