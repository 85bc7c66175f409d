/*
 * Int mode constants; CameraControllerImpl pairs PREVIEW with its photo state and VIDEO with its
 * video state.
 */
package com.google.android.apps.gmm.photo.camera;

final class CameraState {
    public static final int PREVIEW = 1;
    public static final int VIDEO = 2;
    private static final int[] values = {PREVIEW, VIDEO};
}
