/*
 * Builder for MediaVideo whose package-private constructor passes MediaVideo.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.mymaps.proto.data;

public final class MediaVideoBuilder extends com.google.ag.bl<MediaVideo, MediaVideoBuilder> implements com.google.ag.dh {
    MediaVideoBuilder() {
        super(MediaVideo.DEFAULT_INSTANCE);
    }
}
