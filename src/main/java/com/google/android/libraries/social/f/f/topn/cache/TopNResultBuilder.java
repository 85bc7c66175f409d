/*
 * Abstract fluent builder for cached top-N suggestions, with three ways to fill it.
 * emptyWithStatus sets empty values, fromConfig builds candidates and ranking from stored
 * ContactSignals, and fromResponse builds candidates from a QueryRequest's entries. Both filled
 * paths pass their candidates through indexItems, which builds lookups by field key, by PersonId
 * and by sync token, and both take stale-after and total count from the ClientConfigView.
 * TopNCacheStore starts one, picks a path, then sets data source, status and creation time before
 * buildResult.
 */
package com.google.android.libraries.social.f.f.topn.cache;

import com.google.ag.ce;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.autocomplete.affinity.FieldType;
import com.google.android.libraries.social.autocomplete.affinity.PersonType;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.PersonIdBuilder;
import com.google.android.libraries.social.autocomplete.affinity.ProfileField;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.autocomplete.affinity.ScoreSnapshotBuilder;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.client.convert.CacheSize;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.client.convert.ItemFactory;
import com.google.android.libraries.social.autocomplete.client.convert.LocaleTextNormalizer;
import com.google.android.libraries.social.autocomplete.convert.PersonData;
import com.google.android.libraries.social.autocomplete.client.convert.ResultConverter;
import com.google.android.libraries.social.autocomplete.client.convert.RevisionKind;
import com.google.android.libraries.social.autocomplete.service.ranking.ContactInfo;
import com.google.android.libraries.social.contactranking.ContactSignals;
import com.google.android.libraries.social.contactranking.ScoreSample;
import com.google.android.libraries.social.contactranking.SignalScore;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.c.cn;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gz;
import com.google.common.c.ii;
import com.google.common.c.km;
import com.google.common.c.ld;
import com.google.common.c.nw;
import com.google.am.b.a.a.a.entries.OneofPayload;
import com.google.am.b.a.a.a.entries.QueryRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public abstract class TopNResultBuilder {
    /**
     * Sets each field except the request id: fromCache true, data source EMPTY_CACHE, empty
     * collections and zero for createdAt, staleAfter and total count.
     */
    public final TopNResultBuilder emptyWithStatus(SyncStatus2 syncStatus) {
        return setFromCache(true).setDataSource(CacheSize.EMPTY_CACHE).setSource(ScoreSnapshot.EMPTY).setRanking(en.c()).setCandidates(en.c()).setStatus(syncStatus).setEntriesByKey((ge) cn.a).setTargetIndex((ev) nw.b).setByName((Map) nw.b).setCreatedAt(0L).setStaleAfter(0L).setTotalCount(0L);
    }

    /**
     * Keeps the first snapshot seen for any PersonId or sync token, so candidate order decides
     * which one wins.
     */
    private final TopNResultBuilder indexItems(Iterable<CacheSnapshot> iterable) {
        fn entriesByKey = new gf();
        HashMap targetIndex = new HashMap();
        HashMap bySyncToken = new HashMap();
        for (CacheSnapshot cacheSnapshot : iterable) {
            // Only indexed revisions contribute people and fields. Other snapshots count only when
            // they are FULL and bf.a returns false for their sync token.
            if (RevisionKind.isIndexed(cacheSnapshot.getRevision())) {
                for (PersonData personData : cacheSnapshot.getAllPeople()) {
                    // The key pairs the person data's type id with its label; when two snapshots
                    // share it, the earlier one stays.
                    PersonId personId = new PersonIdBuilder().setPersonId(personData.getType().id).setPersonType(personData.getLabel()).build();
                    if (!targetIndex.containsKey(personId)) {
                        targetIndex.put(personId, cacheSnapshot);
                    }
                }
                for (ProfileField profileField : cacheSnapshot.getAllFields()) {
                    // A phone field is also reachable under the phone key of its value. Every
                    // field is added under each linked person's key and under its own key, so one
                    // field can sit under several keys.
                    if (profileField.getType() == FieldType.PHONE) {
                        entriesByKey.a(Person.keyFor(PersonType.PHONE, profileField.getValue().toString()), profileField);
                    }
                    Iterator it = profileField.getPersonIds().iterator();
                    while (it.hasNext()) {
                        entriesByKey.a(((Person) it.next()).getKey(), profileField);
                    }
                    entriesByKey.a(profileField.getKey(), profileField);
                }
            } else if (cacheSnapshot.getRevision() == RevisionKind.FULL && !bf.a(cacheSnapshot.getSyncToken())) {
                String syncToken = cacheSnapshot.getSyncToken();
                if (!bySyncToken.containsKey(syncToken)) {
                    bySyncToken.put(syncToken, cacheSnapshot);
                }
            }
        }
        // The sync-token map is the one that goes to setByName.
        return setEntriesByKey((ge) entriesByKey.a()).setTargetIndex(ev.a(targetIndex)).setByName((Map) ev.a(bySyncToken));
    }

    public final TopNResultBuilder fromConfig(ContactSignals contactSignals, ClientConfigView clientConfigView, Locale locale) {
        LocaleTextNormalizer normalizer = new LocaleTextNormalizer(locale);
        ce<ContactInfo> contacts = contactSignals.contacts;
        cr contactsIterable = contacts instanceof cr ? (cr) contacts : new cs(contacts, contacts);
        // Each ContactInfo becomes a candidate through TopNTargetFunction, and each ScoreSample
        // becomes a ranking item through SuggestionConverter.
        TopNTargetFunction targetFunction = new TopNTargetFunction(clientConfigView, normalizer);
        cr targetsIterable = (cr) new gz((Iterable) contactsIterable.a.a(contactsIterable), targetFunction);
        en candidates = en.a((Iterable) targetsIterable.a.a(targetsIterable));
        SignalScore sampleScore = contactSignals.score;
        // A missing score falls back to SignalScore.DEFAULT_INSTANCE here, and again for rank and
        // weight below.
        ce<ScoreSample> samples = (sampleScore == null ? SignalScore.DEFAULT_INSTANCE : sampleScore).samples;
        cr samplesIterable = samples instanceof cr ? (cr) samples : new cs(samples, samples);
        cr rankingIterable = (cr) new gz((Iterable) samplesIterable.a.a(samplesIterable), SuggestionConverter.INSTANCE);
        en ranking = en.a((Iterable) rankingIterable.a.a(rankingIterable));
        TopNResultBuilder builder = setFromCache(false);
        SignalScore rankScore = contactSignals.score;
        ScoreSnapshotBuilder rank = ScoreSnapshot.builder().setRank(Integer.valueOf((rankScore == null ? SignalScore.DEFAULT_INSTANCE : rankScore).rank));
        SignalScore weightScore = contactSignals.score;
        // indexItems runs on the same list passed to setCandidates. Data source, status and
        // creation time are left to the caller.
        return builder.setSource(rank.setWeight((weightScore == null ? SignalScore.DEFAULT_INSTANCE : weightScore).weight).build()).setRanking(ranking).setCandidates(candidates).indexItems(candidates).setStaleAfter(clientConfigView.getStaleAfterMillis()).setTotalCount(clientConfigView.getTotalCount()).build();
    }

    public final TopNResultBuilder fromResponse(QueryRequest queryRequest, ClientConfigView clientConfigView, Locale locale) {
        // TopNCacheStore passes null when nothing valid was read, and that yields an empty result
        // with FAILED_UNKNOWN.
        if (queryRequest == null) {
            return emptyWithStatus(SyncStatus2.FAILED_UNKNOWN);
        }
        OneofPayload[] entries = queryRequest.entries;
        Integer count = queryRequest.count;
        if (count == null) {
            count = entries.length;
        }
        LocaleTextNormalizer normalizer = new LocaleTextNormalizer(locale);
        List<cu<CacheSnapshot>> loaders = new ArrayList<>(count.intValue());
        Map loadersById = new HashMap();
        ao<cu<CacheSnapshot>, CacheSnapshot> supplierGetter = cu::a;
        km resolvedValues = new km(supplierGetter);
        // resolvedById is built over loadersById, which the loop below keeps filling.
        ld resolvedById = new ld(loadersById, resolvedValues);
        int position = 0;
        for (OneofPayload oneofPayload : entries) {
            // position counts every entry, skipped ones included. With count 2 and entries [A with
            // a second payload, B with neither, C with a first payload], A is kept at 1, B is
            // skipped at 2, and C at 3 exceeds the count.
            position++;
            int payloadCase = oneofPayload.payloadCase;
            cu<CacheSnapshot> loader;
            if ((payloadCase == 1 ? oneofPayload.secondPayload : null) != null) {
                loader = cv.a(new CacheEntryLoader(clientConfigView, normalizer, oneofPayload));
                // The loader is registered by id before the position check, so loadersById holds
                // it even when it is not kept as a candidate.
                loadersById.put((oneofPayload.payloadCase == 1 ? oneofPayload.secondPayload : null).id, loader);
            } else if ((payloadCase == 0 ? oneofPayload.firstPayload : null) == null) {
                continue;
            } else {
                loader = cv.a(new SuggestionLoader(oneofPayload, resolvedById));
            }
            if (position <= count.intValue()) {
                loaders.add(loader);
            }
        }
        // Candidates come from calling a on each kept loader, in loader order.
        en<CacheSnapshot> candidates = en.a(ii.a(loaders, cu::a));
        // Data source and source come from the request details through ResultConverter; this path
        // sets no ranking.
        return setFromCache(false).setDataSource(ResultConverter.toContainerType(queryRequest.details)).setSource(ResultConverter.convertAttributes(queryRequest.details)).setCandidates(candidates).indexItems(candidates).setStaleAfter(clientConfigView.getStaleAfterMillis()).setTotalCount(clientConfigView.getTotalCount()).build();
    }

    /**
     * fromConfig and fromResponse both end with this call, and TopNCacheStore still calls setters
     * on what it returns before buildResult.
     */
    public abstract TopNResultBuilder build();

    public abstract CachedSuggestions buildResult();

    public abstract TopNResultBuilder setByName(Map<String, CacheSnapshot> map);

    public abstract TopNResultBuilder setCandidates(en<CacheSnapshot> candidates);

    public abstract TopNResultBuilder setCreatedAt(long createdAt);

    public abstract TopNResultBuilder setDataSource(CacheSize cacheSize);

    /**
     * Filled by indexItems with each profile field under its keys, or by emptyWithStatus with
     * cn.a.
     */
    abstract TopNResultBuilder setEntriesByKey(ge<String, ProfileField> entriesByKey);

    abstract TopNResultBuilder setFromCache(boolean fromCache);

    public abstract TopNResultBuilder setRanking(en<ItemFactory> ranking);

    public abstract TopNResultBuilder setRequestId(@f.a.a_2 UUID uuid);

    public abstract TopNResultBuilder setSource(ScoreSnapshot scoreSnapshot);

    public abstract TopNResultBuilder setStaleAfter(long staleAfter);

    public abstract TopNResultBuilder setStatus(SyncStatus2 syncStatus);

    /**
     * Filled by indexItems with the first snapshot for each PersonId.
     */
    abstract TopNResultBuilder setTargetIndex(ev<PersonId, CacheSnapshot> targetIndex);

    public abstract TopNResultBuilder setTotalCount(long totalCount);
}
