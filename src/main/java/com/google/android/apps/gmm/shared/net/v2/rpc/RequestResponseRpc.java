/*
 * Declares the RPC service contract whose requests are PlaceRef messages and whose responses are
 * RawPayload messages.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.gmm.proto.PlaceRef;
import com.google.maps.gmm.proto.RawPayload;

public abstract interface RequestResponseRpc extends RpcService<PlaceRef, RawPayload> {}
