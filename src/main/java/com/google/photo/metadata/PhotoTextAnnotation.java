/*
 * Holds labels, a com.google.ag.ce of Object, and values, a com.google.ag.by, as public fields,
 * with no bitField. A static block builds the single default object and registers it via
 * com.google.ag.bk.ag_2.put. a(int, Object) answers numbered requests from 1 to 7, returning new
 * instances and builders, the default, or a com.google.ag.bm cached in PARSER.
 */
package com.google.photo.metadata;

public final class PhotoTextAnnotation extends com.google.ag.bk<PhotoTextAnnotation, PhotoTextAnnotationBuilder> implements com.google.ag.dh {
    public static final PhotoTextAnnotation DEFAULT_INSTANCE;
    public static final PhotoTextAnnotation defaultInstance;
    private static volatile com.google.ag.dp<PhotoTextAnnotation> PARSER;
    /**
     * Each instance starts out sharing the one static com.google.ag.dt.b object until labels is
     * reassigned.
     */
    public com.google.ag.ce<Object> labels = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Likewise starts at the static com.google.ag.bh.b, the same object for every new instance.
     */
    public com.google.ag.by values = com.google.ag.bh.b;

    private PhotoTextAnnotation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws NullPointerException, since Java raises one for throw null.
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
                result = new PhotoTextAnnotation();
                break;
            case 4:
                result = new PhotoTextAnnotationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoTextAnnotation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoTextAnnotation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoTextAnnotation instance = new PhotoTextAnnotation();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoTextAnnotation.class, instance);
    }
}
