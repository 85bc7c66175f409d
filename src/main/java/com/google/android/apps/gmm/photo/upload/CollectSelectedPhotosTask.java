/*
 * Takes a snapshot of the fragment's current photo selection and hands it, with an empty second
 * set and the store, to a FilterPhotosTask on the background executor.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.store.PhotoStore;

import java.util.LinkedHashSet;

final class CollectSelectedPhotosTask implements Runnable {
    private final PhotoUploadFragment fragment;

    @Override
    public final void run() {
        PhotoUploadFragment photoUploadFragment = this.fragment;

        PhotoStore photoStore = photoUploadFragment.selectionController.getSelection();
        // A null selection throws NullPointerException and schedules nothing.
        if (photoStore != null) {
            // Copying into a LinkedHashSet keeps the store's order and drops duplicates, so the
            // background task reads its own set.
            LinkedHashSet linkedHashSet1 = new LinkedHashSet(photoStore.getPhotos());
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            photoUploadFragment.backgroundExecutor.execute(
                    new FilterPhotosTask(photoUploadFragment, linkedHashSet1, linkedHashSet2,
                            photoStore));
        } else {
            throw new NullPointerException();
        }
    }

    CollectSelectedPhotosTask(PhotoUploadFragment fragment) {
        this.fragment = fragment;
    }
}
