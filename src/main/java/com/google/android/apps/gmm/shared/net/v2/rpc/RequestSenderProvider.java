/*
 * Request factory for RouteRequest5 requests and RouteSet responses that also hands out a
 * RequestSender via getSender.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSet;
import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;

public interface RequestSenderProvider extends RequestFactory<RouteRequest5, RouteSet> {
    RequestSender getSender();
}
