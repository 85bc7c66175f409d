/*
 * Toast retry handler that sends the same request again for the captured account and person
 * through the response callback's LocationRequester. The new future is chained into a fresh
 * ResultFuture through bl, on the requester's background executor.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import android.view.View;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class RetryClickListener implements View.OnClickListener {
    private final RequestLocationResponseCallback owner;
    private final AccountId account;
    private final PersonId request;

    @Override
    public final void onClick(View view) {
        RequestLocationResponseCallback callback = owner;
        AccountId account = this.account;
        PersonId request = this.request;

        // Each retry goes through requestLocation, which creates a new response callback, so a
        // retry that fails with the generic error can show its own toast and retry button again.
        cc pending = callback.owner.requestLocation(account, request);
        Executor executor = callback.owner.backgroundExecutor;

        ResultFuture result = new ResultFuture<>();

        pending.a(new bl<>(pending, result), executor);
    }

    RetryClickListener(RequestLocationResponseCallback owner, AccountId account,
                       PersonId request) {
        this.owner = owner;
        this.account = account;
        this.request = request;
    }
}
