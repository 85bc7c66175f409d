package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ImageRequest;
import com.google.maps.fuel.Notification;

/**
 * RPC service for transit pattern description requests.
 */
public interface TransitPatternRpc extends RpcService<ImageRequest, Notification> {
}
