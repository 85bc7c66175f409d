/*
 * Builder for VideoInfo, initialised from the message's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class VideoInfoBuilder extends com.google.ag.bl<VideoInfo, VideoInfoBuilder> implements com.google.ag.dh {
    VideoInfoBuilder() {
        super(VideoInfo.DEFAULT_INSTANCE);
    }
}
