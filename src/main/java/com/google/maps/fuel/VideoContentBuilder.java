/*
 * Builder for VideoContent, starting from the DEFAULT_INSTANCE field, which is the same object as
 * defaultInstance.
 */
package com.google.maps.fuel;

public final class VideoContentBuilder extends com.google.ag.bl<VideoContent, VideoContentBuilder> implements com.google.ag.dh {
    VideoContentBuilder() {
        super(VideoContent.DEFAULT_INSTANCE);
    }
}
