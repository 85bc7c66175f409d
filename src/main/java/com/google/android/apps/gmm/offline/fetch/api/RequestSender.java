/*
 * Sends each supported request type and delivers its typed response, or an error, to an
 * RpcCallback. Each overload pairs one request message with its response message. The
 * callbackThread argument selects where the callback runs, and the returned RpcCall lets the
 * caller cancel the request.
 */
package com.google.android.apps.gmm.offline.fetch.api;

import com.google.android.apps.gmm.shared.net.HttpContext;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.Capabilities2;
import com.google.au.proto.Event2;
import com.google.au.proto.LocalGuideResponse;
import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteSegment2;
import com.google.au.proto.RouteSet;
import com.google.au.proto.SearchRequest2;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsResponse;

public interface RequestSender {
   RpcCall sendRequest(TripDetails request, HttpContext httpContext, RpcCallback<TripDetails, TripDetailsResponse> callback, ThreadType callbackThread);

   RpcCall sendRequest(SearchRequest2 request, HttpContext httpContext, RpcCallback<SearchRequest2, LocalGuideResponse> callback, ThreadType callbackThread);

   RpcCall sendRequest(RouteRequest5 request, HttpContext httpContext, RpcCallback<RouteRequest5, RouteSet> callback, ThreadType callbackThread);

   RpcCall sendRequest(TransitRequest2 request, HttpContext httpContext, RpcCallback<TransitRequest2, TransitItinerary> callback, ThreadType callbackThread);

   RpcCall sendRequest(RouteLeg request, HttpContext httpContext, RpcCallback<RouteLeg, RouteSegment2> callback, ThreadType callbackThread);

   /**
    * In OfflineRequestSender this overload always fails with NO_RESPONSE, because it uses
    * NullByteTransform.
    */
   RpcCall sendRequest(Event2 request, HttpContext httpContext, RpcCallback<Event2, Capabilities2> callback, ThreadType callbackThread);
}
