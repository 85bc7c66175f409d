/*
 * Handles the result of a read RPC for AliasPresenter. A non-null result that arrives while the
 * fragment is resumed is stored as the presenter's response and token, and a view refresh is
 * queued. Any other outcome, including failure, queues a read-error toast instead. Both callbacks
 * assert they run on the background thread pool and pass UI work to the UI thread through the
 * presenter's executor.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RequestProto;

final class AliasLoadCallback implements RpcCallback {

    private final AliasPresenter presenter;

    AliasLoadCallback(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        final RequestProto requestProto = (RequestProto) obj;
        final AliasPresenter aliasPresenter = this.presenter;
        ThreadType.BACKGROUND_THREADPOOL.checkOnThread(true);
        // A result that arrives after the fragment stopped being resumed is treated like a failure
        // and is not stored.
        if (requestProto == null || !aliasPresenter.fragment.resumed) {
            aliasPresenter.executor.execute(new ReadErrorToastRunnable(aliasPresenter), ThreadType.UI_THREAD);
            return;
        }
        // Both fields are set on the background thread before RefreshViewRunnable is queued on the
        // UI thread.
        aliasPresenter.response = requestProto;
        aliasPresenter.token = requestProto.token;
        aliasPresenter.executor.execute(new RefreshViewRunnable(aliasPresenter), ThreadType.UI_THREAD);
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        final AliasPresenter aliasPresenter = this.presenter;
        NetworkError networkError = requestError.errorCode;
        ThreadType.BACKGROUND_THREADPOOL.checkOnThread(true);
        aliasPresenter.executor.execute(new ReadErrorToastRunnable(aliasPresenter), ThreadType.UI_THREAD);
    }
}
