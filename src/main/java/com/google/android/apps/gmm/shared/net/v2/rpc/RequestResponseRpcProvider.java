/*
 * Supplies the request factory for PlaceRef requests with RawPayload responses, and exposes the
 * matching RequestResponseRpc through getRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.gmm.proto.PlaceRef;
import com.google.maps.gmm.proto.RawPayload;

public abstract interface RequestResponseRpcProvider extends RequestFactory<PlaceRef, RawPayload> {
    /**
     * Returns the PlaceRef -> RawPayload RPC.
     */
    public abstract RequestResponseRpc getRpc();
}
