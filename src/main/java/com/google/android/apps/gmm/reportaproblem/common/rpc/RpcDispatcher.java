/*
 * Routes protocol buffer requests to the RPC service registered for their class. The constructor
 * fills a map from request class to service. Both send methods look the service up by the
 * request's runtime class, wrap the caller's ResponseCallback in an adapter and send with the UI
 * thread type. sendRequest reports every failure, cancellation included, as a null response;
 * sendRequestWithHandle drops cancellations and returns a handle that can cancel the call.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocationRequestRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.ReportDetailsRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcExecutor;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileGeocodeService;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactileReportRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissEditStateNotificationRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.VoteRequestClient;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.LocationRequest2;
import com.google.au.proto.PlaceListResponse;
import com.google.au.proto.api.ReportDetailsRequest;
import com.google.au.proto.api.TactileGeocodeRequest;
import com.google.au.proto.api.TactileReportRequest;
import com.google.au.proto.TextToken;
import com.google.maps.fuel.GmmRpcRequest;

import java.util.HashMap;

/** Object used to make RPCs. */
public class RpcDispatcher {
    private static final String TAG = RpcDispatcher.class.getSimpleName();

    /** Map used to return the correct rpc clients given a request class. */
    private final HashMap<Class<? extends df>, RpcService<? extends df, ? extends df>>
            rpcClients;

    @f.b.a_2
    public RpcDispatcher(
            DismissEditStateNotificationRpc textTokenRpcService,
            TactileGeocodeService tactileGeocodeService,
            TactileReportRpcService tactileReportRpcService,
            ReportDetailsRpcService reportDetailsRpcService,
            LocationRequestRpcService locationRpcService,
            VoteRequestClient voteRequestClient,
            RpcExecutor rpcExecutor) {
        // Each class is put once, so each lookup finds at most one service. A repeated put for the
        // same class would replace the earlier service.
        rpcClients = new HashMap<>();
        rpcClients.put(TactileReportRequest.class, tactileReportRpcService);
        rpcClients.put(LocationRequest2.class, locationRpcService);
        rpcClients.put(TactileGeocodeRequest.class, tactileGeocodeService);
        rpcClients.put(TextToken.class, textTokenRpcService);
        rpcClients.put(PlaceListResponse.class, voteRequestClient);
        rpcClients.put(ReportDetailsRequest.class, reportDetailsRpcService);
        rpcClients.put(GmmRpcRequest.class, rpcExecutor);
    }

    /** Sends an rpc request. */
    public final <Q extends df, S extends df>
            void sendRequest(Q request, ResponseCallback<Q, S> callback) {
        RpcCallbackAdapter callbackAdapter = new RpcCallbackAdapter(callback);
        // Looks up the exact runtime class, so a subclass of a registered request type finds no
        // service.
        RpcService entry = rpcClients.get(request.getClass());
        if (entry != null) {
            entry.send(request, callbackAdapter, ThreadType.UI_THREAD);
        } else {
            // With no service the request is dropped after a warning, and the callback is never
            // called.
            Logger.logWarning("RpcClient not found for %s", request.getClass().getSimpleName());
        }
    }

    /** Sends an rpc request and returns a handle that can cancel it. */
    public final <Q extends df, S extends df>
            RpcCall sendRequestWithHandle(Q request, ResponseCallback<Q, S> callback) {
        // Unlike sendRequest, this adapter skips CANCELED failures, so cancelling the returned
        // handle produces no callback.
        CancellableRpcCallback callbackAdapter = new CancellableRpcCallback(callback);
        RpcService entry = this.rpcClients.get(request.getClass());
        if (entry != null) {
            // Returns the service's own call handle, so cancel acts on the real request.
            return entry.send(request, callbackAdapter, ThreadType.UI_THREAD);
        } else {
            Logger.logWarning("RpcClient not found for %s", request.getClass().getSimpleName());
            // Returns a handle whose cancel does nothing and returns true, so callers can cancel
            // without checking whether anything was sent. The callback is never called on this
            // path either.
            return new CompletedRequestHandle();
        }
    }
}
