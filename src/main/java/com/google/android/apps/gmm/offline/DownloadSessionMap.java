/*
 * Holds a single shared LongSparseArray of DownloadSession objects keyed by long values.
 */
package com.google.android.apps.gmm.offline;

import android.util.LongSparseArray;

import com.google.android.apps.gmm.offline.manager.DownloadSession;

final class DownloadSessionMap {
    public final LongSparseArray<DownloadSession> sessions = new LongSparseArray<>();
}
