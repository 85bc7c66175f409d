/*
 * Binds RpcService to LocationProto requests and RouteProto responses, matching the cast in
 * PersonalNotesRpc and the provider's response prototype.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationProto;
import com.google.au.proto.RouteProto;

public interface PersonalNotesRpcType extends RpcService<LocationProto, RouteProto> {}
