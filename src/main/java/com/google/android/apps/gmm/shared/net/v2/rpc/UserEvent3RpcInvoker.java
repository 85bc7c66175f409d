/*
 * Declares the RpcService type for calls that send a UserEvent3Request and receive a
 * UserEvent3Response, with no added members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.clientapi.proto.messages.UserEvent3Request;
import com.google.clientapi.proto.messages.UserEvent3Response;

public interface UserEvent3RpcInvoker extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<UserEvent3Request, UserEvent3Response> {
}
