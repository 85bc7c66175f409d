/*
 * Defines a message with seven fields: two ints, a long, a metadata object, a place entity list, a
 * string label and a list of texts. Its a() method serves every request for the type, returning
 * new instances or builders, DEFAULT_INSTANCE, or a parser created once under the class lock.
 */
package com.google.cards.proto.messages;

public final class PhotoGalleryProto extends com.google.ag.bk<PhotoGalleryProto, PhotoGalleryProtoBuilder> implements com.google.ag.dh {
    public static final PhotoGalleryProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhotoGalleryProto> PARSER;
    public int action;
    public int flags;
    public com.google.common.logging.VeMetadata metadata;
    public com.google.geo.proto.data.PlaceEntityListProto placeEntityList;
    /**
     * sourceLabel starts as an empty string rather than null, while metadata and placeEntityList
     * start null and the numbers start at 0.
     */
    public String sourceLabel = "";
    /**
     * texts starts out as the static dt.b object cast to a ce of Object, the same object in every
     * new instance.
     */
    public com.google.ag.ce<Object> texts = (com.google.ag.ce) com.google.ag.dt.b;
    public long timestampMillis;

    private PhotoGalleryProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case: throw null makes it fail with a NullPointerException.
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
                result = new PhotoGalleryProto();
                break;
            case 4:
                result = new PhotoGalleryProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhotoGalleryProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoGalleryProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoGalleryProto instance = new PhotoGalleryProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhotoGalleryProto.class, instance);
    }
}
