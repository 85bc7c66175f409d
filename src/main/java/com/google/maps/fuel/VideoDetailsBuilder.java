/*
 * Builder for VideoDetails, constructed only in this package and seeded with its default instance.
 */
package com.google.maps.fuel;

public final class VideoDetailsBuilder extends com.google.ag.bl<VideoDetails, VideoDetailsBuilder> implements com.google.ag.dh {
    VideoDetailsBuilder() {
        super(VideoDetails.DEFAULT_INSTANCE);
    }
}
