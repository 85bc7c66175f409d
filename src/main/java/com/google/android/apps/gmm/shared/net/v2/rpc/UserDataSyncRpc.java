/*
 * Declares the RPC service type that takes a UserDataSyncRequest and answers with a
 * UserDataSyncResponse.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.api.sync.UserDataSyncRequest;
import com.google.au.proto.api.sync.UserDataSyncResponse;

public interface UserDataSyncRpc
    extends RpcService<UserDataSyncRequest, UserDataSyncResponse> {}
