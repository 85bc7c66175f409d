/*
 * Builder contract for PeopleCacheResult. setItems and setStatus return the builder so calls
 * chain, as EmptyPeopleCacheLoader does with setItems, then setStatus, then build.
 */
package com.google.android.libraries.social.populous.logging.cache;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.common.c.en;

public abstract class PeopleCacheResultBuilder {
    public abstract PeopleCacheResult build();

    public abstract PeopleCacheResultBuilder setStatus(SyncStatus2 status);

    public abstract PeopleCacheResultBuilder setItems(en<Cluster> items);
}
