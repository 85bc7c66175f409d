/*
 * Defines a message type with a bitField0 int, a long duration, a uri string starting empty, and
 * two list-typed fields, items and streams, each starting at the shared dt.b object. Like
 * VideoContent, it exposes the one default instance under both DEFAULT_INSTANCE and
 * defaultInstance. Its a method hands out instances, builders and a lazily made parser.
 */
package com.google.maps.fuel;

public final class VideoInfo extends com.google.ag.bk<VideoInfo, VideoInfoBuilder> implements com.google.ag.dh {
    public static final VideoInfo DEFAULT_INSTANCE;
    public static final VideoInfo defaultInstance;
    private static volatile com.google.ag.dp<VideoInfo> PARSER;
    /**
     * Nothing in this class reads or sets bitField0; it starts at 0, like duration.
     */
    public int bitField0;
    public long duration;
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> streams = (com.google.ag.ce) com.google.ag.dt.b;
    public String uri = "";

    private VideoInfo() {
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
                result = new VideoInfo();
                break;
            case 4:
                result = new VideoInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VideoInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            // The new parser is given DEFAULT_INSTANCE, which class initialisation
                            // has already set before any instance method such as this one can run.
                            com.google.ag.bm<VideoInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VideoInfo instance = new VideoInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(VideoInfo.class, instance);
    }
}
