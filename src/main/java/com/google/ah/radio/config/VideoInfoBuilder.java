/*
 * Made by VideoInfo request 5; passes VideoInfo.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.ah.radio.config;

public final class VideoInfoBuilder extends com.google.ag.bl<VideoInfo, VideoInfoBuilder> implements com.google.ag.dh {
    VideoInfoBuilder() {
        super(VideoInfo.DEFAULT_INSTANCE);
    }
}
