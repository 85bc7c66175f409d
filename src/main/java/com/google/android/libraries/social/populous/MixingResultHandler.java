/*
 * Joins a top-N suggestion response with a device contacts ranking and delivers one mixed people
 * result. Scored fields in the response are zeroed, and each ranked device group is rescored with
 * a ContactRanker built from session weights and the response's targets. Those scores are copied
 * onto the fields the session maps to each candidate. The response snapshots are converted, and a
 * mixer chosen by mode is stored on the session. Its output goes through the session chain and is
 * then delivered.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.populous.affinity.Field;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.populous.affinity.MixerMode;
import com.google.android.libraries.social.affinity.ResultSource;
import com.google.android.libraries.social.affinity.ScoreSnapshot;
import com.google.android.libraries.social.populous.affinity.SourceStatus;
import com.google.android.libraries.social.populous.affinity.StatusBuilder;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.android.libraries.social.autocomplete.Source;
import com.google.android.libraries.social.contactsranking.ContactRanker;
import com.google.android.libraries.social.populous.core.contactsranking.RankedGroup;
import com.google.android.libraries.social.populous.core.contactsranking.RankingResult;
import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.convert.Candidate;
import com.google.android.libraries.social.autocomplete.convert.PairedResultJoiner;
import com.google.android.libraries.social.autocomplete.convert.PersonData;
import com.google.android.libraries.social.autocomplete.convert.SnapshotBuilder;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.android.libraries.social.populous.core.mixer.LegacyMixer;
import com.google.android.libraries.social.populous.core.mixer.Mixer;
import com.google.android.libraries.social.populous.core.mixer.ModernMixer;
import com.google.android.libraries.social.f.f.topn.cache.SuggestionResponse;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only its constructor arguments between calls; all the work happens in combine.
 */
final class MixingResultHandler extends PairedResultJoiner {
    private final SubscriberChain session;
    private final SyncState mixerMode;
    private final ListenerFactory resultCallback;
    private final DataProvider options;

    MixingResultHandler(SubscriberChain session, SyncState mixerMode, ListenerFactory resultCallback, DataProvider options) {
        this.session = session;
        this.mixerMode = mixerMode;
        this.resultCallback = resultCallback;
        this.options = options;
    }

    @Override
    public final void combine(Object a, Object b) {
        SourceStatus status;
        SuggestionResponse response = (SuggestionResponse) a;
        RankingResult ranking = (RankingResult) b;
        ResultSource source = ResultSource.DEVICE_CONTACTS;
        SyncStatus2 rankingStatus = ranking.getStatus();
        SourceStatus sourceStatus = !rankingStatus.equals(SyncStatus2.SUCCESS) ? new SourceStatus(source, rankingStatus) : null;
        ResultSource topnSource = ResultSource.PEOPLE_API_TOP_N;
        SyncStatus2 responseStatus = response.getStatus();
        status = !responseStatus.equals(SyncStatus2.SUCCESS) ? new SourceStatus(topnSource, responseStatus) : null;
        // Only one error is reported: if both sources failed, the top-N status wins and the device
        // status is dropped.
        SourceStatus suggestionStatus = status != null ? status : sourceStatus;
        ContactRanker contactRanker = new ContactRanker(session.weights, response.getTargets());
        // Every scored field in the response is set to 0.0 before device scores are assigned
        // below.
        for (CacheSnapshot snapshot : response.getResults()) {
            for (Field field : Iterables.filter(snapshot.getFields(), CacheSnapshot::isScoredField)) {
                field.getScore().value = 0.0;
            }
        }
        ExperimentConfig config = session.config.getExperimentConfig();
        Flag flag = Flag.FLAG;
        // When the flag bit is set, each person gets its own ContactRanker score and candidates
        // keep their own score. When it is clear, every field and candidate in a group takes the
        // group score.
        boolean flagBoolean = config.flags.bits.get(flag.index);
        List<SnapshotBuilder> rankedGroups = new ArrayList<>(ranking.getGroups().size());
        for (RankedGroup rankedGroup : ranking.getGroups()) {
            SnapshotBuilder group;
            if (flagBoolean) {
                ImmutableMap.Builder<PersonData, Double> members = new ImmutableMap.Builder<>();
                for (PersonData datum : rankedGroup.getPersons()) {
                    members.put(datum, Double.valueOf(contactRanker.score(datum.getSyncState(), false)));
                }
                group = rankedGroup.buildSnapshot(members.build());
            } else {
                group = rankedGroup.buildSnapshot(null);
            }
            // The group score is computed from the group's fields with the second argument true,
            // whichever way the flag is set.
            group.score = contactRanker.score(rankedGroup.getFields(), true);
            rankedGroups.add(group);
        }
        int rankedGroupCount = rankedGroups.size();
        for (int i3=0; i3<rankedGroupCount; i3++) {
            SnapshotBuilder group = rankedGroups.get(i3);
            ImmutableList.Builder<Field> builder = ImmutableList.builder();
            for (Candidate candidate : group.candidates) {
                // A candidate with no session fields adds nothing to fieldValues, but when the
                // flag is clear it still receives the group score.
                Iterable<Field> fields2 = session.getFieldsFor(candidate);
                if (fields2 != null) {
                    for (Field field : fields2) {
                        // For example, with the flag clear and a group score of 0.8, every field
                        // and candidate in that group is set to 0.8.
                        double score = flagBoolean ? candidate.getScore().value : group.score;
                        field.getScore().value = score;
                    }
                    builder.addAll(fields2);
                }
                if (!flagBoolean) {
                    candidate.getScore().value = group.score;
                }
            }
            group.fieldValues = builder.build();
        }
        List<SnapshotBuilder> coalescedSnapshots = new ArrayList<>(response.getResults().size());
        // Outside COALESCED mode, only snapshots passing SnapshotFilters.INCLUDED are kept,
        // converted with true. In COALESCED mode all snapshots are kept, converted with false.
        if (mixerMode.getState() != MixerMode.COALESCED) {
            Iterator<CacheSnapshot> iterator = Iterables.filter(response.getResults(), SnapshotFilters.INCLUDED).iterator();
            while (iterator.hasNext()) {
                coalescedSnapshots.add(iterator.next().toSnapshotBuilder(true));
            }
        } else {
            Iterator<CacheSnapshot> iterator = response.getResults().iterator();
            while (iterator.hasNext()) {
                coalescedSnapshots.add(iterator.next().toSnapshotBuilder(false));
            }
        }
        SubscriberChain subscriberChain = session;
        SyncState syncState = mixerMode;
        ScoreSnapshot source2 = response.getSource();
        Mixer mixer;
        // Dispatches on the ordinal: 1 gives LegacyMixer, 2 gives ModernMixer, and any other
        // state, such as ordinal 0, throws an AssertionError naming that state.
        switch (syncState.getState().ordinal()) {
            case 1:
                mixer = new LegacyMixer(source2);
                break;
            case 2:
                mixer = new ModernMixer(source2);
                break;
            default: {
                String str = String.valueOf(syncState.getState());
                throw new AssertionError(new StringBuilder(String.valueOf(str).length() + 21).append("No mixer defined for ").append(str).toString());
                }
        }
        // The mixer is stored on the shared session, replacing any earlier one, and read back from
        // there to mix the results.
        subscriberChain.mixer = mixer;
        ListenerFactory callback = resultCallback;
        // The last setSource, TOPN_DEVICE_MIXED, overrides the first; elapsed time, mode and
        // completeness are copied from the top-N response.
        ResultBuilder resultBuilder = new DefaultResultBuilder().setAllowPartial(false).setSource(Source.UNKNOWN).setSnapshot(response.getSource()).setResults(session.chain(session.mixer.mix(coalescedSnapshots, rankedGroups), options, mixerMode, true, false, ResultSource.PEOPLE_API_TOP_N)).setElapsed(response.getElapsedMillis()).setError(suggestionStatus).setExhausted(false).setMode(response.getMode()).setComplete(response.isComplete()).setSource(Source.TOPN_DEVICE_MIXED);
        // The default status of full coverage, connected and not waited applies only when the
        // builder has none yet.
        if (resultBuilder.getStatus() == null) {
            resultBuilder.setStatus(new StatusBuilder().setCoverage(CoverageState.FULL).setConnection(ConnectionState.CONNECTED).setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS).build());
        }
        callback.deliver(resultBuilder.build());
    }
}
