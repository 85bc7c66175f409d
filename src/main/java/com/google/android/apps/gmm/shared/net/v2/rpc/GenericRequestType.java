/*
 * Binds the RpcService contract to GenericRequest in and GenericResponse out.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.serverapi.proto.messages.GenericRequest;
import com.google.serverapi.proto.messages.GenericResponse;

public interface GenericRequestType extends RpcService<GenericRequest, GenericResponse> {
}
