/*
 * Fetches people by known id through ListPeopleService and turns each returned snapshot into
 * person data. startFetch logs the gap since the previous request, maps the ids to strings and
 * passes a PeopleListCallback to the service. That callback calls fetchPersonData for each match
 * and then onFetchComplete, which records unresolved ids, logs metrics and delivers the result map
 * to the ResultSink. The lock field serializes recordRpcLatency. The caller-supplied obj
 * serializes delivery for requests that share it, and the shared AtomicInteger is decremented once
 * per completion.
 */
package com.google.android.libraries.social.autocomplete2;

import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.autocomplete.affinity.CacheInfo;
import com.google.android.libraries.social.autocomplete.affinity.CallStatus;
import com.google.android.libraries.social.autocomplete.affinity.EventOrigin;
import com.google.android.libraries.social.autocomplete.affinity.Field;
import com.google.android.libraries.social.affinity.IconRef;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.ResultDetail;
import com.google.android.libraries.social.autocomplete.affinity.RankedItem;
import com.google.android.libraries.social.autocomplete.affinity.ResultError;
import com.google.android.libraries.social.autocomplete.affinity.ResultStats;
import com.google.android.libraries.social.autocomplete.CacheState;
import com.google.android.libraries.social.autocomplete.LogEvent;
import com.google.android.libraries.social.autocomplete.MetricApiResultDetailsBuilder;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.autocomplete.PipelineStage;
import com.google.android.libraries.social.autocomplete.logging.ResultCodes;
import com.google.android.libraries.social.autocomplete.Source;
import com.google.android.libraries.social.autocomplete.populous.data.AllowAllFilter;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.Candidate;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.populous.data.ResultStore;
import com.google.android.libraries.social.autocomplete.convert.SnapshotBuilder;
import com.google.android.libraries.social.people.fetch.PeopleFetcher;
import com.google.android.libraries.social.autocomplete.populous.processing.PeopleFetcherFactory;
import com.google.android.libraries.social.people.lookup.ListPeopleService;
import com.google.common.a.ao;
import com.google.common.a.ck;
import com.google.common.a.cu;
import com.google.common.a.da;
import com.google.common.c.cq;
import com.google.common.c.cr;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.ii;
import com.google.common.c.ij;
import com.google.common.c.nh;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class PeopleByIdFetcher {
    public final ck fetchStopwatch;
    private final LookupCache emptyCache;
    private final PeopleFetcherFactory fetcher;
    private final AffinityOptions options;
    private final ListPeopleService requestHelper;
    private final Object lock = new Object();
    public final cu<CacheInfo> listeners;
    public final MetricsReporter timer;
    public final ck totalStopwatch;
    public final ResultStore stats;
    public final PeopleFetcher peopleFetcher;
    public final ck rpcStopwatch;

    public PeopleByIdFetcher(ResultStore resultStore, ListPeopleService listPeopleService, PeopleFetcher peopleFetcher, AffinityOptions affinityOptions, MetricsReporter metricsReporter, ao<AffinityOptions, PeopleFetcherFactory> fetcherProvider, cu<CacheInfo> listenerSupplier) {
        // Every request made through this fetcher uses options with setIncludeAll(true), whatever
        // the caller passed in. The fetcher factory, emptyCache and the sort ordering all derive
        // from this copy.
        this.options = affinityOptions.toBuilder().setIncludeAll(true).build();
        this.stats = resultStore;
        this.requestHelper = listPeopleService;
        this.peopleFetcher = peopleFetcher;
        this.timer = metricsReporter;
        // The PeopleFetcherFactory is resolved once from the adjusted options and reused for every
        // fetchPersonData call.
        this.fetcher = (PeopleFetcherFactory) fetcherProvider.a(this.options);
        this.listeners = listenerSupplier;
        // Shared cache that turns each processed cluster into a ContributionsPromoCard inside
        // fetchPersonData.
        this.emptyCache = new LookupCache(this.options, "", 0);
        // All three ck instances use the reporter's ticker, so their readings share one time
        // source. The guard matches the "already running" message used in recordRpcLatency. Each
        // instance ends construction with b false and a zero.
        da ticker = metricsReporter.ticker;
        ck stopwatch = new ck(ticker);
        if (stopwatch.b) {
            throw new IllegalStateException(String.valueOf("This stopwatch is already running."));
        }
        stopwatch.b = true;
        stopwatch.c = stopwatch.d.a();
        stopwatch.a = 0;
        stopwatch.b = false;
        this.rpcStopwatch = stopwatch;
        ticker = metricsReporter.ticker;
        stopwatch = new ck(ticker);
        if (stopwatch.b) {
            throw new IllegalStateException(String.valueOf("This stopwatch is already running."));
        }
        stopwatch.b = true;
        stopwatch.c = stopwatch.d.a();
        stopwatch.a = 0;
        stopwatch.b = false;
        this.totalStopwatch = stopwatch;
        ticker = metricsReporter.ticker;
        stopwatch = new ck(ticker);
        if (stopwatch.b) {
            throw new IllegalStateException(String.valueOf("This stopwatch is already running."));
        }
        stopwatch.b = true;
        stopwatch.c = stopwatch.d.a();
        stopwatch.a = 0;
        stopwatch.b = false;
        this.fetchStopwatch = stopwatch;
    }

    public final void startFetch(List<PersonId> list, IdKind idKind, Object obj, AtomicInteger atomicInteger, ResultSink resultSink, ResultFilter resultFilter, LogEvent logEvent, LogEvent logEvent2, CacheState cacheState, ck requestStopwatch, ck intervalStopwatch) {
        // Logs the gap since the previous request on intervalStopwatch before issuing this one.
        // Callers that reuse the same intervalStopwatch therefore get one interval per consecutive
        // pair of requests.
        recordRpcLatency(intervalStopwatch);
        ListPeopleService listPeopleService = this.requestHelper;
        // Only the raw id strings are sent. The full PersonId list travels with the callback, so
        // results can be matched back and missing ids reported against it.
        List ids = ii.a(list, PersonId::getId);
        // The response arrives asynchronously through PeopleListCallback.onResult, which ends by
        // calling onFetchComplete with the same context passed here.
        listPeopleService.listPeopleByKnownId(ids, idKind, new PeopleListCallback(this, idKind, resultFilter, list, obj, resultSink, atomicInteger, logEvent, logEvent2, cacheState, requestStopwatch));
    }

    /**
     * Logs the elapsed time of the given ck and then restarts it. The whole sequence runs under
     * lock, so concurrent callers cannot interleave the log and the reset.
     */
    public final void recordRpcLatency(ck stopwatch) {
        synchronized (this.lock) {
            // The reading from b() is treated as nanoseconds. For example, 120 ms elapsed is under
            // the 500 ms limit and logs 120000 µs under the interval stage. 700 ms elapsed, or a
            // ck that is not running, logs the first-RPC event instead.
            if (stopwatch.b && TimeUnit.MILLISECONDS.convert(stopwatch.b(), TimeUnit.NANOSECONDS) < 500) {
                this.timer.logger.log(PipelineStage.GET_PEOPLE_BY_ID_RPC_INTERVAL.id, TimeUnit.MICROSECONDS.convert(stopwatch.b(), TimeUnit.NANOSECONDS));
            } else {
                this.timer.logger.log(LogEvent.GET_PEOPLE_BY_ID_FIRST_RPC.id, (Integer) null);
            }
            // Resets the elapsed count and restarts from the current tick, so the next call
            // measures only the time since this one.
            stopwatch.a = 0;
            stopwatch.b = false;
            if (stopwatch.b) {
                throw new IllegalStateException(String.valueOf("This stopwatch is already running."));
            }
            stopwatch.b = true;
            stopwatch.c = stopwatch.d.a();
        }
    }

    final void onFetchComplete(List<PersonId> list, Object obj, ResultSink resultSink, AtomicInteger atomicInteger, LogEvent logEvent, LogEvent logEvent2, CacheState cacheState, ck requestStopwatch, CallStatus callStatus, Map<PersonId, ContributionsPromoCard> map, EventOrigin eventOrigin) {
        // ResultFilterHelper is built over the result map. The ids in the request list that it
        // passes are what this method treats as missing.
        ResultFilterHelper resultFilterHelper = new ResultFilterHelper(map);
        // The request list must be non-null. A null list throws here, before any stats or logs are
        // written.
        if (list == null) {
            throw new NullPointerException();
        }
        Iterable iterable = new gy(list, resultFilterHelper);
        gb filteredIds;
        // Builds the id set according to its size. A Collection is copied directly. Otherwise zero
        // elements use the shared empty instance, one element uses a single-element set, and more
        // go through a builder.
        if (iterable instanceof Collection) {
            filteredIds = gb.a((Collection) iterable);
        } else {
            Iterator iterator = iterable.iterator();
            if (iterator.hasNext()) {
                Object first = iterator.next();
                if (iterator.hasNext()) {
                    filteredIds = (gb) ((gc) ((gc) new gc<>().b(first)).a(iterator)).a();
                } else {
                    filteredIds = new ou<>(first);
                }
            } else {
                filteredIds = ob.a;
            }
        }
        ResultStats resultStats = this.stats.resultStats;
        // Each missing id is marked MISSING in the shared ResultStats, which is also where
        // PeopleListCallback stores the fetched snapshots.
        for (Object id : filteredIds) {
            resultStats.missingIds.a(id, ResultStats.MISSING);
        }
        // Any status other than SUCCESS produces one ResultError that carries the origin and
        // status. A success leaves it null, which selects the SUCCESS result code below.
        ResultError resultError = !callStatus.equals(CallStatus.SUCCESS) ? new ResultError(eventOrigin, callStatus) : null;
        // Logs two counts: people resolved under the first event and missing ids under the second.
        // For example, 5 ids with 3 resolved logs 3 and 2.
        this.timer.logger.log(logEvent.id, Integer.valueOf(map.size()));
        this.timer.logger.log(logEvent2.id, Integer.valueOf(filteredIds.size()));
        // Callers that pass the same obj have their metric logging and sink delivery serialized
        // against each other.
        synchronized (obj) {
            // The final cache state is read from the listener supplier at delivery time, not when
            // the request started.
            CacheState finalCacheState = CacheState.fromStatus(this.listeners.a().status);
            // The earlier UNKNOWN setters are overwritten by the later ones. What gets logged is
            // the caller's initial cache state, the final state read above, one RPC, and the
            // list-by-known-id source.
            this.timer.logResult(10, resultError == null ? ResultCodes.SUCCESS : ResultCodes.FAILURE, new MetricApiResultDetailsBuilder().setInitialCacheState(CacheState.UNKNOWN).setFinalCacheState(CacheState.UNKNOWN).setSource(Source.UNKNOWN).setInitialCacheState(cacheState).setFinalCacheState(finalCacheState).setRpcCount(Integer.valueOf(1)).setStopwatch(requestStopwatch).setSource(Source.PAPI_LIST_PEOPLE_BY_KNOWN_ID).build());
            ev results = ev.a(map);
            // Decrements the shared counter once for this completion. The callback counts as last
            // only when the counter reaches zero, so the counter must start at the number of
            // requests issued.
            new PeopleResultBuilder().setEventType(RequestEventType.UNKNOWN).setCount(Integer.valueOf(0)).setLastCallback(atomicInteger.decrementAndGet() == 0).setErrors(resultError == null ? en.c() : en.a(resultError)).setEventType(RequestEventType.WAITED_FOR_NETWORK_CALL).setMissingIds(filteredIds).setCount(Integer.valueOf(list.size())).build();
            // The sink receives every resolved person keyed by PersonId. Missing ids are absent
            // from this map.
            resultSink.onResult(results);
        }
    }

    public final ContributionsPromoCard fetchPersonData(CacheSnapshot cacheSnapshot, PersonId personId, ResultFilter resultFilter) {
        // Depends on the enum ordinal: reordering ResultDetail changes which types get processed.
        // Any ordinal other than 1 or 2 returns the snapshot unprocessed.
        switch (resultFilter.getDetail().ordinal()) {
            case 1:
            case 2: {
                // Person data is always created through the shared emptyCache, whichever branch
                // runs.
                LookupCache lookupCache = this.emptyCache;
                // Builds the cluster from the snapshot with false passed to toClusterBuilder. It
                // is then processed in place by the fetcher before its candidates and fields are
                // read.
                Cluster cluster = cacheSnapshot.toClusterBuilder(false).build();
                ResultDetail elementType = resultFilter.getDetail();
                // The fetcher processes the cluster alone with AllowAllFilter, keyed by the
                // person's id. The candidates and fields read afterwards reflect that processing.
                this.fetcher.process(com.google.common.c.en.a(cluster), new AllowAllFilter(), personId.getPersonId(), false);
                com.google.common.c.en<Candidate> candidates = cluster.getCandidates();
                CandidateTransform candidateTransform = new CandidateTransform(this, personId, elementType);
                if (candidates == null) {
                    throw new NullPointerException();
                }
                // Each candidate is mapped through CandidateTransform. A null candidate list
                // throws before any mapping happens.
                List candidateList = ii.a(new gy(candidates, candidateTransform));
                // With an empty preferred list, the sort relies only on the rank function and the
                // configured ordering. The result keeps the single best candidate.
                com.google.common.c.en sortedCandidates = sortByMetadata(candidateList, com.google.common.c.en.c());
                com.google.common.c.en<Field> fields = cluster.getFields();
                FieldTransform fieldTransform = new FieldTransform(this, elementType);
                if (fields == null) {
                    throw new NullPointerException();
                }
                List fieldList = ii.a(new gy(fields, fieldTransform));
                com.google.common.c.en sortedFields = sortByMetadata(fieldList, com.google.common.c.en.c());
                List metadata;
                // When both lists are empty, no metadata is collected, so the primary and
                // secondary items are sorted against an empty preferred list.
                if (candidateList.isEmpty() && fieldList.isEmpty()) {
                    metadata = com.google.common.c.en.c();
                } else {
                    // Takes the metadata from the transformed candidates followed by the
                    // transformed fields, in that order. This list decides how primary and
                    // secondary items rank.
                    metadata = ii.a(com.google.common.c.en.a(cr.a(candidateList, fieldList)), RankedItem::getMetadata);
                }
                // Copies the processed cluster and then replaces its candidates, fields, primary
                // items and secondary items with the narrowed versions.
                SnapshotBuilder snapshotBuilder = new SnapshotBuilder().from(cluster);
                snapshotBuilder.candidates = sortedCandidates;
                snapshotBuilder.primaryItems = sortByMetadata(cluster.primaryItems, metadata);
                snapshotBuilder.secondaryItems = sortByMetadata(cluster.getSecondaryItems(), metadata);
                snapshotBuilder.fields = sortedFields;
                Cluster result = snapshotBuilder.build();
                // Logs which kind of entry survived. Candidates are checked before fields, so the
                // first candidate's metadata entries are cleared when one exists. The first
                // field's entries are cleared only when there are no candidates.
                if (result.getCandidates().isEmpty() && result.getFields().isEmpty()) {
                    this.timer.logger.log(LogEvent.GET_PEOPLE_BY_ID_ALL_FIELDS_REMOVED.id, (Integer) null);
                } else if (!result.getCandidates().isEmpty()) {
                    this.timer.logger.log(LogEvent.GET_PEOPLE_BY_ID_FIELD_PRESENT.id, (Integer) null);
                    ((Candidate) result.getCandidates().get(0)).getMetadata().entries = com.google.common.c.en.c();
                } else if (!result.getFields().isEmpty()) {
                    this.timer.logger.log(LogEvent.GET_PEOPLE_BY_ID_IANT_PRESENT.id, (Integer) null);
                    ((Field) result.getFields().get(0)).getMetadata().entries = com.google.common.c.en.c();
                }
                // Passes null as the second argument to createPersonData.
                return lookupCache.createPersonData(result, null);
            }
            default:
                // The default branch builds the cluster the same way but skips fetcher processing,
                // sorting and logging.
                return this.emptyCache.createPersonData(cacheSnapshot.toClusterBuilder(false).build(), null);
        }
    }

    // Returns the best-ranked item: items preferred by the metadata ranking come first, ties use the configured ordering.
    private final <T extends RankedItem> com.google.common.c.en<T> sortByMetadata(Iterable<T> iterable, List<IconRef> list) {
        // The ranking puts items whose rank value is true ahead of items whose value is false.
        // MetadataRankFunction computes that value from the given preferred metadata list.
        Boolean preferred = true;
        Boolean[] rest = {false};
        ij explicitOrder = new ij<>(preferred, rest);
        cq ordering = new cq<>(explicitOrder);
        MetadataRankFunction rankFunction = new MetadataRankFunction(this, list);
        com.google.common.c.bd byRank = new com.google.common.c.bd<>(rankFunction, ordering);
        com.google.common.c.en result;
        // An empty input returns an empty list directly and never consults the ordering. Any
        // non-empty input requires the options' sort ordering to be non-null.
        if (iterable instanceof Collection ? !((Collection) iterable).isEmpty() : iterable.iterator().hasNext()) {
            nh comparator = this.options.getSortOptions().ordering;
            if (comparator == null) {
                throw new NullPointerException();
            }
            // The combined comparator selects a single RankedItem, so the returned list holds at
            // most one element.
            result = com.google.common.c.en.a((RankedItem) new com.google.common.c.ca(byRank, (Comparator) comparator).a(iterable));
        } else {
            result = com.google.common.c.en.c();
        }
        return result;
    }
}
