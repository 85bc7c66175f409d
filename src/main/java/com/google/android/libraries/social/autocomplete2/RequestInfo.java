/*
 * Copies the name, continuation, has-more flag and sync status from a people response into fields
 * that autocompletion listeners read.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.EntityPair;
import com.google.android.libraries.social.affinity.SyncStatus;
import com.google.android.libraries.social.autocomplete.populous.ListPeopleResponse;

public final class RequestInfo {
    public final String name;
    @f.meta.RuntimeMarker
    public final EntityPair continuation;
    /**
     * Copied from the response. It indicates whether more results follow, which callers can
     * request by using continuation.
     */
    public final boolean hasMore;
    public final SyncStatus response;

    RequestInfo(ListPeopleResponse listPeopleResponse) {
        this.name = listPeopleResponse.getInfo().name;
        this.continuation = listPeopleResponse.getContinuation();
        listPeopleResponse.getResultCount();
        this.hasMore = listPeopleResponse.hasMore();
        this.response = listPeopleResponse.getSyncStatus();
        listPeopleResponse.getLatency();
        listPeopleResponse.getErrors();
    }
}
