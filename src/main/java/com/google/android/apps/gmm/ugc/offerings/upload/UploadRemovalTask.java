/*
 * Re-checks pending uploads after a progress signal, running on the controller's executor and
 * under its lock. A present, non-empty key selects the pending entries with that client key, while
 * an absent or empty key selects the whole pending list. The selection goes to updateUploads,
 * which completes finished futures and removes their entries.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;

import java.util.List;

final class UploadRemovalTask implements Runnable {

    private final PhotoUploadController controller;
    private final Optional key;

    UploadRemovalTask(PhotoUploadController controller, Optional key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final void run() {
        PhotoUploadController controller = this.controller;
        Optional finishKey = this.key;
        synchronized (controller) {
            List toResolve;
            // For example, key "a" with pending keys [a, b] selects only a. If nothing matches,
            // updateUploads gets an empty list and does nothing.
            if (finishKey.isPresent() && !((String) finishKey.get()).isEmpty()) {
                List<PendingUpload> pending = controller.pendingUploads;
                cr fluentPending;
                if (!(pending instanceof cr)) {
                    fluentPending = new cs(pending, pending);
                } else {
                    fluentPending = (cr) pending;
                }
                MatchUploadKeyPredicate predicate = new MatchUploadKeyPredicate(finishKey);
                Iterable iterable = (Iterable) fluentPending.a.or(fluentPending);
                if (iterable == null) {
                    throw new NullPointerException();
                }
                cr matchUploads = (cr) new gy(iterable, predicate);
                toResolve = en.a((Iterable) matchUploads.a.or(matchUploads));
            } else {
                // The live list is passed here; updateUploads loops over a separate list because
                // entries are removed from this one during the loop.
                toResolve = controller.pendingUploads;
            }
            controller.updateUploads(toResolve);
        }
    }
}
