/*
 * Builder for MediaCover; its package-private constructor reads MediaCover.DEFAULT_INSTANCE, which
 * initializes MediaCover first, and passes it to com.google.ag.bl.
 */
package com.google.protos.gmm.photo;

public final class MediaCoverBuilder extends com.google.ag.bl<MediaCover, MediaCoverBuilder> implements com.google.ag.dh {
    MediaCoverBuilder() {
        super(MediaCover.DEFAULT_INSTANCE);
    }
}
