package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.base.Optional;
import com.google.common.util.a.cx;

/**
 * One entry per key in a batch. Equality is identity, so removeAll matches these exact objects,
 * not equal keys.
 */
final class PendingUpload {

    public final String key;

    /**
     * Resolves when the upload completes. Could be a server key if the upload was successful, or
     * absent if the upload failed.
     */
    public final cx<Optional<String>> future = new cx<>();

    /**
     * Holds the store's key once looked up, so later updates reuse it.
     */
    public Optional<String> resolvedKey = (Optional<String>) (Optional) Optional.absent();

    public PendingUpload(String key) {
        this.key = key;
    }
}
