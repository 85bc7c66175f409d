/*
 * Gathers the parts of one photo capture and turns them into a selected MediaItem in the
 * controller's photo list. onFrameCount and onLocation store the size and location. onPictureTaken
 * or onError then ends the capture by clearing capturingPhoto and refreshing the UI. The timestamp
 * is the clock time that startRecording passed in.
 */
package com.google.android.apps.gmm.photo.camera;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoBuilder;
import com.google.common.logging.ai;

final class CaptureCallback implements CaptureListener {
    private final LiveCameraController controller;
    /**
     * Clock time taken when the capture began, not when the picture arrived.
     */
    private final long timestamp;
    private int width;
    private int height;
    @f.a.a_2
    private LatLng2 location;

    CaptureCallback(LiveCameraController liveCameraController, long timestamp) {
        this.controller = liveCameraController;
        this.timestamp = timestamp;
        this.width = 0;
        this.height = 0;
        this.location = null;
    }

    @Override
    public final void onPictureTaken(Uri uri) {
        this.controller.capturingPhoto = false;
        this.controller.runOnUiThread();
        LiveCameraController liveCameraController = this.controller;
        int i = this.width;
        int i2 = this.height;
        long j = this.timestamp;
        LatLng2 geoPoint = this.location;
        // Aspect ratio from the last reported frame size, e.g. 4000 by 3000 gives 1.333. If
        // onFrameCount never ran, both values are 0 and the float division gives NaN.
        float f = (float) i / i2;
        PhotoBuilder builder = Photo.builder().setUri(uri.toString()).setTimestamp(Long.valueOf(j)).setWidth(Integer.valueOf(i)).setHeight(Integer.valueOf(i2)).setRotation(Integer.valueOf(0)).setSource(ai.GMM_LIVE_CAMERA);
        // Location is optional; the builder is left without one when none was reported.
        if (geoPoint != null) {
            builder.setLocation(geoPoint);
        }
        MediaItem mediaItem = liveCameraController.itemFactory.create(builder.build());
        liveCameraController.itemList.select(mediaItem);
        liveCameraController.itemList.setAspectRatio(mediaItem, f);
        liveCameraController.runOnUiThread();
    }

    @Override
    public final void onError() {
        this.controller.capturingPhoto = false;
        this.controller.runOnUiThread();
    }

    @Override
    public final void onFrameCount(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void onLocation(LatLng2 geoPoint) {
        this.location = geoPoint;
    }
}
