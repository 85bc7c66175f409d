/*
 * An RpcService typed for TextToken requests and PingRequest2 responses; it declares no members of
 * its own.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.PingRequest2;
import com.google.au.proto.TextToken;

public interface DismissEditStateNotificationRpc extends RpcService<TextToken, PingRequest2> {
}
