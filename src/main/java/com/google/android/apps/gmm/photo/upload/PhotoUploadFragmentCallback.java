/*
 * Responds to the end of a photo upload by calling c() on the u_3 of the controller's fragment,
 * but only while that fragment is resumed. Start and cancel events are ignored.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.api.PhotoUploadListener;

final class PhotoUploadFragmentCallback implements PhotoUploadListener {
    private final PhotoUploadController2 sheet;

    PhotoUploadFragmentCallback(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onFinished() {
        PhotoUploadFragment fragment = this.sheet.fragment;
        if (fragment.resumed) {
            android.support.v4.app.ad fragmentManager = fragment.u_3;
            // A resumed fragment with a null u_3 raises NullPointerException instead of skipping
            // the call.
            if (fragmentManager == null) {
                throw new NullPointerException();
            }
            ((android.support.v4.app.z) fragmentManager).c();
        }
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCancelled() {
    }
}
