/*
 * Runs on the background executor and checks each selected photo's media item, copying the photos
 * it keeps into the second set. It keeps a photo when the item reports an error. It also keeps a
 * content URI when storage read permission is not held, or when isAccessible accepts it. Both sets
 * then go to on, and a non-empty result is passed to the UI executor as an AddPhotosTask with the
 * same store.
 */
package com.google.android.apps.gmm.photo.upload;

import android.net.Uri;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.store.PhotoStore;
import com.google.common.c.on;
import com.google.common.c.os;

import java.util.LinkedHashSet;

final class FilterPhotosTask implements Runnable {
    private final PhotoUploadFragment fragment;
    private final LinkedHashSet selectedPhotos;
    private final LinkedHashSet allowedPhotos;
    private final PhotoStore photoStore;

    @Override
    public final void run() {
        PhotoUploadFragment photoUploadFragment = this.fragment;
        LinkedHashSet source = this.selectedPhotos;
        LinkedHashSet dest = this.allowedPhotos;
        PhotoStore photoStore = this.photoStore;

        for (Photo photo : (LinkedHashSet<Photo>)source) {
            MediaItem item = photoUploadFragment.mediaStore.getMediaItem(photo);
            // An item with an error is kept without any URI check.
            if (item.getError() != null) {
                dest.add(photo);
            } else {
                Uri uri = item.getUri();
                // Only content-scheme URIs can be kept on this path; any other scheme is left out
                // of dest.
                if ("content".equals(uri.getScheme())) {
                    // Kept when READ_EXTERNAL_STORAGE is not held, or when it is held and
                    // isAccessible accepts the URI.
                    if (!photoUploadFragment.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")
                            || photoUploadFragment.isAccessible(uri)) {
                        dest.add(photo);
                    } else {
                        item.getUri();
                    }
                } else {
                    item.getUri();
                }
            }
        }

        if (source == null) {
            throw new NullPointerException("set1");
        }
        if (dest == null) {
            throw new NullPointerException("set2");
        }
        os difference = new on(source, dest);
        // When the result is empty, nothing is posted to the UI executor.
        if (!difference.isEmpty()) {
            photoUploadFragment.uiExecutor.execute(new AddPhotosTask(photoUploadFragment, difference, photoStore));
        }
    }

    FilterPhotosTask(PhotoUploadFragment fragment, LinkedHashSet selectedPhotos,
                     LinkedHashSet allowedPhotos, PhotoStore photoStore) {
        this.fragment = fragment;
        this.selectedPhotos = selectedPhotos;
        this.allowedPhotos = allowedPhotos;
        this.photoStore = photoStore;
    }
}
