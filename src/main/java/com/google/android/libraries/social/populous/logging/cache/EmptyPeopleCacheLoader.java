/*
 * Answers every fetch at once, on the calling thread, by passing listenerFactory.onResult a result
 * whose items come from en.c() and whose status is SyncStatus2.SUCCESS; fetch loads and stores
 * nothing.
 */
package com.google.android.libraries.social.populous.logging.cache;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.common.c.en;

public final class EmptyPeopleCacheLoader implements PeopleCacheLoader {
    public static EmptyPeopleCacheLoader instance = null;

    @Override
    public final void fetch(ListenerFactory<PeopleCacheResult> listenerFactory) {
        SyncStatus2 syncStatus2 = SyncStatus2.SUCCESS;
        listenerFactory.onResult(new PeopleCacheResultBuilderImpl().setItems(en.c()).setStatus(syncStatus2).build());
    }
}
