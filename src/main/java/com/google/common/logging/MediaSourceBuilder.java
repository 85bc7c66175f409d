/*
 * Builder for MediaSource, seeded from MediaSource.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.common.logging;

public final class MediaSourceBuilder extends com.google.ag.bl<MediaSource, MediaSourceBuilder> implements com.google.ag.dh {
    MediaSourceBuilder() {
        super(MediaSource.DEFAULT_INSTANCE);
    }
}
