/*
 * Runnable bound to one photo that fetches metadata for the controller's current photo list. It
 * hands a PhotoUploadTask to the returned future, so the gallery opens on the tapped photo once
 * the metadata arrives.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.au.proto.PlaceEntity2;
import com.google.common.c.ii;
import com.google.common.util.a.cc;

import java.util.List;

final class LoadPhotoListTask implements Runnable {
    private final LiveCameraController controller;
    private final MediaItem photo;

    LoadPhotoListTask(LiveCameraController liveCameraController, MediaItem mediaItem) {
        this.controller = liveCameraController;
        this.photo = mediaItem;
    }

    @Override
    public final void run() {
        LiveCameraController liveCameraController = this.controller;
        MediaItem mediaItem = this.photo;
        // The same list goes to the fetch and to PhotoUploadTask, so the tapped photo's index is
        // looked up in the list that was fetched.
        List photos = ii.a(liveCameraController.itemList.getPhotos());
        cc<List<PlaceEntity2>> future = liveCameraController.itemCache.fetchPhotoMetadata(photos);
        future.a(new PhotoUploadTask(liveCameraController, future, photos, mediaItem), liveCameraController.executorProvider.getExecutor());
    }
}
