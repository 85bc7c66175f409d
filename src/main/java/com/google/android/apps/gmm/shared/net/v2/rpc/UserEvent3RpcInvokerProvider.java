/*
 * Extends RequestFactory for UserEvent3Request and UserEvent3Response and adds one factory method
 * that returns a typed UserEvent3RpcInvoker.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.clientapi.proto.messages.UserEvent3Request;
import com.google.clientapi.proto.messages.UserEvent3Response;

public interface UserEvent3RpcInvokerProvider extends com.google.android.apps.gmm.shared.net.v2.core.RequestFactory<UserEvent3Request, UserEvent3Response> {
	com.google.android.apps.gmm.shared.net.v2.rpc.UserEvent3RpcInvoker createUserEvent3Invoker();
}
