/*
 * Defines the fluent builder contract for LivePeopleApiResult: each setter returns the builder for
 * chaining, and build produces the result. Code in this package obtains builders through
 * LivePeopleApiResult.newBuilder.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

public abstract class LivePeopleApiResultBuilder {
    public abstract LivePeopleApiResult build();

    public abstract LivePeopleApiResultBuilder setContainsPartialResults(final boolean containsPartialResults);

    public abstract LivePeopleApiResultBuilder setItems(final en<CacheSnapshot> items);

    public abstract LivePeopleApiResultBuilder setStatus(final SyncStatus2 status);
}
