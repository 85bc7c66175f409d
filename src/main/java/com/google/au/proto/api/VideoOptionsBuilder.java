package com.google.au.proto.api;

/**
 * Builder for VideoOptions, seeded with the shared default instance.
 */
public final class VideoOptionsBuilder extends com.google.ag.bl<VideoOptions, VideoOptionsBuilder> implements com.google.ag.dh {
    VideoOptionsBuilder() {
        super(VideoOptions.DEFAULT_INSTANCE);
    }
}
