/*
 * Predicate that selects pending uploads whose client key equals the wrapped key.
 * UploadRemovalTask uses it to narrow the pending list when a broadcast names one upload.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.base.Optional;
import com.google.common.a.bi;

final class MatchUploadKeyPredicate implements bi<PendingUpload> {

    private final Optional key;

    MatchUploadKeyPredicate(Optional key) {
        this.key = key;
    }

    @Override
    public final boolean a(PendingUpload value) {
        Optional key = this.key;
        PendingUpload upload = value;
        // The key must be present, so callers check isPresent first.
        String str = (String) key.get();
        if (upload == null) {
            throw new NullPointerException();
        }
        return str.equals(upload.key);
    }
}
