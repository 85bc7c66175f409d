/*
 * Tests whether an object's g string equals the stored upload id; the argument must be a
 * geophotouploader u, and a null g throws.
 */
package com.google.android.apps.gmm.photo;

import com.google.common.a.bi;

final class UploadIdPredicate implements bi {
    private final String uploadId;

    @Override
    public final boolean a(Object thisArg) {
        return ((com.google.android.libraries.geophotouploader.u) thisArg).g.equals(this.uploadId);
    }

    UploadIdPredicate(String uploadId) {
        this.uploadId = uploadId;
    }
}
