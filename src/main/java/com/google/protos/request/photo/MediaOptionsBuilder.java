/*
 * Builds MediaOptions values, starting from MediaOptions.DEFAULT_INSTANCE in its package-private
 * constructor.
 */
package com.google.protos.request.photo;

public final class MediaOptionsBuilder extends com.google.ag.bl<MediaOptions, MediaOptionsBuilder> implements com.google.ag.dh {
    MediaOptionsBuilder() {
        super(MediaOptions.DEFAULT_INSTANCE);
    }
}
