/*
 * Read-only shape of one cache fetch: the Cluster items held in an en, plus the SyncStatus2
 * reported for that fetch.
 */
package com.google.android.libraries.social.populous.logging.cache;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.common.c.en;

public abstract class PeopleCacheResult {
    public abstract en<Cluster> getItems();

    public abstract SyncStatus2 getStatus();
}
