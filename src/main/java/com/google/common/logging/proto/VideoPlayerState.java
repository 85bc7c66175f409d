/*
 * Message type holding two public ints, bitField0 and soundState, both 0 on a new object, with a()
 * answering the superclass's numbered requests. DEFAULT_INSTANCE is built once during class
 * initialization and registered in ag_2 under VideoPlayerState.class. Requests 6 and 7 return that
 * shared default and the single lazily made PARSER.
 */
package com.google.common.logging.proto;

public final class VideoPlayerState extends com.google.ag.bk<VideoPlayerState, VideoPlayerStateBuilder> implements com.google.ag.dh {
    public static final VideoPlayerState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VideoPlayerState> PARSER;
    public int bitField0;
    public int soundState;

    private VideoPlayerState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected up front: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, methodToInvoke 6 becomes case 5, the default instance, and 7 becomes case
        // 6, the parser.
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
                result = new VideoPlayerState();
                break;
            case 4:
                result = new VideoPlayerStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object makes first-time creation one thread at a time
                    // across every caller of this method.
                    synchronized (VideoPlayerState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VideoPlayerState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        VideoPlayerState instance = new VideoPlayerState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VideoPlayerState.class, instance);
    }
}
