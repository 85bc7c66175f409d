/*
 * Groups a Place result callback with a photo count and a set of photos for a review, all fixed at
 * construction in public final fields.
 */
package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.common.c.en;

public class ReviewPhotos {

    public final ResultCallback<Place> callback;
    /**
     * Stored as passed; nothing here ties it to the number of entries in photos.
     */
    public final int count;
    public final en<Photo> photos;

    public ReviewPhotos(
                    ResultCallback<Place> callback,
                    int count,
                    Iterable<Photo> photos) {
        this.callback = callback;
        this.count = count;
        this.photos = en.a(photos);
    }

}
