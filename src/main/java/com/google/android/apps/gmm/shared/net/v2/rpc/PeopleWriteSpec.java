/*
 * Types the people-write service: ViewportProto requests answered with SizeProto responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.SizeProto;
import com.google.au.proto.ViewportProto;

public interface PeopleWriteSpec extends RpcService<ViewportProto, SizeProto> {
}
