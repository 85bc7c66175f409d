/*
 * Ties together a FrameContext, a NeighborList, a CameraPose, a FrameTypeInfo and a ce of
 * TextAnnotation with an int bitField, keeping one default MediaFrame under two static names and
 * in bk.ag_2. The a method serves fresh frames, MediaFrameBuilder objects, that default, or a
 * parser built once.
 */
package com.google.maps.gmm.photo;

public final class MediaFrame extends com.google.ag.bk<MediaFrame, MediaFrameBuilder> implements com.google.ag.dh {
    public static final MediaFrame DEFAULT_INSTANCE;
    public static final MediaFrame defaultInstance;
    private static volatile com.google.ag.dp<MediaFrame> PARSER;
    public int bitField;
    /**
     * The single message fields start null until assigned.
     */
    public com.google.maps.gmm.photo.FrameContext context;
    public com.google.maps.gmm.photo.NeighborList neighborList;
    public com.google.maps.gmm.photo.CameraPose pose;
    /**
     * Starts as the shared dt.b object via an unchecked raw cast, so all new frames hold the same
     * reference until one is reassigned.
     */
    public com.google.ag.ce<com.google.maps.gmm.photo.TextAnnotation> textAnnotations = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.gmm.photo.FrameTypeInfo typeInfo;

    private MediaFrame() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises NullPointerException for request 0.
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
                result = new MediaFrame();
                break;
            case 4:
                result = new MediaFrameBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MediaFrame.class) {
                        // Re-read inside the lock so only the first of several racing threads
                        // creates the parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MediaFrame> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests below 0 or above 7 throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        MediaFrame instance = new MediaFrame();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(MediaFrame.class, instance);
    }
}
