/*
 * Runs on the controller's executor to start tracking one batch of client keys. It wraps each key
 * in a PendingUpload, then adds the entries to the controller's pending list and registers the
 * progress receiver under the controller's lock. It then combines the entries' futures, so that
 * once all are done SuccessfulKeysCollector gathers the server keys and BatchUploadCallback
 * reports them. A final updateUploads call resolves any uploads whose state PhotoManager already
 * knows.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.as;
import com.google.common.util.a.ax;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.bm;
import com.google.common.util.a.cc;

import java.util.List;

final class UploadBatchTask implements Runnable {

    private final PhotoUploadController controller;
    private final List uploadKeys;
    private final ResultCallback listener;

    UploadBatchTask(PhotoUploadController controller, List uploadKeys,
        ResultCallback listener) {
        this.controller = controller;
        this.uploadKeys = uploadKeys;
        this.listener = listener;
    }

    @Override
    public final void run() {
        PhotoUploadController controller = this.controller;
        List uploadKeys = this.uploadKeys;
        ResultCallback listener = this.listener;
        cr fluentKeys;
        if (uploadKeys instanceof cr) {
            fluentKeys = (cr) uploadKeys;
        } else {
            fluentKeys = new cs(uploadKeys, uploadKeys);
        }
        // Each key becomes a new PendingUpload with its own incomplete future.
        ao toPendingUpload = (ao<String, PendingUpload>) PendingUpload::new;
        Iterable keys = (Iterable) fluentKeys.a.or(fluentKeys);
        if (keys == null) {
            throw new NullPointerException();
        }
        if (toPendingUpload == null) {
            throw new NullPointerException();
        }
        cr pendingUploads = (cr) new gz(keys, toPendingUpload);
        // The same entry instances go into pendingUploads and into the callback, so removePending
        // matches them by identity on failure.
        en pendingList = en.a((Iterable) pendingUploads.a.or(pendingUploads));
        // Adding the entries and registering the receiver happen under one lock, so
        // UploadRemovalTask never sees the new entries without a receiver in place.
        synchronized (controller) {
            controller.pendingUploads.addAll(pendingList);
            controller.registerReceiver();
        }
        ax directExecutor = ax.INSTANCE;
        bj batchCallback = new BatchUploadCallback(controller, listener, pendingList);
        cr fluentPending;
        if ((Object) pendingList instanceof cr) {
            fluentPending = (cr) (Object) pendingList;
        } else {
            fluentPending = new cs(pendingList, pendingList);
        }
        ao extractor = PendingFutureExtractor.INSTANCE;
        Iterable pendingIterable = (Iterable) fluentPending.a.or(fluentPending);
        if (pendingIterable == null) {
            throw new NullPointerException();
        }
        if (extractor == null) {
            throw new NullPointerException();
        }
        cr futureList = (cr) new gz(pendingIterable, extractor);
        bm combiner = new bm<>(false, en.a(futureList));
        SuccessfulKeysCollector collector = new SuccessfulKeysCollector(futureList);
        ax collectorExecutor = ax.INSTANCE;
        // The collector throws if any future is still running, so it must only run after the
        // combined futures are done.
        cc futures = new as<>(combiner.b, combiner.a, collectorExecutor, collector);
        futures.a(new bl<>(futures, batchCallback), directExecutor);
        // This runs after the batch callback is passed to the combined future, so entries resolved
        // right away are reported through it.
        controller.updateUploads(pendingList);
    }
}
