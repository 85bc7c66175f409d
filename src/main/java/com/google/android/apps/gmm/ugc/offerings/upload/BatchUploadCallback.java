/*
 * Receives the outcome of one upload batch: on success it hands the collected server keys to the
 * caller's listener, and on failure it drops the batch's entries from the controller's pending
 * list.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.c.en;
import com.google.common.util.a.bj;

import java.util.List;

final class BatchUploadCallback implements bj<List<String>> {

    private final PhotoUploadController controller;
    private final ResultCallback listener;
    private final en uploads;

    BatchUploadCallback(PhotoUploadController controller, ResultCallback listener,
        en uploads) {
        this.controller = controller;
        this.listener = listener;
        this.uploads = uploads;
    }

    @Override
    public final void a(Throwable error) {
        uploads.size();
        // Removing these entries can empty the pending list, which unregisters the progress
        // receiver. The listener is not called on this path.
        controller.removePending(uploads);
    }

    @Override
    public final void a_(List<String> gmsCoreKeys) {
        List<String> results = gmsCoreKeys;
        results.size();
        listener.onResult(results);
    }
}
