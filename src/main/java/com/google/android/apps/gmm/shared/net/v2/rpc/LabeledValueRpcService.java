/*
 * Binds the generic RpcService to LabeledValue requests answered with RouteList2 replies, adding
 * no methods of its own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LabeledValue;
import com.google.au.proto.RouteList2;

public interface LabeledValueRpcService
        extends RpcService<LabeledValue, RouteList2> {}
