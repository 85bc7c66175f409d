/*
 * Builds MediaKey messages, each starting from MediaKey's shared default instance.
 */
package com.google.media.proto;

public final class MediaKeyBuilder extends com.google.ag.bl<MediaKey, MediaKeyBuilder> implements com.google.ag.dh {
    MediaKeyBuilder() {
        super(MediaKey.DEFAULT_INSTANCE);
    }
}
