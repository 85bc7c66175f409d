/*
 * Answers RPC-style requests locally through the offline search and routing services. Each
 * sendRequest overload picks a byte transform and the response type's parser, then hands them to
 * execute. execute runs the transform on executorService with parameters built from the shared
 * RequestContext. The parsed result, or the error, goes to a ResponseCallback on the executor for
 * the requested thread type. Callers get back a PendingRequest, which can cancel the scheduled
 * work.
 */
package com.google.android.apps.gmm.offline.fetch;

import com.google.ag.ay;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.offline.fetch.api.RequestSender;
import com.google.android.apps.gmm.offline.routing.OfflineRouteResolver;
import com.google.android.apps.gmm.offline.search.OfflineSearchService;
import com.google.android.apps.gmm.shared.net.HttpContext;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;
import com.google.android.apps.gmm.shared.net.v2.core.RequestOptions;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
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
import com.google.common.a.cu;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

public final class OfflineRequestSender implements RequestSender {
   private final cg executorService;
   private final ExecutorProvider executorProvider;
   private final RequestContext locationContext;
   private final cu<OfflineSearchService> searchSupplier;
   private final cu<OfflineRouteResolver> routingSupplier;

   @f.b.a_2
   public OfflineRequestSender(cg executorService, ExecutorProvider executorProvider, RequestContext locationContext, cu<OfflineSearchService> searchSupplier, cu<OfflineRouteResolver> routingSupplier) {
      this.executorService = executorService;
      this.executorProvider = executorProvider;
      this.locationContext = locationContext;
      this.searchSupplier = searchSupplier;
      this.routingSupplier = routingSupplier;
   }

   /**
    * Runs one offline request. It builds a NetRequest whose only role is to identify the call to
    * the callback, schedules the transform on executorService, and wires the outcome to callback.
    */
   private <Req extends df, Resp extends df> RpcCall execute(Req request, HttpContext httpContext, ByteTransform transform, dp<Resp> parser, RpcCallback<Req, Resp> callback, ThreadType callbackThread) {
      NetRequestBuilder builder = new NetRequestBuilder();
      builder.payload = request;
      builder.settings = httpContext.getSettings();
      builder.options = new RequestOptions(null);
      builder.requestType = 1;
      NetRequest netRequest = new NetRequest(builder);
      // Answers the request from offline data and parses the serialized result.
      cc future = this.executorService.a(() -> {
         // Preferences and location are read when the task runs, not when sendRequest is called,
         // so a location event that arrives in between is used.
         RequestContext context = this.locationContext;
         LocationInfo origin = httpContext.getLocation();
         // The transform receives two byte arrays: the StepMetadata from buildParams (stored
         // location, the HttpContext's origin and the experiment provider's pensieve id), and the
         // request message itself.
         byte[] response = transform.transform(RequestContext.buildParams(context.preferences, context.location, origin, context.experimentProvider.getPensieveId()).G(), request.G());
         // A null result, which NullByteTransform always returns, fails the request with
         // NO_RESPONSE, and ResponseCallback passes that to the callback's onError.
         if (response == null) {
            throw new RequestException(RequestError.NO_RESPONSE);
         }
         // A cf thrown while parsing becomes PARSE_FAILED, so the callback still receives a
         // RequestException and not an unexpected throwable.
         try {
            return (Resp) parser.a(response, ay.c());
         } catch (cf e) {
            throw new RequestException(RequestError.PARSE_FAILED);
         }
      });
      ResponseCallback responseCallback = new ResponseCallback(callback, netRequest);
      // callbackThread chooses where the callback runs, separately from executorService, where the
      // transform runs.
      Executor executor = this.executorProvider.getExecutor(callbackThread);
      bl listener = new bl(future, responseCallback);
      future.a(listener, executor);
      return new PendingRequest(future);
   }

   @Override
   public RpcCall sendRequest(TripDetails tripDetails, HttpContext httpContext, RpcCallback<TripDetails, TripDetailsResponse> callback, ThreadType callbackThread) {
      // Trip details, search, route and transit requests are all answered by the search service.
      // The method reference takes that service from searchSupplier at call time, on the caller's
      // thread, not inside the task.
      return this.execute(tripDetails, httpContext, ((OfflineSearchService)this.searchSupplier.a())::handleTripDetails, (dp)TripDetailsResponse.DEFAULT_INSTANCE.a(br.d, null), callback, callbackThread);
   }

   @Override
   public RpcCall sendRequest(SearchRequest2 searchRequest, HttpContext httpContext, RpcCallback<SearchRequest2, LocalGuideResponse> callback, ThreadType callbackThread) {
      return this.execute(searchRequest, httpContext, ((OfflineSearchService)this.searchSupplier.a())::handleSearch, (dp)LocalGuideResponse.DEFAULT_INSTANCE.a(br.d, null), callback, callbackThread);
   }

   @Override
   public RpcCall sendRequest(RouteRequest5 routeRequest, HttpContext httpContext, RpcCallback<RouteRequest5, RouteSet> callback, ThreadType callbackThread) {
      return this.execute(routeRequest, httpContext, ((OfflineSearchService)this.searchSupplier.a())::handleRoute, (dp)RouteSet.DEFAULT_INSTANCE.a(br.d, null), callback, callbackThread);
   }

   @Override
   public RpcCall sendRequest(TransitRequest2 transitRequest, HttpContext httpContext, RpcCallback<TransitRequest2, TransitItinerary> callback, ThreadType callbackType) {
      return this.execute(transitRequest, httpContext, ((OfflineSearchService)this.searchSupplier.a())::handleTransit, (dp)TransitItinerary.DEFAULT_INSTANCE.a(br.d, null), callback, callbackType);
   }

   @Override
   public RpcCall sendRequest(RouteLeg routeLeg, HttpContext httpContext, RpcCallback<RouteLeg, RouteSegment2> callback, ThreadType callbackType) {
      // Route legs are the only requests that go to the routing resolver.
      return this.execute(routeLeg, httpContext, ((OfflineRouteResolver)this.routingSupplier.a())::resolve, (dp)RouteSegment2.defaultInstance.a(br.d, null), callback, callbackType);
   }

   @Override
   public RpcCall sendRequest(Event2 event, HttpContext httpContext, RpcCallback<Event2, Capabilities2> callback, ThreadType callbackThread) {
      // Events have no offline handler, so each call ends in the callback's onError after a
      // NO_RESPONSE RequestException.
      return this.execute(event, httpContext, NullByteTransform.INSTANCE, (dp)Capabilities2.DEFAULT_INSTANCE.a(br.d, null), callback, callbackThread);
   }
}
