/*
 * Contract for sources of people cache data: fetch hands its PeopleCacheResult to the given
 * ListenerFactory.
 */
package com.google.android.libraries.social.populous.logging.cache;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

public interface PeopleCacheLoader {
    void fetch(ListenerFactory<PeopleCacheResult> listenerFactory);
}
