/*
 * Builder for VideoPlayerState, seeded with its shared default and created by VideoPlayerState's
 * a() on request 5.
 */
package com.google.common.logging.proto;

public final class VideoPlayerStateBuilder extends com.google.ag.bl<VideoPlayerState, VideoPlayerStateBuilder> implements com.google.ag.dh {
    VideoPlayerStateBuilder() {
        super(VideoPlayerState.DEFAULT_INSTANCE);
    }
}
