/*
 * Extends RequestFactory for UserToUser request and response types, with one method that returns a
 * UserToUserRpcInvoker.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.UserToUserRequest;
import com.google.maps.fuel.UserToUserResponse;

public interface UserToUserRpcInvokerProvider extends com.google.android.apps.gmm.shared.net.v2.core.RequestFactory<UserToUserRequest, UserToUserResponse> {
	UserToUserRpcInvoker createUserToUserInvoker();
}
