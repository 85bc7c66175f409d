/*
 * Runnable bound to one photo that flips its selection in the controller's list and rebinds the
 * controller. The selected count, the prompt and visibility then reflect the change.
 */
package com.google.android.apps.gmm.photo.camera;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.libraries.curvular.CurvularViews;

final class TogglePhotoSelectionTask implements Runnable {
    private final LiveCameraController controller;
    private final MediaItem photo;

    TogglePhotoSelectionTask(LiveCameraController liveCameraController, MediaItem mediaItem) {
        this.controller = liveCameraController;
        this.photo = mediaItem;
    }

    @Override
    public final void run() {
        LiveCameraController liveCameraController = this.controller;
        MediaItem mediaItem = this.photo;
        if (liveCameraController.itemList.isSelected(mediaItem)) {
            liveCameraController.itemList.deselect(mediaItem);
        } else {
            liveCameraController.itemList.select(mediaItem);
        }
        // Unbinding the controller makes getPrompt and isVisible read the new selection count.
        CurvularViews.unbind(liveCameraController);
    }
}
