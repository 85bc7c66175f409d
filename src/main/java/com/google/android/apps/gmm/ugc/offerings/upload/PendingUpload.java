package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.a.a_2;
import com.google.common.a.bb;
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
    public final cx<bb<String>> future = new cx<>();

    /**
     * Holds the store's key once looked up, so later updates reuse it.
     */
    public bb<String> resolvedKey = (bb<String>) (bb) a_2.a;

    public PendingUpload(String key) {
        this.key = key;
    }
}
