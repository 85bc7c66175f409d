/*
 * Turns a content URI, an existing Photo, or a Photo with an optional id into a
 * PhotoUploadItemImpl, handing each one the application context kept from construction.
 */
package com.google.android.apps.gmm.photo;

import android.app.Application;
import android.net.Uri;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadItemImpl;

public final class PhotoUploadFactory implements PhotoFactory {
    private final Application appContext;

    @f.b.a_2
    public PhotoUploadFactory(Application appContext) {
        this.appContext = appContext;
    }

    @Override
    public final MediaItem create(Uri photoUri) {
        // Only the URI's string form goes into the fresh Photo; no other Photo field is set here.
        Photo newPhoto = Photo.builder().setUri(photoUri.toString()).build();
        return new PhotoUploadItemImpl(newPhoto, this.appContext);
    }

    @Override
    public final MediaItem create(Photo photo) {
        return new PhotoUploadItemImpl(photo, this.appContext);
    }

    @Override
    public final MediaItem create(Photo photo, @f.a.a_2 String id) {
        return new PhotoUploadItemImpl(photo, id, this.appContext);
    }
}
