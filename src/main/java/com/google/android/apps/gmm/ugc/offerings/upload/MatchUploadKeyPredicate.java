package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.a.bb;
import com.google.common.a.bi;

/**
 * Matches pending uploads whose client key equals the given key exactly. The key must be present
 * when matching runs.
 */
final class MatchUploadKeyPredicate implements bi<PendingUpload> {

    private final bb key;

    MatchUploadKeyPredicate(bb key) {
        this.key = key;
    }

    @Override
    public final boolean a(PendingUpload value) {
        bb key = this.key;
        PendingUpload upload = value;
        String str = (String) key.b();
        if (upload == null) {
            throw new NullPointerException();
        }
        return str.equals(upload.key);
    }
}
