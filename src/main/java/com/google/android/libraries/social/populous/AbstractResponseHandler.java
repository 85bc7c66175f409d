/*
 * Base handler for one query that receives suggestion responses and ranking results, and turns
 * cached autocomplete items into delivered people results. The constructor builds a ResponseJoiner
 * from the same chain, mode and options. forwardResponse feeds each response into that joiner, and
 * subclasses decide what onResult does with ranking data. sendAutocompleteResult converts cached
 * items through the chain and delivers one non-partial result to the optional callback. It marks
 * the source as errored when the cache status is not SUCCESS.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.affinity.ConnectionState;
import com.google.android.libraries.social.affinity.CoverageState;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.ResultSource;
import com.google.android.libraries.social.populous.affinity.SourceStatus;
import com.google.android.libraries.social.populous.affinity.StatusBuilder;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.affinity.WaitState;
import com.google.android.libraries.social.autocomplete.Source;
import com.google.android.libraries.social.populous.core.cache.CacheResult;
import com.google.android.libraries.social.populous.core.contactsranking.RankingResult;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.convert.PairedResultJoiner;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.android.libraries.social.f.f.topn.cache.SuggestionResponse;
import com.google.android.libraries.social.populous.logging.cache.PeopleCacheResult;

import java.util.LinkedList;

abstract class AbstractResponseHandler {
    private final SubscriberChain session;
    private final DataProvider options;
    private final SyncState mixerMode;
    private final ListenerFactory<PeopleResult> callback;
    /**
     * Created once in the constructor and public, so code outside the class can reach the joiner
     * directly.
     */
    public final PairedResultJoiner<CacheResult, SuggestionResponse> mixer;

    /**
     * Options and mode fail fast with NullPointerException; session and both callbacks are stored
     * without checks.
     */
    AbstractResponseHandler(SubscriberChain session_, DataProvider options_, SyncState mixerMode_, ListenerFactory callback_, ListenerFactory resultCallback) {
        this.session = session_;
        if (options_ == null) {
            throw new NullPointerException();
        }
        this.options = options_;
        if (mixerMode_ == null) {
            throw new NullPointerException();
        }
        this.mixerMode = mixerMode_;
        this.callback = callback_;
        // The joiner gets resultCallback rather than callback, so joined results and cache results
        // can reach different listeners.
        this.mixer = new ResponseJoiner(session_, mixerMode_, options_, true, resultCallback);
    }

    void forwardResponse(SuggestionResponse response) {
        // Fills only the joiner's second input; the joiner decides when both sides are present and
        // what to emit.
        mixer.setSecond(response);
    }

    abstract void onResult(RankingResult ranking);

    final void sendAutocompleteResult(PeopleCacheResult result) {
        // With no callback nobody receives cache results, so the conversion work is skipped.
        if (callback == null) {
            return;
        }
        ResultSource source = ResultSource.GMSCORE_AUTOCOMPLETE;
        SyncStatus2 resultStatus = result.getStatus();
        // A null error means success; any other status is reported against GMSCORE_AUTOCOMPLETE,
        // while the returned items are still converted and delivered.
        SourceStatus sourceStatus = !resultStatus.equals(SyncStatus2.SUCCESS) ? new SourceStatus(source, resultStatus) : null;
        ListenerFactory<PeopleResult> callback2 = this.callback;
        // The cache items are copied into a LinkedList and converted through the chain with this
        // handler's options and mode.
        ResultBuilder builder = new DefaultResultBuilder()
                .setAllowPartial(false)
                .setSource(Source.UNKNOWN)
                .setResults(session.chain(new LinkedList<Cluster>(result.getItems()), options, mixerMode, true, false, ResultSource.GMSCORE_AUTOCOMPLETE))
                .setError(sourceStatus)
                .setExhausted(false)
                .setSource(Source.UNKNOWN);
        // The default status of full coverage, connected and not waited applies only when the
        // builder has none yet.
        if (builder.getStatus() == null) {
            builder.setStatus(new StatusBuilder()
                    .setCoverage(CoverageState.FULL)
                    .setConnection(ConnectionState.CONNECTED)
                    .setWait(WaitState.DID_NOT_WAIT_FOR_RESULTS)
                    .build());
        }
        callback2.deliver(builder.build());
    }
}
