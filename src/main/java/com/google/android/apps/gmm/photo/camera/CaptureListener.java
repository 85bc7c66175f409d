package com.google.android.apps.gmm.photo.camera;

import android.net.Uri;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Told how a capture goes: the frame size and location while it runs, then the saved picture's
 * URI, or an error.
 */
interface CaptureListener {
    void onPictureTaken(Uri uri);

    void onError();

    void onFrameCount(int width, int height);

    void onLocation(LatLng2 location);
}
