/*
 * Finishes a prepared OvenFreshRequest and sends it once the requested-users store is ready. It
 * appends requested-user labels for the account and for the shared entries, then logs a counter
 * for the kind of attempt, judged from the account's AccountUpdateState. It copies the request to
 * mark whether an account is set, and sends it with a ShareResponseListener. The returned handle
 * is paired with a CancelOnFailureCallback and with a TimeoutRunnable posted after
 * RequestConfig.TIMEOUT_MILLIS.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.locationsharing.data.RequestedUser;
import com.google.android.apps.gmm.locationsharing.requests.CancelOnFailureCallback;
import com.google.android.apps.gmm.locationsharing.network.RequestConfig;
import com.google.android.apps.gmm.locationsharing.requests.ShareResponseListener;
import com.google.android.apps.gmm.locationsharing.requests.TimeoutRunnable;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.options.RequestOptions;
import com.google.android.apps.gmm.shared.net.options.RequestOptionsBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcOptionsHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.events.Counters;
import com.google.android.apps.gmm.util.metrics.EventKind;
import com.google.au.proto.oven.OvenFreshRequest;
import com.google.au.proto.oven.OvenFreshRequestBuilder;
import com.google.common.util.a.ad;
import com.google.common.util.a.cx;
import com.google.maps.proto.Label5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The builder is shared with requestRefresh and is changed here by appending requested users;
 * accountState is the same object requestRefresh used.
 */
final class RefreshFetchFunction implements ad {
    private final LocationShareRefresher refresher;
    private final OvenFreshRequestBuilder requestBuilder;
    private final AccountId account;
    private final AccountUpdateState accountState;

    RefreshFetchFunction(LocationShareRefresher refresher, OvenFreshRequestBuilder requestBuilder, AccountId account, AccountUpdateState accountState) {
        this.refresher = refresher;
        this.requestBuilder = requestBuilder;
        this.account = account;
        this.accountState = accountState;
    }

    /**
     * Ignores its input. Must run on the UI thread after the store's readyFuture is set and done,
     * otherwise it throws IllegalStateException. Returns the handle given to
     * ShareResponseListener.
     */
    @Override
    public final com.google.common.util.a.cc a(Object input) {
        LocationShareRefresher locationShareRefresher = this.refresher;
        OvenFreshRequestBuilder refreshBuilder = this.requestBuilder;
        AccountId account = this.account;
        AccountUpdateState session = this.accountState;
        RequestedUsersCache sharerStore = locationShareRefresher.sharerStore;
        ThreadType.UI_THREAD.checkOnThread(true);
        com.google.common.util.a.d_2 readyFuture = sharerStore.readyFuture;
        if (readyFuture == null || !readyFuture.isDone()) {
            throw new IllegalStateException();
        }
        // Collect the requested users of the account, then those stored without an account.
        List users = new ArrayList<>();
        if (account != null) {
            String identifier = account.identifier;
            // A null identifier throws rather than being treated as no account; a null account
            // goes straight to the shared entries.
            if (identifier == null) {
                throw new UnsupportedOperationException();
            }
            String accountKey;
            if (!AccountId.isPlaceholder(identifier)) {
                accountKey = account.identifier;
                if (accountKey == null) {
                    throw new UnsupportedOperationException();
                }
                // A key such as accountId=abc is looked up as abc; placeholder identifiers
                // contribute no account-specific users.
                if (accountKey.startsWith("accountId=")) {
                    accountKey = accountKey.substring(10);
                }
            } else {
                accountKey = null;
            }
            if (accountKey != null) {
                for (RequestedUser user : sharerStore.forAccount(accountKey).getRequestedUsers()) {
                    Label5 label = user.label;
                    // A missing label becomes the default label, so every entry added to users is
                    // non-null.
                    if (label == null) {
                        label = Label5.defaultInstance;
                    }
                    users.add(label);
                }
            }
        }
        for (RequestedUser user : sharerStore.forAccount("").getRequestedUsers()) {
            Label5 label = user.label;
            if (label == null) {
                label = Label5.defaultInstance;
            }
            users.add(label);
        }
        Iterable asList = Collections.unmodifiableList(users);
        refreshBuilder.G();
        OvenFreshRequest refreshMessage = (OvenFreshRequest) refreshBuilder.b_3;
        if (!refreshMessage.requestedUsers.a()) {
            refreshMessage.requestedUsers = com.google.ag.bk.a(refreshMessage.requestedUsers);
        }
        List requestedProfileIds = refreshMessage.requestedUsers;
        // Append all elements; on a null element, undo the partial append and fail.
        com.google.ag.bt.a(asList);
        // Three append paths, chosen by the list type; the two element-by-element paths roll back
        // on null. Example: starting at size 2, a null third element finds size 4, reports index
        // 2, and removes indices 3 and 2 to restore size 2.
        if (asList instanceof com.google.ag.cn) {
            List elements = ((com.google.ag.cn) asList).c();
            com.google.ag.cn lazyList = (com.google.ag.cn) requestedProfileIds;
            int size = requestedProfileIds.size();
            for (Object obj : elements) {
                if (obj == null) {
                    int newSize = lazyList.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
                            .append(" is null.").toString();
                    for (int i = lazyList.size() - 1; i >= size; i--) {
                        lazyList.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (obj instanceof com.google.ag.q) {
                    lazyList.a((com.google.ag.q) obj);
                    continue;
                }
                lazyList.add((String) obj);
            }
        } else if (asList instanceof dq) {
            requestedProfileIds.addAll((Collection) asList);
        } else {
            // Capacity for the combined size is reserved up front when both sides allow it.
            if (requestedProfileIds instanceof ArrayList && asList instanceof Collection) {
                ArrayList arrayList = (ArrayList) requestedProfileIds;
                int size = requestedProfileIds.size();
                arrayList.ensureCapacity(((Collection) asList).size() + size);
            }
            int size = requestedProfileIds.size();
            for (Object obj2 : asList) {
                if (obj2 == null) {
                    int newSize = requestedProfileIds.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - size)
                            .append(" is null.").toString();
                    for (int i = requestedProfileIds.size() - 1; i >= size; i--) {
                        requestedProfileIds.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                requestedProfileIds.add(obj2);
            }
        }
        RequestConfig requestConfig = locationShareRefresher.requestContext;
        // Attempt kind from whether the account has sharers plus the success, retry and failure
        // counts. Example: sharers present, successCount 3, retryCount 0, failureCount 1 gives
        // SHARERS_REPEAT_AFTER_FAILURE. No sharers and all counts 0 gives NO_SHARERS_FIRST.
        int kind = !locationShareRefresher.visibilityRules.getSharers(account).isEmpty()
                ? session.successCount != 0
                ? session.retryCount != 0
                ? session.failureCount == 0 ? EventKind.SHARERS_REPEAT_RETRY : EventKind.SHARERS_REPEAT_RETRY_AFTER_FAILURE
                : session.failureCount == 0 ? EventKind.SHARERS_REPEAT : EventKind.SHARERS_REPEAT_AFTER_FAILURE
                : session.failureCount == 0 ? EventKind.SHARERS_FIRST : EventKind.SHARERS_FIRST_AFTER_FAILURE
                : session.successCount != 0
                ? session.retryCount != 0
                ? session.failureCount == 0 ? EventKind.NO_SHARERS_REPEAT_RETRY : EventKind.NO_SHARERS_REPEAT_RETRY_AFTER_FAILURE
                : session.failureCount == 0 ? EventKind.NO_SHARERS_REPEAT : EventKind.NO_SHARERS_REPEAT_AFTER_FAILURE
                : session.failureCount == 0 ? EventKind.NO_SHARERS_FIRST : EventKind.NO_SHARERS_FIRST_AFTER_FAILURE;
        com.google.ag.bk request = (OvenFreshRequest) (com.google.ag.bk) refreshBuilder.L();
        ClearcutCounter clearcutCounter = (ClearcutCounter) requestConfig.logger.getMetric(Counters.LOCATION_REFRESH_KIND);
        int kindIndex = EventKind.toIndex(kind);
        com.google.android.gms.clearcut.i_2 clearcutLogger = clearcutCounter.counter;
        // One count is added for this kind only when the counter has a logger.
        if (clearcutLogger != null) {
            clearcutLogger.a(kindIndex, 1L);
        }
        cx callback = new cx<>();
        // The built request is merged into a fresh builder, so hasAccount (bit 32) is set on the
        // copy that is sent.
        com.google.ag.bl messageBuilder = (com.google.ag.bl) request.a(com.google.ag.br.e, null);
        messageBuilder.G();
        com.google.ag.bk message = messageBuilder.b_3;
        ds.a.a(message.getClass()).b(message, request);
        OvenFreshRequestBuilder builder = (OvenFreshRequestBuilder) messageBuilder;
        // hasAccount and accountScoped are both true exactly when account is non-null.
        boolean isNotDefaultRefresh = account != null;
        builder.G();
        OvenFreshRequest copy = (OvenFreshRequest) builder.b_3;
        copy.bitField |= 32;
        copy.hasAccount = isNotDefaultRefresh;
        OvenFreshRequest ogaOvenFreshRequest = (OvenFreshRequest) (com.google.ag.bk) builder.L();
        // rpcMetadata receives a copy of a second metadata's options with accountScoped set, plus
        // the account.
        RpcMetadata rpcMetadata = requestConfig.client.newMetadata();
        RpcMetadata baseMetadata = requestConfig.client.newMetadata();
        com.google.ag.bk baseOptions = new RpcOptionsHolder(baseMetadata).options;
        com.google.ag.bl messageBuilder2 = (com.google.ag.bl) baseOptions.a(com.google.ag.br.e, null);
        messageBuilder2.G();
        com.google.ag.bk message2 = messageBuilder2.b_3;
        ds.a.a(message2.getClass()).b(message2, baseOptions);
        RequestOptionsBuilder optionsBuilder = (RequestOptionsBuilder) messageBuilder2;
        optionsBuilder.G();
        RequestOptions options2 = (RequestOptions) optionsBuilder.b_3;
        options2.bitField |= 1;
        options2.accountScoped = isNotDefaultRefresh;
        rpcMetadata.options = (RequestOptions) (com.google.ag.bk) optionsBuilder.L();
        rpcMetadata.account = account;
        // The listener receives callback and account and is run on the UI thread.
        RpcCall rpcCall = requestConfig.client.caller()
                .send(ogaOvenFreshRequest, new ShareResponseListener(requestConfig, callback, account),
                ThreadType.UI_THREAD);
        // CancelOnFailureCallback, holding both callback and the call, is attached to callback on
        // the scheduler's executor.
        CancelOnFailureCallback cancelCallback = new CancelOnFailureCallback(callback, rpcCall);
        Executor executor = requestConfig.scheduler.executor();
        callback.a(new com.google.common.util.a.bl<>(callback, cancelCallback), executor);
        // A TimeoutRunnable for the same callback and call is posted on the UI thread after
        // RequestConfig.TIMEOUT_MILLIS.
        requestConfig.scheduler.postDelayed(new TimeoutRunnable(callback, rpcCall), ThreadType.UI_THREAD, RequestConfig.TIMEOUT_MILLIS);
        // Returned as soon as the call is sent and the timeout is posted, before any response
        // arrives.
        return callback;
    }
}
