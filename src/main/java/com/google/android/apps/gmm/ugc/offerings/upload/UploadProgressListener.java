/*
 * Bridges progress signals to the controller: each key or absent value from UploadProgressReceiver
 * is wrapped in an UploadRemovalTask and run on the controller's executor, not on the caller's
 * thread.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.base.Optional;

final class UploadProgressListener implements ResultCallback<Optional<String>> {

    private final PhotoUploadController controller;

    UploadProgressListener(PhotoUploadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Optional<String> serverKey) {
        PhotoUploadController controller = this.controller;
        Optional key = serverKey;
        controller.executor.execute(new UploadRemovalTask(controller, key));
    }
}
