/*
 * Builder for VideoStream, whose base class receives VideoStream.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class VideoStreamBuilder extends com.google.ag.bl<VideoStream, VideoStreamBuilder> implements com.google.ag.dh {
    VideoStreamBuilder() {
        super(VideoStream.DEFAULT_INSTANCE);
    }
}
