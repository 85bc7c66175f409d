/*
 * RpcService contract fixed to Detail and AddressRequest, implemented by DismissUgcTaskCallerImpl.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.AddressRequest;
import com.google.au.proto.Detail;

public interface DismissUgcTaskCaller extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<Detail, AddressRequest> {
}
