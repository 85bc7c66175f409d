/*
 * Runs on the UI executor once filtering is done. It adds each photo it was given to a photo
 * store, then passes the fragment's grid view and empty view to ed.a.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.store.PhotoStore;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.os;

final class AddPhotosTask implements Runnable {
    private final PhotoUploadFragment fragment;
    private final os photosToAdd;
    private final PhotoStore photoStore;

    @Override
    public final void run() {
        PhotoUploadFragment photoUploadFragment = this.fragment;
        os photos = this.photosToAdd;
        PhotoStore photoStore = this.photoStore;

        // Each element is cast to Photo and turned into its media item through the fragment's
        // media store before it is added.
        for (Object photo : photos) {
            photoStore.addPhoto(photoUploadFragment.mediaStore.getMediaItem((Photo) photo));
        }
        // These calls come after the loop, so they run only once every photo is in the store.
        ed.a(photoUploadFragment.views.gridView);
        ed.a(photoUploadFragment.views.emptyView);
    }

    AddPhotosTask(PhotoUploadFragment fragment, os photosToAdd, PhotoStore photoStore) {
        this.fragment = fragment;
        this.photosToAdd = photosToAdd;
        this.photoStore = photoStore;
    }
}
