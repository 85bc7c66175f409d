package com.google.maps.gmm.photo;

/**
 * Passes MediaAnchor.DEFAULT_INSTANCE to bl's constructor; MediaAnchor.a creates one for request
 * 5.
 */
public final class MediaAnchorBuilder extends com.google.ag.bl<MediaAnchor, MediaAnchorBuilder> implements com.google.ag.dh {
    MediaAnchorBuilder() {
        super(MediaAnchor.DEFAULT_INSTANCE);
    }
}
