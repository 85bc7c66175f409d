/*
 * Passes TextureView surface events to the controller. A new surface becomes the camera's preview
 * texture, after which configurePreview and the session's startPreview run. A size change stops
 * the preview, reconfigures for the new size and restarts it. Without an open camera, nothing
 * happens.
 */
package com.google.android.apps.gmm.photo.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import java.io.IOException;

final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    private final CameraControllerImpl controller;

    PreviewSurfaceListener(CameraControllerImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Camera camera = this.controller.camera;
        if (camera != null) {
            try {
                // If binding the texture fails, the method returns before configuring, so no
                // preview starts.
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                return;
            }
            this.controller.configurePreview(width, height);
            this.controller.session.startPreview(camera);
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        CameraControllerImpl controller = this.controller;
        Camera camera = controller.camera;
        if (camera != null) {
            Camera camera2 = controller.camera;
            if (camera2 != null) {
                CameraSession cameraSession = controller.session;
                // Camera preview size may only change while the preview is stopped, hence the stop
                // before reconfiguring; the previewing flag keeps it from stopping twice.
                if (cameraSession.previewing) {
                    camera2.stopPreview();
                    cameraSession.previewing = false;
                }
            }
            this.controller.configurePreview(width, height);
            this.controller.session.startPreview(camera);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself; the camera
        // preview is not stopped here.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
