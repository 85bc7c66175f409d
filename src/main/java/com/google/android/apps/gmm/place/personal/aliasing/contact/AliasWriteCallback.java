/*
 * Handles the result of the write sent by AliasItemModel.saveLabel. Both outcomes first clear the
 * presenter's writeInProgress on the background thread pool. Only a non-null response with status
 * MODE_TWO, received while the fragment is resumed, starts a personal places reload through
 * PlacesReloadListener; every other case queues WriteErrorRunnable on the UI thread.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.SizeProto;
import com.google.maps.proto.TravelMode3;

final class AliasWriteCallback implements RpcCallback {

    private final AliasPresenter presenter;

    AliasWriteCallback(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        final SizeProto sizeProto = (SizeProto) obj;
        final AliasPresenter aliasPresenter = this.presenter;
        ThreadType.BACKGROUND_THREADPOOL.checkOnThread(true);
        aliasPresenter.writeInProgress = false;
        if (sizeProto == null || !aliasPresenter.fragment.resumed) {
            aliasPresenter.executor.execute(new WriteErrorRunnable(aliasPresenter), ThreadType.UI_THREAD);
            return;
        }
        // Example: status 0 becomes MODE_ONE and is therefore reported as an error, because only
        // MODE_TWO counts as success.
        int status = TravelMode3.forNumber(sizeProto.status);
        // An unset status counts as the default value.
        if (status == 0) {
            status = TravelMode3.MODE_ONE;
        }
        if (status == TravelMode3.MODE_TWO) {
            // The reload listener, not this callback, finishes the flow by updating the place and
            // signalling completion.
            aliasPresenter.personalPlaces.reload(new PlacesReloadListener(aliasPresenter));
        } else {
            aliasPresenter.executor.execute(new WriteErrorRunnable(aliasPresenter), ThreadType.UI_THREAD);
        }
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        final AliasPresenter aliasPresenter = this.presenter;
        NetworkError networkError = requestError.errorCode;
        ThreadType.BACKGROUND_THREADPOOL.checkOnThread(true);
        aliasPresenter.writeInProgress = false;
        aliasPresenter.executor.execute(new WriteErrorRunnable(aliasPresenter), ThreadType.UI_THREAD);
    }
}
