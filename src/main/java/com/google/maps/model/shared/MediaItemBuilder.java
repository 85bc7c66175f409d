/*
 * Builder whose package-private constructor gives MediaItem's default instance to the bl base
 * class.
 */
package com.google.maps.model.shared;

public final class MediaItemBuilder extends com.google.ag.bl<MediaItem, MediaItemBuilder> implements com.google.ag.dh {
    MediaItemBuilder() {
        super(MediaItem.DEFAULT_INSTANCE);
    }
}
