/*
 * Connects the account lookup to the people fetch. LivePeopleApiLoader.loadPeople registers one
 * instance per request. The Throwable path turns any failure into an AUTH_ERROR metric and a
 * FAILED_UNKNOWN result for the listener. The value path casts to Account2 and queues a LoadTask
 * on the owner's executor. The query, options and listener are carried unchanged so LoadTask can
 * pass them back to the owner.
 */
package com.google.android.libraries.social.livepeopleapi;

import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.common.util.a.bj;
import com.google.common.util.a.ch;

final class AccountDataCallback implements bj {
    private final ListenerFactory callback;
    public final LivePeopleApiLoader owner;
    private final AffinityOptions account;
    private final String query;

    AccountDataCallback(final LivePeopleApiLoader owner, final ListenerFactory callback, final AffinityOptions account, final String query) {
        this.owner = owner;
        this.callback = callback;
        this.account = account;
        this.query = query;
    }

    @Override
    public final void a(final Throwable t) {
        final String message = t.getMessage();
        // the failure message is built but never logged
        if (String.valueOf(message).length() == 0) {
            new String("Failed to get AccountData: ");
        }
        final MetricsReporter clientMetrics = this.owner.clientMetrics;
        final Component component = Component.PAPI_AUTOCOMPLETE;
        final ErrorKind authError = ErrorKind.AUTH_ERROR;
        // Every failure reaching this method is counted as an auth error, whatever the Throwable's
        // type or message.
        clientMetrics.logger.log(component.logKey, authError.logKey);
        // The listener still gets a result on failure, built by newBuilder, so its items are empty
        // and its partial flag is false.
        this.callback.onResult(LivePeopleApiResult.newBuilder().setStatus(SyncStatus2.FAILED_UNKNOWN).build());
    }

    @Override
    public final void a_(final Object o) {
        // The fetch is moved onto owner.executor instead of running on the calling thread, and the
        // delivered value is cast to Account2 before LoadTask is built.
        ch.a(this.owner.executor)
                .a(new LoadTask(this, this.callback, this.account, this.query, (Account2) o));
    }
}
