/*
 * Declares no instance fields and builds one default instance when the class is initialized,
 * passing it to com.google.ag.bk.ag_2.put under ImageOptions.class. The a method turns a request
 * number into one of several results: a fixed byte, that default instance, a new ImageOptions, a
 * new ImageOptionsBuilder2, or a parser that is created once and then reused.
 */
package com.google.protos.client.proto;

public final class ImageOptions extends com.google.ag.bk<ImageOptions, ImageOptionsBuilder2> implements com.google.ag.dh {
    public static final ImageOptions DEFAULT_INSTANCE;
    /**
     * The field is volatile and only ever written under the class lock, so any thread that reads a
     * non-null value sees a fully built parser.
     */
    private static volatile com.google.ag.dp<ImageOptions> PARSER;

    private ImageOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n lands on case n-1; any request above 7, or below 0, reaches default and throws
        // UnsupportedOperationException.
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
                result = new ImageOptions();
                break;
            case 4:
                result = new ImageOptionsBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-read under the lock stops two racing threads from each creating a
                    // parser and publishing a different one.
                    synchronized (ImageOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageOptions instance = new ImageOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImageOptions.class, instance);
    }
}
