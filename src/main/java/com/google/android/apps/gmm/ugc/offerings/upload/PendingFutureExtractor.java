/*
 * Stateless mapping from a PendingUpload to its completion future. UploadBatchTask uses the shared
 * INSTANCE to collect the futures of one batch so they can be combined.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.util.a.cx;

final class PendingFutureExtractor implements ao<PendingUpload, cx<Optional<String>>> {

    public static final ao INSTANCE = new PendingFutureExtractor();

    private PendingFutureExtractor() {
    }

    @Override
    public final cx<Optional<String>> a(PendingUpload upload) {
        // A null entry throws NullPointerException instead of yielding a null future.
        if (upload == null) {
            throw new NullPointerException();
        }
        return upload.future;
    }
}
