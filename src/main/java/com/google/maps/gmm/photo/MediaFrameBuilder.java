/*
 * Package-private constructor passes MediaFrame.DEFAULT_INSTANCE up to bl as its starting message.
 */
package com.google.maps.gmm.photo;

public final class MediaFrameBuilder extends com.google.ag.bl<MediaFrame, MediaFrameBuilder> implements com.google.ag.dh {
    MediaFrameBuilder() {
        super(MediaFrame.DEFAULT_INSTANCE);
    }
}
