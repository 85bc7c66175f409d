/*
 * PhotoAttributes holds a single CaptureInfo reference and answers runtime requests through a().
 * It can return new instances, a PhotoAttributesBuilder, the shared default, or a parser made once
 * and cached. The default is created and registered when the class initializes.
 */
package com.google.maps.fuel;

public final class PhotoAttributes extends com.google.ag.bk<PhotoAttributes, PhotoAttributesBuilder> implements com.google.ag.dh {
    public static final PhotoAttributes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoAttributes> PARSER;
    /**
     * Has no initializer, so captureInfo is null in new instances and in the default until it is
     * assigned.
     */
    public com.google.maps.fuel.CaptureInfo captureInfo;

    private PhotoAttributes() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A zero request is rejected with the NullPointerException that throwing null
            // produces.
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
                // Request 3 returns a new du wrapping the default instance, rebuilt on each call.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PhotoAttributes();
                break;
            case 4:
                result = new PhotoAttributesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on PhotoAttributes.class serializes first-time creation, and the
                    // inner recheck finds a parser another thread already stored.
                    synchronized (PhotoAttributes.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoAttributes> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoAttributes instance = new PhotoAttributes();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoAttributes.class, instance);
    }
}
