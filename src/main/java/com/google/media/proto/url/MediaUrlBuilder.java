/*
 * Builds MediaUrl messages, each starting from MediaUrl's shared default instance.
 */
package com.google.media.proto.url;

public final class MediaUrlBuilder extends com.google.ag.bl<MediaUrl, MediaUrlBuilder> implements com.google.ag.dh {
    MediaUrlBuilder() {
        super(MediaUrl.DEFAULT_INSTANCE);
    }
}
