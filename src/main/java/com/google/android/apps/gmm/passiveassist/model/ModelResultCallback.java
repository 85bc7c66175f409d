/*
 * Turns a stored profile into a result view for the caller, then decides whether more network work
 * is needed. It first applies and filters the stored profile against a user context built from the
 * clock, the snapshot's camera and segment, and the screen state. Each requested type that is
 * still loading and not chosen for refetch becomes FULLY_LOADED or ERROR_UNKNOWN, and a view of
 * the result is posted to the caller's callback on the requested thread, with an optional delay.
 * When nothing is to be refetched, prefetch specs are rewritten and sent with ModelFetchListener,
 * whose responses are only stored. Otherwise a refetch request for the chosen types is sent, and
 * its ServerResponseHandler shares the same state map.
 */
package com.google.android.apps.gmm.passiveassist.model;

import android.os.Handler;
import android.os.Looper;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataRequestSpec;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.api.PrefetchOptionsBuilderImpl;
import com.google.android.apps.gmm.passiveassist.context.UserContextImpl;
import com.google.android.apps.gmm.passiveassist.fetch.PassiveAssistFetcher;
import com.google.android.apps.gmm.passiveassist.fetch.PassiveAssistRequestFactory;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.ScreenState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.MetricRegistry;
import com.google.au.proto.RouteRequest2;
import com.google.au.proto.RouteRequestBuilder2;
import com.google.common.base.Optional;
import com.google.common.a.ca;
import com.google.common.c.eh;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.ob;
import com.google.common.util.a.cx;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.Itinerary3;
import com.google.maps.proto.Journey;
import com.google.maps.proto.Leg3;
import com.google.maps.proto.ParkingRouteStep;
import com.google.maps.proto.ParkingRouteStepBuilder;
import com.google.maps.proto.Trip4;
import com.google.maps.content.ContentAttachment;
import com.google.maps.content.ContentRequest;
import com.google.maps.content.ContentRequestBuilder;
import com.google.maps.content.ContentRequestList;
import com.google.maps.content.ContentRequestListBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.PrefetchType;
import com.google.maps.routing2.PlaceDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class ModelResultCallback implements ca {

  private final PassiveAssistModelLoader owner;
  private final CallbackHolder callback;
  /**
   * True on the first pass created by ModelFetchTask. When false, no refetch is chosen, the
   * source's result delay applies, and a LOADING state is reported as an inconsistency.
   */
  private final boolean allowRefetch;
  /**
   * A mutable map of per-type states, owned jointly with the task that created it and with any
   * ServerResponseHandler built below. It is updated in place.
   */
  private final Map<DataType, LoadState> contentStates;
  private final CacheSnapshot request;
  private final ThreadType threadType;
  private final int dataAgeSeconds;

  ModelResultCallback(
      PassiveAssistModelLoader owner,
      CallbackHolder callback,
      boolean allowRefetch,
      Map<DataType, LoadState> contentStates,
      CacheSnapshot request,
      ThreadType threadType,
      int nowSec) {
    this.owner = owner;
    this.callback = callback;
    this.allowRefetch = allowRefetch;
    this.contentStates = contentStates;
    this.request = request;
    this.threadType = threadType;
    this.dataAgeSeconds = nowSec;
  }

  /**
   * All work is skipped once the holder's callback is null, including refetch and prefetch. The
   * argument is the stored profile and may be null.
   */
  @Override
  public final void a(Object obj) {
    PassiveAssistModelLoader passiveAssistModelLoader = owner;
    CallbackHolder callbackHolder = callback;
    boolean allowRefetch = this.allowRefetch;
    Map<DataType, LoadState> contentStates = this.contentStates;
    CacheSnapshot cacheSnapshot = request;
    ThreadType threadType = this.threadType;
    int nowSec = dataAgeSeconds;
    PassiveAssistProfile passiveAssistResponse = (PassiveAssistProfile) obj;
    if (callbackHolder.callback != null) {
      // Logging is sampled and happens only on a pass without refetch, when the response is null
      // or equal to the default instance while some type is already FULLY_LOADED. For example, a
      // noDataLogProbability of 0.01 logs about one such case in a hundred.
      if (!allowRefetch
          && (passiveAssistResponse == null
              || passiveAssistResponse.equals(PassiveAssistProfile.DEFAULT_INSTANCE))
          && (contentStates.values().contains(LoadState.FULLY_LOADED)
              && Math.random()
                  < passiveAssistModelLoader.homeConfig.getParameters().noDataLogProbability)) {
        String describeState = PassiveAssistMetrics.describeState(passiveAssistResponse);
        String valueOf = String.valueOf(contentStates);
        Logger.logException(
            new Exception(
                new StringBuilder(
                        String.valueOf(describeState).length()
                            + 73
                            + String.valueOf(valueOf).length())
                    .append("No data from cache after passive assist response. Proto: ")
                    .append(describeState)
                    .append("\nContent types: ")
                    .append(valueOf)
                    .toString()));
      }
      ((ClearcutSession)
              passiveAssistModelLoader.modelUtil.metrics.getTimer(
                  MetricRegistry.PASSIVE_ASSIST_MODEL_LOAD))
          .pause();
      // Either the camera or the segment may be absent, so the user context can hold nulls. Time
      // is taken in whole seconds from the millisecond clock.
      Optional<LocationFix> camera = cacheSnapshot.getCamera();
      Optional<SegmentInfo> latLng = cacheSnapshot.getLatLng();
      long toSeconds =
          TimeUnit.MILLISECONDS.toSeconds(passiveAssistModelLoader.clock.currentTimeMillis());
      LocationFix locationFix = camera.orNull();
      SegmentInfo segmentInfo = latLng.orNull();
      ScreenState screenState = passiveAssistModelLoader.passiveAssistConfig.screenState;
      UserContextImpl userContext =
          new UserContextImpl((int) toSeconds, locationFix, segmentInfo, screenState);
      // An immutable copy of the requested types taken before the loop below changes any states;
      // it fixes the set used for filtering and refetch.
      gb<DataType> contentTypes = gb.a(contentStates.keySet());
      PassiveAssistProfile passiveAssistProfile =
          passiveAssistModelLoader.contentFilter.applyEntry(
              passiveAssistResponse, userContext, contentTypes);
      ob<Object> emptyTypes = ob.a;
      gb refetchTypes;
      // Refetch choice: refetchAll takes every requested type. A first pass takes the types the
      // filter reports as required after applying the stored profile. Any other pass takes none,
      // so the refetch branch further down is never reached.
      if (cacheSnapshot.getSource().refetchAll()) {
        refetchTypes = contentTypes;
      } else if (allowRefetch) {
        refetchTypes =
            gb.a(
                passiveAssistModelLoader.contentFilter.getRequiredKeys(
                    passiveAssistProfile, userContext, contentTypes));
      } else {
        refetchTypes = emptyTypes;
      }
      PassiveAssistProfile filteredProfile =
          passiveAssistModelLoader.contentFilter.filterEntries(
              passiveAssistProfile, userContext, contentTypes);
      // The description's return value is discarded here.
      PassiveAssistMetrics.describeState(filteredProfile);
      // This view is built from a copy of the states before the loop. It is used only to test
      // whether each type has data.
      ev<DataType, LoadState> copyOf = ev.a(contentStates);
      CacheView cl = new ContentSnapshot(filteredProfile, copyOf);
      // Worked case: types A and B are both LOADING and refetchTypes is {B}. If A has data, A
      // becomes FULLY_LOADED, while B stays LOADING so the caller sees a partial result until the
      // refetch answers.
      for (DataType requestType : contentTypes) {
        if (contentStates.get(requestType) == LoadState.LOADING) {
          // The inconsistency is reported but processing continues, and the type is still resolved
          // below.
          if (!allowRefetch) {
            String valueOf2 = String.valueOf(requestType);
            Logger.report(
                new IllegalStateException(
                    new StringBuilder(String.valueOf(valueOf2).length() + 63)
                        .append("Content type ")
                        .append(valueOf2)
                        .append(" should not be loading while allowRefetch is false")
                        .toString()));
          }
          if (!refetchTypes.contains(requestType)) {
            if (cl.get(requestType).isPresent()) {
              contentStates.put(requestType, LoadState.FULLY_LOADED);
            } else {
              contentStates.put(requestType, LoadState.ERROR_UNKNOWN);
            }
          }
        }
      }
      // The delivered view takes a second copy after the loop, so later edits to the shared map by
      // the refetch handler do not change what this caller receives.
      ev<DataType, LoadState> finalStates = ev.a(contentStates);
      CacheView cl2 = new ContentSnapshot(filteredProfile, finalStates);
      passiveAssistModelLoader.modelUtil.logDisplayableMetrics(cl2);
      ((ClearcutSession)
              passiveAssistModelLoader.modelUtil.metrics.getTimer(
                  MetricRegistry.PASSIVE_ASSIST_MODEL_LOAD))
          .resume();
      // The delay applies only to the non-refetch pass; a first-pass delivery is never delayed.
      int delay = !allowRefetch ? cacheSnapshot.getSource().resultDelay() : 0;
      if (allowRefetch) {
        // Each refetch listener learns whether a server refetch is about to be sent. Listeners are
        // completed only on the first pass.
        for (cx<Boolean> refetchFuture : cacheSnapshot.getSource().refetchListeners()) {
          refetchFuture.b(Boolean.valueOf(!refetchTypes.isEmpty()));
        }
      }
      // Jumping the main looper queue is honored only for delivery on the UI thread with no delay.
      // Otherwise it is logged and turned off.
      boolean k = cacheSnapshot.getSource().skipMainLooperQueue();
      if (callbackHolder.callback != null) {
        boolean useMainThreadTaskQueueJumping;
        Runnable runnable;
        if (k && (threadType != ThreadType.UI_THREAD || delay != 0)) {
          Logger.logMessage("Illegal use of skipMainLooperQueue.");
          useMainThreadTaskQueueJumping = false;
        } else {
          useMainThreadTaskQueueJumping = k;
        }
        // A delay cannot be scheduled on CURRENT, so it is dropped to zero and delivery happens
        // right away.
        if (delay > 0 && threadType == ThreadType.CURRENT) {
          Logger.logMessage("It is illegal to schedule a delayed task on Threads.CURRENT");
          delay = 0;
        }
        // There are three delivery routes: the front of the main looper queue, a delayed task on
        // the requested thread, or a plain task on that thread. Each one re-checks whether the
        // callback holder has been cleared.
        if (useMainThreadTaskQueueJumping) {
          runnable =
              () -> PassiveAssistModelLoader.deliverModelCallback(callbackHolder, cl2);
          new Handler(Looper.getMainLooper()).postAtFrontOfQueue(runnable);
        } else if (delay > 0) {
          passiveAssistModelLoader.taskRunner.executeDelayed(
              () -> PassiveAssistModelLoader.deliverModelToCallback(callbackHolder, cl2),
              threadType,
              delay);
        } else {
          passiveAssistModelLoader.taskRunner.execute(
              () -> PassiveAssistModelLoader.deliverModel(callbackHolder, cl2), threadType);
        }
      }
      // Prefetching happens only when no refetch is sent. This branch always returns, so refetch
      // and prefetch never both happen in one call.
      if (!allowRefetch || refetchTypes.isEmpty()) {
        if (!cacheSnapshot.getSource().prefetchRequests().isEmpty()) {
          // Collects the union of content types from every PROVIDED_CONTEXT spec, so the stored
          // response is applied once for all of them.
          Set contextTypes = new android.support.v4.g.c_2<>();
          for (DataRequestSpec requestMetadata : cacheSnapshot.getSource().prefetchRequests()) {
            if (requestMetadata.getPrefetchType() == PrefetchType.PROVIDED_CONTEXT) {
              contextTypes.addAll(requestMetadata.getContentTypes());
            }
          }
          PassiveAssistProfile contextProfile =
              passiveAssistModelLoader.contentFilter.applyEntry(
                  passiveAssistResponse, userContext, contextTypes);
          List<DataRequestSpec> prefetchRequests = new ArrayList<>();
          // Each PROVIDED_CONTEXT spec is replaced by a spec of UNKNOWN_PREFETCH_TYPE that lists
          // only the types still required and records the source type. The spec is dropped when
          // nothing is required. Specs of other prefetch types are kept unchanged.
          for (DataRequestSpec requestMetadata2 : cacheSnapshot.getSource().prefetchRequests()) {
            if (requestMetadata2.getPrefetchType() == PrefetchType.PROVIDED_CONTEXT) {
              Set requiredTypes =
                  passiveAssistModelLoader.contentFilter.getRequiredKeys(
                      contextProfile, userContext, requestMetadata2.getContentTypes());
              if (!requiredTypes.isEmpty()) {
                prefetchRequests.add(
                    new PrefetchOptionsBuilderImpl()
                        .setPrefetchType(PrefetchType.UNKNOWN_PREFETCH_TYPE)
                        .setRequiredContentTypes((Set) ob.a)
                        .setSourcePrefetchType(requestMetadata2.getPrefetchType())
                        .setContentTypes(requiredTypes)
                        .build());
              }
              continue;
            }
            prefetchRequests.add(requestMetadata2);
          }
          // The snapshot is rebuilt so the fetch below sends only the rewritten prefetch specs.
          cacheSnapshot =
              cacheSnapshot
                  .toBuilder()
                  .setSource(
                      cacheSnapshot
                          .getSource()
                          .toBuilder()
                          .setPrefetchRequests(prefetchRequests)
                          .build())
                  .build();
        }
        // Checked again because the rewrite may have dropped every spec, in which case no prefetch
        // is sent.
        if (!cacheSnapshot.getSource().prefetchRequests().isEmpty()) {
          PassiveAssistFetcher passiveAssistFetcher = passiveAssistModelLoader.serviceClient;
          ModelFetchListener modelFetchListener = new ModelFetchListener(passiveAssistModelLoader);
          PassiveAssistRequestFactory passiveAssistRequestFactory = passiveAssistFetcher.config;
          RouteRequest2 prefetchRequest;
          if (!cacheSnapshot.getSource().prefetchRequests().isEmpty()) {
            // One ContentRequest is added to the list per spec. Each request carries the prefetch
            // type's number and the feature flags for that spec's types, and each write also sets
            // its presence bit.
            ContentRequestListBuilder contentRequestListBuilder =
                (ContentRequestListBuilder) ContentRequestList.defaultInstance.a(br.e, null);
            eh typesBuilder = new gc<>();
            for (DataRequestSpec requestMetadata3 : cacheSnapshot.getSource().prefetchRequests()) {
              ContentRequestBuilder contentRequestBuilder =
                  (ContentRequestBuilder) ContentRequest.defaultInstance.a(br.e, null);
              PrefetchType prefetchType = requestMetadata3.getPrefetchType();
              contentRequestBuilder.G();
              ContentRequest contentRequest = (ContentRequest) contentRequestBuilder.b_3;
              // A null prefetch type or null settings throws here instead of being written into
              // the request.
              if (prefetchType == null) {
                throw new NullPointerException();
              }
              contentRequest.bitField0 |= 1;
              contentRequest.count = prefetchType.number;
              ContentSettings contentSettings =
                  PassiveAssistRequestFactory.buildFeatureFlags(requestMetadata3.getContentTypes());
              contentRequestBuilder.G();
              ContentRequest contentRequest2 = (ContentRequest) contentRequestBuilder.b_3;
              if (contentSettings == null) {
                throw new NullPointerException();
              }
              contentRequest2.settings = contentSettings;
              contentRequest2.bitField0 |= 2;
              contentRequestListBuilder.G();
              ContentRequestList contentRequestList =
                  (ContentRequestList) contentRequestListBuilder.b_3;
              if (!contentRequestList.items.a()) {
                contentRequestList.items = bk.a(contentRequestList.items);
              }
              contentRequestList.items.add((ContentRequest) contentRequestBuilder.L());
              // Types from every spec accumulate, so the outer request is built for the union of
              // all prefetch types.
              typesBuilder.a(requestMetadata3.getContentTypes());
            }
            RouteRequestBuilder2 requestBuilder =
                passiveAssistRequestFactory.buildRequest(cacheSnapshot, (gb) typesBuilder.a());
            requestBuilder.G();
            RouteRequest2 routeRequest = (RouteRequest2) requestBuilder.b_3;
            routeRequest.region = (ContentRequestList) contentRequestListBuilder.L();
            routeRequest.count |= 1;
            prefetchRequest = (RouteRequest2) requestBuilder.L();
          } else {
            prefetchRequest = null;
          }
          if (prefetchRequest != null) {
            // The true flag and ModelFetchListener mark this as a prefetch: responses are only
            // stored, and nothing is delivered to the caller.
            passiveAssistFetcher.fetch(true, prefetchRequest, modelFetchListener, cacheSnapshot);
          }
        }
        return;
      }
      // Refetch path. For transit destinations, route steps are built from the current view and
      // sent with the refetch request.
      List<ParkingRouteStep> arrayList = new ArrayList<>();
      if (refetchTypes.contains(DataType.TRANSIT_DESTINATIONS)) {
        Journey journey = (Journey) cl2.get(DataType.TRANSIT_DESTINATIONS).orNull();
        arrayList = new ArrayList<>();
        if (journey != null) {
          for (Leg3 leg3 : journey.legs) {
            ArrayList attachments = new ArrayList<>();
            Itinerary3 itinerary = leg3.itinerary;
            if (itinerary == null) {
              itinerary = Itinerary3.DEFAULT_INSTANCE;
            }
            for (Trip4 trip4 : itinerary.trips) {
              // Only trips with bit 4 set in sequence contribute their vehicle attachment. A
              // missing vehicle is replaced by the default instance.
              if ((trip4.sequence & 4) == 4) {
                ContentAttachment vehicle = trip4.vehicle;
                if (vehicle == null) {
                  vehicle = ContentAttachment.defaultInstance;
                }
                attachments.add(vehicle);
              }
            }
            // Legs without any such trip produce no step. Otherwise the step carries the leg's
            // fare, or its default, together with the collected attachments.
            if (!attachments.isEmpty()) {
              ParkingRouteStepBuilder parkingRouteStep =
                  (ParkingRouteStepBuilder) ParkingRouteStep.defaultInstance.a(br.e, null);
              PlaceDetails placeDetails = leg3.fare;
              if (placeDetails == null) {
                placeDetails = PlaceDetails.DEFAULT_INSTANCE;
              }
              parkingRouteStep.G();
              ParkingRouteStep parkingRouteStep2 = (ParkingRouteStep) parkingRouteStep.b_3;
              if (placeDetails == null) {
                throw new NullPointerException();
              }
              parkingRouteStep2.vehicle = placeDetails;
              parkingRouteStep2.flags |= 1;
              parkingRouteStep.G();
              ParkingRouteStep parkingRouteStep3 = (ParkingRouteStep) parkingRouteStep.b_3;
              if (!parkingRouteStep3.points.a()) {
                parkingRouteStep3.points = bk.a(parkingRouteStep3.points);
              }
              List points = parkingRouteStep3.points;
              bt.a(attachments);
              if (attachments instanceof cn) {
                List underlying = ((cn) attachments).c();
                cn lazyPoints = (cn) points;
                int size = points.size();
                // Elements are appended one at a time. On a null element, everything appended by
                // this call is removed before the throw, so the list is left as it was.
                for (Object element : underlying) {
                  if (element == null) {
                    int size2 = lazyPoints.size();
                    String message =
                        new StringBuilder(37)
                            .append("Element at index ")
                            .append(size2 - size)
                            .append(" is null.")
                            .toString();
                    for (int index = lazyPoints.size() - 1; index >= size; index--) {
                      lazyPoints.remove(index);
                    }
                    throw new NullPointerException(message);
                  }
                  if (element instanceof com.google.ag.q) {
                    lazyPoints.a((com.google.ag.q) element);
                    continue;
                  }
                  lazyPoints.add((String) element);
                }
              } else if (attachments instanceof dq) {
                points.addAll((Collection) attachments);
              } else {
                // Capacity is reserved for the existing points plus all attachments before the
                // append loop.
                if (points instanceof ArrayList) {
                  ArrayList pointList = (ArrayList) points;
                  int size = points.size();
                  pointList.ensureCapacity(((Collection) attachments).size() + size);
                }
                // Worked case: with 2 points already present and 3 attachments whose third is
                // null, indexes 2 and 3 are added and size2 is 4. The message names index 2, and
                // indexes 3 and 2 are removed before the throw.
                int size = points.size();
                for (Object element : attachments) {
                  if (element == null) {
                    int size2 = points.size();
                    String message =
                        new StringBuilder(37)
                            .append("Element at index ")
                            .append(size2 - size)
                            .append(" is null.")
                            .toString();
                    for (int index = points.size() - 1; index >= size; index--) {
                      points.remove(index);
                    }
                    throw new NullPointerException(message);
                  }
                  points.add(element);
                }
              }
              arrayList.add((ParkingRouteStep) parkingRouteStep.L());
            }
          }
        }
      }
      // refetchAll is cleared so the pass that handles this response uses its own refetch choice
      // instead of taking every type again.
      CacheSnapshot refetchSnapshot =
          cacheSnapshot
              .toBuilder()
              .setRouteSteps(arrayList)
              .setSource(cacheSnapshot.getSource().toBuilder().setRefetchAll(false).build())
              .build();
      PassiveAssistFetcher passiveAssistFetcher = passiveAssistModelLoader.serviceClient;
      // The handler receives the same mutable state map, so types left LOADING above are resolved
      // in place when the response arrives.
      ServerResponseHandler serverResponseHandler =
          new ServerResponseHandler(
              passiveAssistModelLoader,
              contentStates,
              refetchSnapshot,
              callbackHolder,
              threadType);
      RouteRequestBuilder2 requestBuilder =
          passiveAssistFetcher.config.buildRequest(refetchSnapshot, refetchTypes);
      // Feature flags for only the refetched types are written into bounds with presence bit 512.
      ContentSettings contentSettings = PassiveAssistRequestFactory.buildFeatureFlags(refetchTypes);
      requestBuilder.G();
      RouteRequest2 routeRequest = (RouteRequest2) requestBuilder.b_3;
      if (contentSettings == null) {
        throw new NullPointerException();
      }
      routeRequest.bounds = contentSettings;
      routeRequest.count |= 512;
      // The false flag marks this as a refetch whose response goes to the handler and on toward
      // the caller.
      passiveAssistFetcher.fetch(
          false, (RouteRequest2) requestBuilder.L(), serverResponseHandler, refetchSnapshot);
    }
  }
}
