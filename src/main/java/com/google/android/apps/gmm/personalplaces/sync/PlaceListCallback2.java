/*
 * RPC callback that turns a place-list fetch reply into an outcome for a PlaceList2 future.
 * Transport failures and unexpected status codes become IllegalStateException, two codes become
 * ListOperationException, and one code passes the response header through
 * PlaceListConverter.fromProto.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListConverter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cx;
import com.google.maps.fuel.GmmResponse;
import com.google.maps.fuel.GmmResponseHeader;
import com.google.maps.sharing.PermissionFlags;

final class PlaceListCallback2 implements RpcCallback {
    private final cx<PlaceList2> listFuture;
    
    PlaceListCallback2(cx<PlaceList2> listFuture)
    {
        this.listFuture = listFuture;
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error)
    {
        this.listFuture.b(new IllegalStateException((new StringBuilder(28 + String.valueOf(error).length()).append("Failed to fetch place list. ").append(error).toString())));
    }

    @Override
    public final void onSuccess(NetRequest request, Object responseObject)
    {
        GmmResponse response = (GmmResponse) responseObject;
        // checkThread(true) runs on the UI thread check before the response is read.
        ThreadType.UI_THREAD.checkThread(true);
        int status = PermissionFlags.forNumber(response.code);
        if (status == 0) {
            status = PermissionFlags.PERMISSION_VIEW;
        }
        // The status is shifted down by one before the switch. A zero from forNumber first becomes
        // PERMISSION_VIEW. A status of 2 reaches the converter case, and a status of 4 or 5
        // reaches ListOperationException.
        switch (status - 1) {
            case 1:
                listFuture.b(PlaceListConverter.fromProto(response.header == null ? GmmResponseHeader.DEFAULT_INSTANCE : response.header));
                return;
            case 3:
            case 4:
            	this.listFuture.b(new ListOperationException());
            	return;
            default:
                listFuture.b(new IllegalStateException("Failed to fetch place list."));
                return;
        }
    }

}
