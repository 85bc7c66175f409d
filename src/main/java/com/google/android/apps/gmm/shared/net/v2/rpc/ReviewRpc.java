package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Event;
import com.google.au.proto.Status;

/**
 * RPC service for delete-review requests.
 */
public interface ReviewRpc extends RpcService<Event, Status> {
}
