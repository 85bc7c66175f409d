/*
 * Defines a message type holding one list-typed field, videos. It exposes its default instance
 * under two static names, DEFAULT_INSTANCE and defaultInstance, which the static block points at
 * the same object. The a method answers runtime requests, with request 7 lazily creating one
 * parser per class under the class lock.
 */
package com.google.maps.fuel;

public final class VideoContent extends com.google.ag.bk<VideoContent, VideoContentBuilder> implements com.google.ag.dh {
    public static final VideoContent DEFAULT_INSTANCE;
    public static final VideoContent defaultInstance;
    private static volatile com.google.ag.dp<VideoContent> PARSER;
    /**
     * Each new instance starts with videos referring to the static dt.b object rather than a list
     * of its own.
     */
    public com.google.ag.ce<Object> videos = (com.google.ag.ce) com.google.ag.dt.b;

    private VideoContent() {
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
                result = new VideoContent();
                break;
            case 4:
                result = new VideoContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VideoContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VideoContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VideoContent instance = new VideoContent();
        DEFAULT_INSTANCE = instance;
        // Both fields are final, so both must be assigned here. The a method and
        // VideoContentBuilder read only DEFAULT_INSTANCE.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(VideoContent.class, instance);
    }
}
