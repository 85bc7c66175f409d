/*
 * Runs when the photo metadata fetch completes and opens the photo gallery on the tapped photo in
 * a pre-upload mode. In that mode nothing is sent yet, and selection, delete and caption editing
 * are shown while share, place info, report and attribution are hidden.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.PhotoTransform;
import com.google.android.apps.gmm.photo.media.PhotoUploadParams;
import com.google.android.apps.gmm.photo.media.UploadOption;
import com.google.android.apps.gmm.photo.media.UploadSendMode;
import com.google.android.apps.gmm.util.photo.PhotoBatch;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;

import java.util.List;
import java.util.concurrent.ExecutionException;

final class PhotoUploadTask implements Runnable {
    private final LiveCameraController controller;
    private final cc future;
    private final List photoList;
    private final MediaItem photo;

    PhotoUploadTask(LiveCameraController controller, cc future, List photoList, MediaItem photo) {
        this.controller = controller;
        this.future = future;
        this.photoList = photoList;
        this.photo = photo;
    }

    @Override
    public final void run() {
        List list;
        LiveCameraController liveCameraController = this.controller;
        cc photoFuture = this.future;
        List list2 = this.photoList;
        MediaItem mediaItem = this.photo;
        try {
            // If the fetch was interrupted or failed, the task returns and no gallery opens.
            list = (List) photoFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            return;
        }
        // Example: the tapped photo third in the list gives index 2. A photo not found gives -1,
        // which falls back to 0, the first photo.
        int indexOf = list2.indexOf(mediaItem.getPhoto());
        if (indexOf < 0) {
            indexOf = 0;
        }
        liveCameraController.itemCache.showPhotoGallery(new PhotoBatch(list, null, new PhotoTransform()), indexOf, PhotoUploadParams.builder().setSendMode(Optional.of(UploadSendMode.DONT_SEND_YET)).setShowSelection(true).setShowShareButton(false).setShowDeleteButton(true).setShowCaptionEditor(true).setShowPlaceInfo(false).setShowReportButton(false).setShowAttribution(false).addOption(UploadOption.CONTROL_AUDIO_TRACK_PRESENCE_FOR_UPLOAD).build(), liveCameraController.fragment);
    }
}
