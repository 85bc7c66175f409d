/*
 * PhotoDetails wraps one field, sources, typed as a ce of Object. Apart from that it uses the same
 * dispatch as the other messages here: a() turns request numbers into a new instance, a builder,
 * the default, or a cached parser. Class initialization makes the default and registers it under
 * PhotoDetails.class.
 */
package com.google.maps.fuel;

public final class PhotoDetails extends com.google.ag.bk<PhotoDetails, PhotoDetailsBuilder> implements com.google.ag.dh {
    public static final PhotoDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoDetails> PARSER;
    /**
     * Every new instance starts from the static dt.b value, cast without a type check.
     */
    public com.google.ag.ce<Object> sources = (com.google.ag.ce) com.google.ag.dt.b;

    private PhotoDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 maps requests 1 to 7 onto cases 0 to 6; request 6 returns DEFAULT_INSTANCE
        // itself, not a copy.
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
                result = new PhotoDetails();
                break;
            case 4:
                result = new PhotoDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // If two threads race here, both end up returning the one parser the first of
                    // them stored.
                    synchronized (PhotoDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoDetails instance = new PhotoDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoDetails.class, instance);
    }
}
