/*
 * Receives a list-people-by-known-id response and converts each match into person data for
 * PeopleByIdFetcher. Every snapshot is stored in the fetcher's ResultStore. Snapshots are turned
 * into person data unless the filter requires people and the snapshot has no entries. The callback
 * then calls onFetchComplete with the map and the response status, passing along the context
 * captured when startFetch created it.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.autocomplete.affinity.EventOrigin;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.PersonIdBuilder;
import com.google.android.libraries.social.autocomplete.CacheState;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.populous.data.ResultStore;
import com.google.android.libraries.social.people.lookup.ListPeopleByKnownIdResponse;
import com.google.android.libraries.social.people.lookup.Match;
import com.google.common.a.ck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class PeopleListCallback implements ListenerFactory {
    private final PeopleByIdFetcher owner;
    /**
     * The request's ck, passed to onFetchComplete for the latency recorded in the result metric.
     */
    private final ck timer;
    private final LogEvent failureMetric;
    private final IdKind requestSource;
    /**
     * Sink that receives the final map of PersonId to person data.
     */
    private final ResultSink callback;
    /**
     * Shared object that onFetchComplete synchronizes on while logging and delivering.
     */
    private final Object params;
    private final LogEvent successMetric;
    /**
     * Despite its name, this field holds the ResultFilter that decides which snapshots are kept
     * and at what detail.
     */
    private final ResultFilter stopwatch;
    /**
     * Counter shared by every callback of one request batch. Each completion decrements it once.
     */
    private final AtomicInteger pendingCount;
    private final CacheState cacheState;
    /**
     * The PersonIds originally requested, used to find the ones with no result.
     */
    private final List request;

    @Override
    public final void onResult(Object obj) {
        PeopleByIdFetcher peopleByIdFetcher = this.owner;
        IdKind idKind = this.requestSource;
        ResultFilter resultFilter = this.stopwatch;
        List list = this.request;
        Object params = this.params;
        ResultSink resultSink = this.callback;
        AtomicInteger atomicInteger = this.pendingCount;
        LogEvent logEvent = this.successMetric;
        LogEvent logEvent2 = this.failureMetric;
        CacheState cacheState = this.cacheState;
        ck timer = this.timer;
        // The response object must be a ListPeopleByKnownIdResponse, or this cast throws a
        // ClassCastException.
        ListPeopleByKnownIdResponse listPeopleByKnownIdResponse = (ListPeopleByKnownIdResponse) obj;
        ResultStore resultStore = peopleByIdFetcher.stats;
        Map hashMap = new HashMap();
        for (Match match : listPeopleByKnownIdResponse.getMatches()) {
            // The PersonId is rebuilt from the request's IdKind and the match id, so it equals the
            // key the caller requested.
            PersonId personId = new PersonIdBuilder().setPersonType(idKind).setPersonId(match.getId()).build();
            // A later match for an id that already has person data is skipped. If an earlier match
            // for that id produced nothing, a later match is still processed.
            if (!hashMap.containsKey(personId)) {
                // Within one match, each person key is processed in turn. A later key overwrites
                // the map entry from an earlier one, so the last kept snapshot wins.
                for (String str : match.getPersonKeys()) {
                    CacheSnapshot cacheSnapshot = (CacheSnapshot) listPeopleByKnownIdResponse.getPeople().get(str);
                    // Every snapshot is stored, including ones the filter then drops for having no
                    // entries.
                    resultStore.store(personId, cacheSnapshot);
                    // Example: with people required, a snapshot with zero entries is stored but
                    // left out of the map, so onFetchComplete can count that id as missing.
                    if (!resultFilter.isPeopleRequired() || !cacheSnapshot.getEntries().isEmpty()) {
                        hashMap.put(personId, peopleByIdFetcher.fetchPersonData(cacheSnapshot, personId, resultFilter));
                    }
                }
            }
        }
        // Hands the collected map and response status to onFetchComplete, tagged with the
        // list-people-by-known-id origin.
        peopleByIdFetcher.onFetchComplete(list, params, resultSink, atomicInteger, logEvent, logEvent2, cacheState, timer, listPeopleByKnownIdResponse.getStatus(), hashMap, EventOrigin.PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID);
    }

    PeopleListCallback(PeopleByIdFetcher peopleByIdFetcher, IdKind idKind, ResultFilter resultFilter, List list, Object obj, ResultSink resultSink, AtomicInteger atomicInteger, LogEvent logEvent, LogEvent logEvent2, CacheState cacheState, ck ckStopwatch) {
        this.owner = peopleByIdFetcher;
        this.requestSource = idKind;
        this.stopwatch = resultFilter;
        this.request = list;
        this.params = obj;
        this.callback = resultSink;
        this.pendingCount = atomicInteger;
        this.successMetric = logEvent;
        this.failureMetric = logEvent2;
        this.cacheState = cacheState;
        this.timer = ckStopwatch;
    }
}
