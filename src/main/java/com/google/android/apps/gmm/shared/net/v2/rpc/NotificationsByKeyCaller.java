/*
 * Declares an RpcService with NotificationsByKeyRequest as its request type and
 * NotificationsByKeyResponse as its response type, and adds no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NotificationsByKeyRequest;
import com.google.maps.fuel.NotificationsByKeyResponse;

public interface NotificationsByKeyCaller extends RpcService<NotificationsByKeyRequest, NotificationsByKeyResponse> {}
