/*
 * Groups four LocalizedText references, each null until assigned, and one ce-typed field, and
 * answers numbered requests via a(int, Object). Those requests yield new instances, a builder, the
 * shared default, or one parser built under a class lock. The static block creates
 * DEFAULT_INSTANCE, which every builder and the parser are seeded from.
 */
package com.google.photo.metadata;

public final class PhotoAttribution extends com.google.ag.bk<PhotoAttribution, PhotoAttributionBuilder> implements com.google.ag.dh {
    public static final PhotoAttribution DEFAULT_INSTANCE;
    public static final PhotoAttribution defaultInstance;
    private static volatile com.google.ag.dp<PhotoAttribution> PARSER;
    public int bitField;
    public com.google.text.proto.value.LocalizedText detailText;
    /**
     * Starts as dt.b cast to ce, so every new PhotoAttribution shares that one object until the
     * field is reassigned.
     */
    public com.google.ag.ce<Object> extraTexts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.text.proto.value.LocalizedText footerText;
    public com.google.text.proto.value.LocalizedText primaryText;
    public com.google.text.proto.value.LocalizedText secondaryText;

    private PhotoAttribution() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 is refused with a NullPointerException from throw null, not the
        // UnsupportedOperationException that codes past 7 get.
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
                result = new PhotoAttribution();
                break;
            case 4:
                result = new PhotoAttributionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and rereading PARSER ensures that concurrent first
                    // calls all end up with the same parser.
                    synchronized (PhotoAttribution.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoAttribution> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoAttribution instance = new PhotoAttribution();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoAttribution.class, instance);
    }
}
