package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.a.bb;

/**
 * Moves each progress signal onto the controller's executor, where UploadRemovalTask rechecks the
 * matching pending uploads.
 */
final class UploadProgressListener implements ResultCallback<bb<String>> {

    private final PhotoUploadController controller;

    UploadProgressListener(PhotoUploadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(bb<String> serverKey) {
        PhotoUploadController controller = this.controller;
        bb key = serverKey;
        controller.executor.execute(new UploadRemovalTask(controller, key));
    }
}
