/*
 * Defines a message type with no fields, built around one default instance that the static block
 * creates and registers under the class. The runtime goes through a, which picks its answer by
 * request number. It returns a fixed byte, null, a com.google.ag.du, a new instance, a new
 * PhotoParamsBuilder, the default instance, or a parser created once and then shared.
 */
package com.google.au.proto;

public final class PhotoParams extends com.google.ag.bk<PhotoParams, PhotoParamsBuilder> implements com.google.ag.dh {
    public static final PhotoParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoParams> PARSER;

    private PhotoParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 stops here with a NullPointerException, raised by throwing null.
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
                // Request 3 reaches this case, and every call builds a new com.google.ag.du from
                // DEFAULT_INSTANCE.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PhotoParams();
                break;
            case 4:
                result = new PhotoParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization: DEFAULT_INSTANCE is set, and then that same object is
        // registered under PhotoParams.class.
        PhotoParams instance = new PhotoParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoParams.class, instance);
    }
}
