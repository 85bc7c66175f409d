/*
 * Declares an RpcService whose request type is LabelList and whose response type is Itinerary2.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Itinerary2;
import com.google.au.proto.LabelList;

public interface GunsNotificationsCaller
    extends RpcService<LabelList, Itinerary2> {}
