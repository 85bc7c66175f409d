/*
 * Sends a Passive Assist RPC for a RouteRequest2 when the device is online, and otherwise reports
 * NO_CONNECTIVITY straight to the caller. Connectivity is refreshed on each call and counts only
 * when offline mode is off and network info reports a connection. The request is sent with a
 * FetchCallback that carries the snapshot source's result callbacks and completion runnable, the
 * start time and the selected account. That is how responses reach the caller's ResponseCallback.
 */
package com.google.android.apps.gmm.passiveassist.fetch;

import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.ResultCallback;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.connectivity.NetworkStatus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.PassiveAssistRequestSpec;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.RouteRequest2;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Creates and fires Passive Assist RPCs.
 */
public class PassiveAssistFetcher {
    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/passiveassist/c/a");
    private final Clock clock;
    /**
     * Lazy, so the account manager is resolved only when fetch first calls get.
     */
    private final Lazy<AccountManager2> loginProvider;
    public final PassiveAssistRequestFactory config;
    private final PassiveAssistRequestSpec requestManager;
    private final NetworkStatus networkStatus;
    private final Executor executor;

    @Inject
    public PassiveAssistFetcher(Clock clock, Lazy<AccountManager2> loginProvider, PassiveAssistRequestSpec requestManager, PassiveAssistRequestFactory config, NetworkStatus networkStatus, Executor executor) {
        this.clock = clock;
        this.config = config;
        this.loginProvider = loginProvider;
        this.requestManager = requestManager;
        this.networkStatus = networkStatus;
        this.executor = executor;
    }

    /**
     * Fires a Passive Assist RPC if the device is connected; otherwise reports a connectivity error to the callback.
     */
    public final void fetch(boolean listeningForDelta, RouteRequest2 request, ResponseCallback callback, CacheSnapshot cacheSnapshot) {
        // The account is read before the connectivity check so that both outcomes report it.
        AccountId account = loginProvider.get().getSelectedAccount();
        NetworkStatus networkstatus = networkStatus;
        // Refreshes the status before offlineMode and networkInfo are read below.
        networkstatus.update();
        boolean isConnected = false;
        // A null networkInfo or enabled offline mode counts as disconnected.
        if (!networkstatus.offlineMode.isEnabled() && networkstatus.networkInfo != null) {
            isConnected = networkstatus.networkInfo.isConnected();
        }
        if (isConnected) {
            Clock clock = this.clock;
            Runnable runnable = cacheSnapshot.getSource().getCompletionRunnable();
            List<ResultCallback> list = cacheSnapshot.getSource().getResultCallbacks();
            Executor executor = this.executor;
            // The start time uses elapsedRealtime, while callbacks get wall-clock seconds.
            long l = clock.elapsedRealtime();
            FetchCallback callback1 = new FetchCallback(l, list, listeningForDelta, executor, runnable, callback, account, clock);

            // Fire request with situational data.
            RpcRequestBuilder value = requestManager.newRequest();
            // The camera from the snapshot becomes the location info, or null when it is absent.
            value.account = account;
            value.locationInfo = (LocationInfo) cacheSnapshot.getCamera().orNull();

            // FetchCallback and any listener it attaches run on this same executor.
            requestManager.client().send(request, callback1, executor);
        } else {
            RequestError requesterror = RequestError.NO_CONNECTIVITY;
            Clock clock1 = this.clock;
            NetworkError errorCode = requesterror.errorCode;
            // The offline path never reaches requestManager; the callback gets a null response and
            // the NO_CONNECTIVITY error code.
            callback.onResponse(null, account, (int) TimeUnit.MILLISECONDS.toSeconds(clock1.currentTimeMillis()), requesterror.errorCode);
        }
    }
}
