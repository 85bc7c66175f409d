/*
 * Typed RPC service contract taking TransitRequest2 requests and returning TransitItinerary
 * responses, implemented by TactilePlaceDetailsCaller.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

public abstract interface TactilePlaceDetailsRpc
        extends RpcService<TransitRequest2, TransitItinerary> {}
