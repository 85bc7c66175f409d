/*
 * Declares the RpcService type that takes a UserToUserRequest and returns a UserToUserResponse,
 * with no added members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.UserToUserRequest;
import com.google.maps.fuel.UserToUserResponse;

public interface UserToUserRpcInvoker extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<UserToUserRequest, UserToUserResponse> {
}
