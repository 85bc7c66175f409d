/*
 * Package-private builder whose constructor passes MediaRequestOptions.DEFAULT_INSTANCE to its
 * base class.
 */
package com.google.userdata.proto.messages;

public final class MediaRequestOptionsBuilder extends com.google.ag.bl<MediaRequestOptions, MediaRequestOptionsBuilder> implements com.google.ag.dh {
    MediaRequestOptionsBuilder() {
        super(MediaRequestOptions.DEFAULT_INSTANCE);
    }
}
