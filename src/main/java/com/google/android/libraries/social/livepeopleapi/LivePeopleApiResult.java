/*
 * Describes the outcome of one people load: the converted CacheSnapshot items, a SyncStatus2, and
 * whether the response was marked partial. newBuilder presets empty items and a false partial
 * flag, so callers that only need a status can set just that. EMPTY is a prebuilt successful
 * result with no items.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.common.c.en;

public abstract class LivePeopleApiResult {

    public static final LivePeopleApiResult EMPTY = new LivePeopleApiResultBuilderImpl().setItems(en.c()).setContainsPartialResults(false).setStatus(SyncStatus2.SUCCESS).build();

    public static LivePeopleApiResultBuilder newBuilder() {
        return new LivePeopleApiResultBuilderImpl().setItems(en.c()).setContainsPartialResults(false);
    }

    public abstract boolean containsPartialResults();

    public abstract en<CacheSnapshot> items();

    public abstract SyncStatus2 status();

}
