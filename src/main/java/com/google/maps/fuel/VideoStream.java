/*
 * Defines a message type with width and height ints, a url string that starts empty and a
 * bitField0 int, none of which this class touches after construction. The a method serves runtime
 * requests: request 4 gives a blank VideoStream, request 5 a VideoStreamBuilder, request 6 the
 * shared default and request 7 the cached parser.
 */
package com.google.maps.fuel;

public final class VideoStream extends com.google.ag.bk<VideoStream, VideoStreamBuilder> implements com.google.ag.dh {
    public static final VideoStream DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VideoStream> PARSER;
    public int bitField0;
    public int height;
    public String url = "";
    public int width;

    private VideoStream() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 1 gives the byte 1 and request 2 gives null; request 0 is rejected here with a
        // NullPointerException.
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
                result = new VideoStream();
                break;
            case 4:
                result = new VideoStreamBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // This is double-checked locking: the unlocked read is the fast path, and the
                // locked re-read stops a second parser from replacing the first.
                if (result == null) {
                    synchronized (VideoStream.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VideoStream> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VideoStream instance = new VideoStream();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VideoStream.class, instance);
    }
}
