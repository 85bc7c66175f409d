package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.Ack;
import com.google.maps.fuel.Query;

/**
 * Client for {@link Query} requests.
 */
public interface ServiceRequestClient extends RpcService<Query, Ack> {}
