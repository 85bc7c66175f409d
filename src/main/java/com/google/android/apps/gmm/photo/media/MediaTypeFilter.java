/*
 * Accepts an object only when it is a non-null MediaItem of the type given at construction; a
 * non-null object of another class fails with ClassCastException.
 */
package com.google.android.apps.gmm.photo.media;

final class MediaTypeFilter implements com.google.common.a.bi {
    private final MediaType mediaType;

    MediaTypeFilter(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public final boolean a(Object obj) {
        MediaType mediaType = this.mediaType;
        MediaItem mediaItem = (MediaItem) obj;
        return mediaItem != null && mediaType == mediaItem.getMediaType();
    }
}
