/*
 * Handler that feeds two joiners. Each suggestion response goes to the delegate's first input and
 * to the inherited joiner's second input. Each ranking result goes to the delegate's second input.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.populous.core.contactsranking.RankingResult;
import com.google.android.libraries.social.autocomplete.convert.PairedResultJoiner;
import com.google.android.libraries.social.autocomplete.convert.SyncState;
import com.google.android.libraries.social.f.f.topn.cache.SuggestionResponse;

final class ForwardingHandler extends AbstractResponseHandler {
    /**
     * Joiner supplied by the caller; it pairs responses with rankings.
     */
    private final PairedResultJoiner delegate;

    ForwardingHandler(SubscriberChain session, DataProvider options, SyncState mixerMode, ListenerFactory callback, ListenerFactory resultCallback_, PairedResultJoiner joiner) {
        super(session, options, mixerMode, callback, resultCallback_);
        this.delegate = joiner;
    }

    @Override
    public final void forwardResponse(SuggestionResponse response) {
        delegate.setFirst(response);
        super.forwardResponse(response);
    }

    @Override
    public final void onResult(RankingResult ranking) {
        delegate.setSecond(ranking);
    }
}
