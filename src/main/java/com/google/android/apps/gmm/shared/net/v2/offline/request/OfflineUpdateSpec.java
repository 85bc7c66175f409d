package com.google.android.apps.gmm.shared.net.v2.offline.request;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.RouteQuery;
import com.google.au.proto.TimedEvent;

/**
 * A request factory for offline update requests to the server.
 */
public interface OfflineUpdateSpec extends RequestFactory<RouteQuery, TimedEvent> {}
