/*
 * Binds RpcService to TactilePersonalIntelligenceRequest requests and DismissResponse responses,
 * matching the request cast in TactilePersonalIntelligenceRpc.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.DismissResponse;
import com.google.au.proto.TactilePersonalIntelligenceRequest;

public interface TactilePersonalIntelligenceRpcType extends RpcService<TactilePersonalIntelligenceRequest, DismissResponse> {}
