package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.gmmrpc.proto.DismissTodoPhotoRequest;
import com.google.gmmrpc.proto.DismissTodoPhotoResponse;

/**
 * Dismisses a to-do photo: sends a DismissTodoPhotoRequest and receives a DismissTodoPhotoResponse.
 */
public interface DismissTodoPhotoRpc extends RpcService<DismissTodoPhotoRequest, DismissTodoPhotoResponse> {
}
