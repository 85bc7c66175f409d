/*
 * Builds request messages for entity-list, place, route, stop, direction and summary operations
 * and sends each one through its own RPC transport. Each fetch or query method follows the same
 * path. It fills a builder, attaches a UserActionEvent whose eventId comes from a different y
 * constant, and passes the built message to sendRequest together with an extractor function and an
 * error callback. sendRequest counts the request in inFlight and returns a future. The method then
 * chains one or two stages onto that future on ax.INSTANCE, and one of them is always an
 * EntityListCallbackWrapper. The transports and the executor are set once in the constructor and
 * shared by every call.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.AqcRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.CustomDataRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeleteEntityListItemCustomDataRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeleteEntityListItemRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ElementRpcRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.EntityListItemService;
import com.google.android.apps.gmm.shared.net.v2.rpc.EntityListMetadataRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.GenericRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.HsHuRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ProtoRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.UpdateEntityListRoleService;
import com.google.android.apps.gmm.shared.net.v2.rpc.UpdateEntityListService;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.a.ao;
import com.google.common.c.gz;
import com.google.common.logging.y;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;
import com.google.maps.fuel.DirectionsRequest2;
import com.google.maps.fuel.EntityListItemsRequest;
import com.google.maps.fuel.EntityListItemsRequestBuilder;
import com.google.maps.fuel.EntityListItemsResponse;
import com.google.maps.fuel.EntityListRequest;
import com.google.maps.fuel.EntityListRequestBuilder;
import com.google.maps.fuel.GmmRouteSteps;
import com.google.maps.fuel.GmmRouteStepsBuilder;
import com.google.maps.fuel.NavigationStep;
import com.google.maps.fuel.NavigationStepBuilder;
import com.google.maps.fuel.PlaceListsRequest;
import com.google.maps.fuel.PlaceListsRequestBuilder;
import com.google.maps.fuel.PlaceListsResponse;
import com.google.maps.fuel.RouteSegment2;
import com.google.maps.fuel.RouteSegmentBuilder2;
import com.google.maps.fuel.SearchRequestOptions;
import com.google.maps.fuel.SearchRequestOptionsBuilder;
import com.google.maps.fuel.SearchResult;
import com.google.maps.fuel.SearchResultBuilder2;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.CollaboratorType;
import com.google.maps.entity.Dimensions;
import com.google.maps.proto.entity.EntityKind;
import com.google.maps.proto.entity.EntityList;
import com.google.maps.proto.entity.EntityListItem;
import com.google.maps.proto.entity.EntityListKey;
import com.google.maps.proto.entity.EntityListReference;
import com.google.maps.proto.entity.EntityListReferenceBuilder;
import com.google.maps.proto.entity.EntityRef;
import com.google.maps.proto.entity.EntityRefBuilder;
import com.google.maps.proto.entity.EntityResult;
import com.google.maps.proto.entity.PlaceReference;
import com.google.maps.proto.entity.StopId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationComponent {

  public final DeleteEntityListItemCustomDataRpc clientTransport;

  public final EntityListItemService metadataService;

  public final ProtoRpc sessionHandle;

  /**
   * Transport that fetchStopInfo sends through.
   */
  private final AqcRpcService photoTransport;

  /**
   * Transport that fetchSegmentStatus sends through.
   */
  private final UpdateEntityListService directionsTransport;

  /**
   * Transport that fetchDetails sends through; it is filled from the constructor's batchRole
   * argument.
   */
  private final UpdateEntityListRoleService reportTransport;

  /**
   * Transport that queryRoutes sends through.
   */
  private final DeleteEntityListItemRpc batchTransport;

  /**
   * Transport that fetchEntries sends through.
   */
  private final ElementRpcRequest streamTransport;

  /**
   * Transport that fetchSummary sends through; it is filled from the constructor's
   * requestTransport argument, a GenericRpcService.
   */
  private final GenericRpcService stationTransport;

  /**
   * Transport that fetchDirections sends through.
   */
  private final HsHuRpc tripTransport;

  /**
   * Transport that fetchPlaceInfo sends through; it is filled from the fleetTransport argument.
   */
  private final CustomDataRpcSpec requestTransport;

  /**
   * Executor handed to every endpoint.send call made by sendRequest.
   */
  private final cg callbackExecutor;

  // Number of requests sent through sendRequest.
  public final AtomicInteger inFlight;

  /**
   * Stores each dependency in a final field. A parameter does not always land in the field of the
   * same name, so check the field comments before rewiring.
   */
  @f.b.a_2
  public ApplicationComponent(
      CustomDataRpcSpec fleetTransport,
      ElementRpcRequest streamTransport,
      DeleteEntityListItemCustomDataRpc clientTransport,
      ProtoRpc sessionHandle,
      DeleteEntityListItemRpc batchTransport,
      EntityListMetadataRequestSpec stationTransport,
      HsHuRpc tripTransport,
      GenericRpcService requestTransport,
      UpdateEntityListService directionsTransport,
      AqcRpcService photoTransport,
      UpdateEntityListRoleService batchRole,
      EntityListItemService metadataService,
      cg callbackExecutor) {
    // Starts at zero, and only sendRequest raises it.
    this.inFlight = new AtomicInteger();
    this.requestTransport = fleetTransport;
    this.streamTransport = streamTransport;
    this.clientTransport = clientTransport;
    this.sessionHandle = sessionHandle;
    this.batchTransport = batchTransport;
    this.tripTransport = tripTransport;
    this.stationTransport = requestTransport;
    this.directionsTransport = directionsTransport;
    this.photoTransport = photoTransport;
    this.reportTransport = batchRole;
    this.metadataService = metadataService;
    this.callbackExecutor = callbackExecutor;
  }

  /**
   * Copies searchRequestOptions into a new builder, stamps its origin with a y.N event and sends
   * it through tripTransport. RouteDetailsExtractor turns the response into an EntityResult, and
   * NoOpCallback2, whose onResult does nothing, is the error callback. The sendRequest future is
   * then wrapped by EntityListCallbackWrapper around ArSizeConsumer.
   */
  public final cc<DirectionsRequest2> fetchDirections(SearchRequestOptions searchRequestOptions) {
    final HsHuRpc transport = this.tripTransport;
    bl builder = (bl) searchRequestOptions.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    // Copies the given request into the new builder.
    ds.a.a(instance.getClass()).b(instance, searchRequestOptions);
    SearchRequestOptionsBuilder searchRequestOptionsBuilder = (SearchRequestOptionsBuilder) builder;
    // The event number is the dU field of a y constant. Every method here builds its event this
    // way, each with a different constant: N, G, H, J, T, U, V or O.
    y eventKind = y.N;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    // eventId is always written together with bit 0x40 of the event's bitField0.
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent build = (UserActionEvent) (bk) eventBuilder.L();
    searchRequestOptionsBuilder.G();
    // Every builder field write in this class is preceded by G() and a fresh read of b_3, rather
    // than reusing an earlier instance reference.
    SearchRequestOptions searchRequestOptions2 = (SearchRequestOptions) searchRequestOptionsBuilder.b_3;
    if (build == null) {
      throw new NullPointerException();
    }
    searchRequestOptions2.origin = build;
    // The origin event is paired with bit 256 of the options' bitField0.
    searchRequestOptions2.bitField0 |= 256;
    final SearchRequestOptions routeRequest = (SearchRequestOptions) (bk) searchRequestOptionsBuilder.L();
    // The sendRequest future goes through bb.c before s.a chains the next stage onto it. Every
    // method below ends with these same two steps.
    bb future =
        bb.c(
            this.sendRequest(
                transport, routeRequest, RouteDetailsExtractor.INSTANCE, NoOpCallback2.INSTANCE));
    return (bb) s.a(
        future,
        new EntityListCallbackWrapper(ArSizeConsumer.INSTANCE),
        ax.INSTANCE);
  }

  /**
   * Builds an EntityListRequest from dimensions, an EntityRef carrying kind, the ids of
   * selectedPlaces, generation and a y.G event, then sends it through streamTransport. The result
   * is first mapped by EntriesResponseFunction and then wrapped with EntriesCallback. A null value
   * for any of the four arguments throws NullPointerException before anything is sent.
   */
  public final cc<EntityList> fetchEntries(
      String generation, Dimensions dimensions, EntityKind kind, Iterable<PlaceReference> selectedPlaces) {
    EntityListRequestBuilder entityListRequestBuilder =
        (EntityListRequestBuilder) (bl) EntityListRequest.DEFAULT_INSTANCE.a(br.e, null);
    entityListRequestBuilder.G();
    EntityListRequest entityListRequest = (EntityListRequest) entityListRequestBuilder.b_3;
    if (dimensions == null) {
      throw new NullPointerException();
    }
    entityListRequest.bitField0 |= 1;
    // Only the enum's number is stored, under bit 1.
    entityListRequest.dimensions = dimensions.number;
    EntityRefBuilder entityRefBuilder =
        (EntityRefBuilder) (bl) EntityRef.DEFAULT_INSTANCE.a(br.e, null);
    entityRefBuilder.G();
    EntityRef entityRef = (EntityRef) entityRefBuilder.b_3;
    if (kind == null) {
      throw new NullPointerException();
    }
    entityRef.bitField0 |= 1;
    entityRef.kind = kind.number;
    entityListRequestBuilder.G();
    EntityListRequest entityListRequest2 = (EntityListRequest) entityListRequestBuilder.b_3;
    // The built EntityRef goes in under bit 2.
    entityListRequest2.entityRef = (EntityRef) (bk) entityRefBuilder.L();
    entityListRequest2.bitField0 |= 2;
    ao toId = PlaceReferenceIdFunction.INSTANCE;
    if (selectedPlaces == null) {
      throw new NullPointerException();
    }
    if (toId == null) {
      throw new NullPointerException();
    }
    // The elements of this Iterable<String>, formed from selectedPlaces and toId, become itemIds.
    Iterable<String> iterable = new gz(selectedPlaces, toId);
    entityListRequestBuilder.G();
    EntityListRequest entityListRequest3 = (EntityListRequest) entityListRequestBuilder.b_3;
    if (!entityListRequest3.itemIds.a()) {
      entityListRequest3.itemIds = bk.a(entityListRequest3.itemIds);
    }
    List<String> list = entityListRequest3.itemIds;
    bt.a(iterable);
    // Appends to itemIds in one of three ways. A cn source is read through c(), with q elements
    // added by a(q). A dq source goes in with addAll. Any other source is added element by
    // element. In the first and last paths a null element undoes this call's additions and throws.
    // Example: with 2 ids already present and input [x, null], adding x makes the size 3, the
    // message says index 1, and index 2 is removed so 2 ids remain.
    if (iterable instanceof cn) {
      List list2 = ((cn) iterable).c();
      cn lazyStringList = (cn) list;
      int size = list.size();
      for (Object tmp : list2) {
        if (tmp == null) {
          int size2 = lazyStringList.size();
          // 37 is only the starting capacity, and a longer message still fits.
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          // Removes from the end back down to the starting size, so no removal shifts an index
          // that is still to be removed.
          for (int i = lazyStringList.size() - 1; i >= size; i--) {
            lazyStringList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (tmp instanceof q) {
          lazyStringList.a((q) tmp);
        } else {
          lazyStringList.add((String) tmp);
        }
      }
    } else if (iterable instanceof dq) {
      list.addAll((Collection<? extends String>) iterable);
    } else {
      // When both sides are sized collections, the list grows once up front instead of repeatedly
      // while adding.
      if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
        ((ArrayList<?>) list).ensureCapacity(list.size() + ((Collection<?>) iterable).size());
      }
      int size = list.size();
      for (String s : iterable) {
        if (s != null) {
          list.add(s);
        } else {
          int size2 = list.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          for (int i = list.size() - 1; i >= size; i--) {
            list.remove(i);
          }
          throw new NullPointerException(message);
        }
      }
    }
    entityListRequestBuilder.G();
    EntityListRequest entityListRequest4 = (EntityListRequest) entityListRequestBuilder.b_3;

    if (generation == null) {
      throw new NullPointerException();
    }
    entityListRequest4.bitField0 |= 4;
    // generation is stored under bit 4, and the event below goes under bit 0x20.
    entityListRequest4.generation = generation;
    y eventKind = y.G;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    entityListRequestBuilder.G();
    EntityListRequest entityListRequest5 = (EntityListRequest) entityListRequestBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    entityListRequest5.userActionEvent = userActionEvent;
    entityListRequest5.bitField0 |= 0x20;
    EntityListRequest entityListRequest6 = (EntityListRequest) (bk) entityListRequestBuilder.L();
    // Two stages run in order: EntriesResponseFunction transforms the sendRequest result, then the
    // EntriesCallback wrapper is chained onto that transformed future.
    bb entriesFuture =
        (bb) s.a(
            bb.c(
                this.sendRequest(
                    this.streamTransport,
                    entityListRequest6,
                    EntriesResultFunction.INSTANCE,
                    EntriesErrorCallback.INSTANCE)),
            EntriesResponseFunction.INSTANCE,
            ax.INSTANCE);
    return (bb) s.a(
        entriesFuture, new EntityListCallbackWrapper(EntriesCallback.INSTANCE), ax.INSTANCE);
  }

  /**
   * Builds an EntityListItemsRequest with leg as its key, placeRefs as its items and a y.H event,
   * then sends it through requestTransport. PlaceInfoResultFunction is the
   * response-to-EntityResult function and PlaceInfoErrorCallback takes errors. Unlike fetchEntries
   * there is no response transform, only the PlaceInfoCallback wrapper.
   */
  public final cc<EntityListItemsResponse> fetchPlaceInfo(EntityListKey leg, Iterable<EntityListItem> placeRefs) {
    EntityListItemsRequestBuilder itemsRequestBuilder =
        (EntityListItemsRequestBuilder) (bl) EntityListItemsRequest.DEFAULT_INSTANCE.a(br.e, null);
    itemsRequestBuilder.G();
    EntityListItemsRequest itemsRequest = (EntityListItemsRequest) itemsRequestBuilder.b_3;
    if (leg == null) {
      throw new NullPointerException();
    }
    itemsRequest.key = leg;
    itemsRequest.bitField0 |= 1;
    Iterable iterable = placeRefs;
    itemsRequestBuilder.G();
    EntityListItemsRequest itemsRequest2 = (EntityListItemsRequest) itemsRequestBuilder.b_3;
    if (!itemsRequest2.items.a()) {
      itemsRequest2.items = bk.a(itemsRequest2.items);
    }
    List list = itemsRequest2.items;
    bt.a(iterable);
    // Uses the same append-and-undo logic as itemIds in fetchEntries, here on items. A null
    // EntityListItem leaves items as it was before this call and throws.
    if (iterable instanceof cn) {
      List list2 = ((cn) iterable).c();
      cn lazyStringList = (cn) list;
      int size = list.size();
      for (Object tmp : list2) {
        if (tmp == null) {
          int size2 = lazyStringList.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          for (int i = lazyStringList.size() - 1; i >= size; i--) {
            lazyStringList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (tmp instanceof q) {
          lazyStringList.a((q) tmp);
        } else {
          lazyStringList.add((String) tmp);
        }
      }
    } else if (iterable instanceof dq) {
      list.addAll((Collection) iterable);
    } else {
      if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
        ((ArrayList<?>) list).ensureCapacity(list.size() + ((Collection<?>) iterable).size());
      }
      int size = list.size();
      for (Object ref : iterable) {
        if (ref != null) {
          list.add(ref);
        } else {
          int size2 = list.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          for (int i = list.size() - 1; i >= size; i--) {
            list.remove(i);
          }
          throw new NullPointerException(message);
        }
      }
    }

    y eventKind = y.H;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    itemsRequestBuilder.G();
    EntityListItemsRequest itemsRequest3 = (EntityListItemsRequest) itemsRequestBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    itemsRequest3.userActionEvent = userActionEvent;
    // Here the event is paired with bit 2.
    itemsRequest3.bitField0 |= 2;
    EntityListItemsRequest itemsRequest4 = (EntityListItemsRequest) (bk) itemsRequestBuilder.L();
    bb placeInfoFuture =
        bb.c(
            this.sendRequest(
                this.requestTransport,
                itemsRequest4,
                PlaceInfoResultFunction.INSTANCE,
                PlaceInfoErrorCallback.INSTANCE));

    return (bb) s.a(
        placeInfoFuture, new EntityListCallbackWrapper(PlaceInfoCallback.INSTANCE), ax.INSTANCE);
  }

  /**
   * Builds a GmmRouteSteps with routeItem as its key, waypoints as its items and a y.J event, then
   * sends it through batchTransport with RoutesResultFunction and RoutesErrorCallback. The future
   * gets the RoutesCallback wrapper first, then a final mapping through ConstantFunction built
   * from routeItem.
   */
  public final cc<EntityListKey> queryRoutes(EntityListKey routeItem, Iterable<EntityListItem> waypoints) {
    GmmRouteStepsBuilder gmmRouteStepsBuilder =
        (GmmRouteStepsBuilder) (bl) GmmRouteSteps.DEFAULT_INSTANCE.a(br.e, null);
    gmmRouteStepsBuilder.G();
    GmmRouteSteps gmmRouteSteps = (GmmRouteSteps) gmmRouteStepsBuilder.b_3;
    if (routeItem == null) {
      throw new NullPointerException();
    }
    gmmRouteSteps.key = routeItem;
    gmmRouteSteps.bitField0 |= 1;
    Iterable iterable = waypoints;
    gmmRouteStepsBuilder.G();
    GmmRouteSteps gmmRouteSteps2 = (GmmRouteSteps) gmmRouteStepsBuilder.b_3;
    if (!gmmRouteSteps2.items.a()) {
      gmmRouteSteps2.items = bk.a(gmmRouteSteps2.items);
    }
    List list = gmmRouteSteps2.items;
    bt.a(iterable);
    // Uses the same append logic as fetchEntries. A null waypoint throws after this call's
    // additions are removed.
    if (iterable instanceof cn) {
      List list2 = ((cn) iterable).c();
      cn lazyStringList = (cn) list;
      int size = list.size();
      for (Object tmp : list2) {
        if (tmp == null) {
          int size2 = lazyStringList.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          for (int i = lazyStringList.size() - 1; i >= size; i--) {
            lazyStringList.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (tmp instanceof q) {
          lazyStringList.a((q) tmp);
        } else {
          lazyStringList.add((String) tmp);
        }
      }
    } else if (iterable instanceof dq) {
      list.addAll((Collection) iterable);
    } else {
      if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
        ((ArrayList<?>) list).ensureCapacity(list.size() + ((Collection<?>) iterable).size());
      }
      int size = list.size();
      for (Object ref : iterable) {
        if (ref != null) {
          list.add(ref);
        } else {
          int size2 = list.size();
          StringBuilder sb = new StringBuilder(37);
          sb.append("Element at index ");
          sb.append(size2 - size);
          sb.append(" is null.");
          String message = sb.toString();
          for (int i = list.size() - 1; i >= size; i--) {
            list.remove(i);
          }
          throw new NullPointerException(message);
        }
      }
    }

    y eventKind = y.J;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    gmmRouteStepsBuilder.G();
    GmmRouteSteps gmmRouteSteps3 = (GmmRouteSteps) gmmRouteStepsBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    gmmRouteSteps3.userActionEvent = userActionEvent;
    gmmRouteSteps3.bitField0 |= 2;
    GmmRouteSteps gmmRouteSteps4 = (GmmRouteSteps) (bk) gmmRouteStepsBuilder.L();
    bb routesFuture =
        bb.c(
            this.sendRequest(
                this.batchTransport,
                gmmRouteSteps4,
                RoutesResultFunction.INSTANCE,
                RoutesErrorCallback.INSTANCE));
    // The inner s.a runs first, so ConstantFunction is applied to the output of the RoutesCallback
    // wrapper stage.
    return (bb) s.a(
        (bb) s.a(
            routesFuture,
            new EntityListCallbackWrapper(RoutesCallback.INSTANCE),
            ax.INSTANCE),
        new ConstantFunction(routeItem),
        ax.INSTANCE);
  }

  /**
   * Builds a RouteSegment2 keyed by lister with a y.T event, adds provider and tripId only when
   * each is non-null, and sends it through directionsTransport. The future gets a
   * ParameterizedConsumer wrapper and is then mapped by SegmentStatusResponseFunction. Example:
   * provider "p" with a null tripId sets bits 1, 16 and 2, and leaves bit 8 and reference unset.
   */
  public final cc<EntityList> fetchSegmentStatus(
      EntityListKey lister, @f.a.a_2 String provider, @f.a.a_2 String tripId) {
    RouteSegmentBuilder2 routeSegmentBuilder2 =
        (RouteSegmentBuilder2) (bl) RouteSegment2.DEFAULT_INSTANCE.a(br.e, null);
    routeSegmentBuilder2.G();
    RouteSegment2 routeSegment2 = (RouteSegment2) routeSegmentBuilder2.b_3;
    if (lister == null) {
      throw new NullPointerException();
    }
    routeSegment2.key = lister;
    routeSegment2.bitField0 |= 1;
    y eventKind = y.T;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    routeSegmentBuilder2.G();
    RouteSegment2 routeSegment22 = (RouteSegment2) routeSegmentBuilder2.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    routeSegment22.userActionEvent = userActionEvent;
    routeSegment22.bitField0 |= 16;
    if (provider != null) {
      routeSegmentBuilder2.G();
      RouteSegment2 routeSegment23 = (RouteSegment2) routeSegmentBuilder2.b_3;
      if (provider == null) {
        throw new NullPointerException();
      }
      routeSegment23.bitField0 |= 2;
      routeSegment23.provider = provider;
    }
    // tripId is not stored directly. It becomes the value of a new EntityListReference under that
    // message's bit 1, and the reference goes in under bit 8.
    if (tripId != null) {
      EntityListReferenceBuilder referenceBuilder =
          (EntityListReferenceBuilder) (bl) EntityListReference.DEFAULT_INSTANCE.a(br.e, null);
      referenceBuilder.G();
      EntityListReference reference = (EntityListReference) referenceBuilder.b_3;
      if (tripId == null) {
        throw new NullPointerException();
      }
      reference.bitField0 |= 1;
      reference.value = tripId;
      routeSegmentBuilder2.G();
      RouteSegment2 routeSegment24 = (RouteSegment2) routeSegmentBuilder2.b_3;
      routeSegment24.reference = (EntityListReference) (bk) referenceBuilder.L();
      routeSegment24.bitField0 |= 8;
    }
    RouteSegment2 routeSegment25 = (RouteSegment2) (bk) routeSegmentBuilder2.L();
    bb segmentFuture =
        bb.c(
            this.sendRequest(
                this.directionsTransport,
                routeSegment25,
                SegmentStatusResultFunction.INSTANCE,
                SegmentStatusErrorCallback.INSTANCE));
    // The consumer receives the raw arguments, nulls included, not the built request.
    ParameterizedConsumer parameterizedConsumer = new ParameterizedConsumer(lister, provider, tripId);
    return (bb) s.a(
        (bb) s.a(
            segmentFuture,
            new EntityListCallbackWrapper(parameterizedConsumer),
            ax.INSTANCE),
        SegmentStatusResponseFunction.INSTANCE,
        ax.INSTANCE);
  }

  /**
   * Wraps stopId in a NavigationStep with a y.U event and sends it through photoTransport. It then
   * attaches a StopInfoCallback for the same stopId and maps the result with
   * StopInfoResponseFunction. A null stopId throws before anything is sent.
   */
  public final cc<StopId> fetchStopInfo(StopId stopId) {
    NavigationStepBuilder navigationStepBuilder =
        (NavigationStepBuilder) (bl) NavigationStep.DEFAULT_INSTANCE.a(br.e, null);
    navigationStepBuilder.G();
    NavigationStep navigationStep = (NavigationStep) navigationStepBuilder.b_3;
    if (stopId == null) {
      throw new NullPointerException();
    }
    navigationStep.stopId = stopId;
    navigationStep.bitField0 |= 1;
    y eventKind = y.U;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    navigationStepBuilder.G();
    NavigationStep navigationStep2 = (NavigationStep) navigationStepBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    navigationStep2.userActionEvent = userActionEvent;
    navigationStep2.bitField0 |= 2;
    NavigationStep navigationStep3 = (NavigationStep) (bk) navigationStepBuilder.L();
    bb stopFuture =
        bb.c(
            this.sendRequest(
                this.photoTransport,
                navigationStep3,
                StopInfoResultFunction.INSTANCE,
                StopInfoErrorCallback.INSTANCE));
    StopInfoCallback stopInfoCallback = new StopInfoCallback(stopId);
    return (bb) s.a(
        (bb) s.a(stopFuture, new EntityListCallbackWrapper(stopInfoCallback), ax.INSTANCE),
        StopInfoResponseFunction.INSTANCE,
        ax.INSTANCE);
  }

  /**
   * Builds a SearchResult that targets the id of ref's EntityRef, with type, defaultRole and a y.V
   * event, then sends it through reportTransport. defaultRole also goes to DetailsErrorCallback,
   * ref goes to DetailsCallback, and DetailsResponseFunction maps the final result. A null ref
   * throws NullPointerException at the first read of ref.entityRef.
   */
  public final cc<CollaboratorType> fetchDetails(
      EntityList ref,
      CollaboratorType type,
      CollaboratorType defaultRole) {
    SearchResultBuilder2 searchResultBuilder =
        (SearchResultBuilder2) (bl) SearchResult.DEFAULT_INSTANCE.a(br.e, null);
    // When ref has no EntityRef, the default instance's id is used instead of failing.
    String id = ref.entityRef != null ? ref.entityRef.id : EntityRef.DEFAULT_INSTANCE.id;
    searchResultBuilder.G();
    SearchResult searchResult = (SearchResult) searchResultBuilder.b_3;
    if (id == null) {
      throw new NullPointerException();
    }
    // targetCase and target are set as a pair, and no bitField0 bit is touched for them.
    searchResult.targetCase = 6;
    searchResult.target = id;
    searchResultBuilder.G();
    SearchResult searchResult2 = (SearchResult) searchResultBuilder.b_3;
    if (type == null) {
      throw new NullPointerException();
    }
    // Each role is stored as its enum number: collaboratorType under bit 8, defaultRole under bit
    // 4.
    searchResult2.bitField0 |= 8;
    searchResult2.collaboratorType = type.number;
    searchResultBuilder.G();
    SearchResult searchResult3 = (SearchResult) searchResultBuilder.b_3;
    if (defaultRole == null) {
      throw new NullPointerException();
    }
    searchResult3.bitField0 |= 4;
    searchResult3.defaultRole = defaultRole.number;
    y eventKind = y.V;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    UserActionEvent userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    searchResultBuilder.G();
    SearchResult proto = (SearchResult) searchResultBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    proto.userActionEvent = userActionEvent;
    proto.bitField0 |= 16;
    SearchResult proto2 = (SearchResult) (bk) searchResultBuilder.L();
    bb detailsFuture =
        bb.c(
            this.sendRequest(
                this.reportTransport,
                proto2,
                DetailsResultFunction.INSTANCE,
                new DetailsErrorCallback(defaultRole)));
    DetailsCallback detailsCallback = new DetailsCallback(ref);
    return (bb) s.a(
        (bb) s.a(detailsFuture, new EntityListCallbackWrapper(detailsCallback), ax.INSTANCE),
        DetailsResponseFunction.INSTANCE,
        ax.INSTANCE);
  }

  /**
   * Common send path for every fetch and query method. It creates the future to return, counts the
   * request and calls endpoint.send. The send receives the payload, an EntityListOperationCallback
   * holding this component, the extractor endpoint2, the future and the error callback endpoint3,
   * plus callbackExecutor. This method never completes the future itself; only the callback is
   * handed it.
   */
  public final <I, O> cc<O> sendRequest(final RpcService<I, O> endpoint, I payload, final ao<O, EntityResult> endpoint2, final ResultCallback<RequestError> endpoint3) {
    final cx<O> boundFuture = new cx<>();
    // The count rises before send, so it also counts a call whose send throws.
    this.inFlight.incrementAndGet();
    endpoint.send(payload, new EntityListOperationCallback(this, endpoint2, boundFuture, endpoint3), this.callbackExecutor);
    // Returned at once, before any response arrives.
    return boundFuture;
  }

  /**
   * Builds a PlaceListsRequest from dimensions and a y.O event, adds option, count and
   * collaboratorType only when given, and sends it through stationTransport. SummaryErrorCallback
   * gets collaboratorType, result and dimensions. SummaryCallback, the only wrapper, gets
   * collaboratorType and dimensions.
   */
  public final cc<PlaceListsResponse> fetchSummary(Dimensions dimensions, final @f.a.a_2 Integer result, final @f.a.a_2 CollaboratorType collaboratorType, final @f.a.a_2 int value) {
    PlaceListsRequestBuilder placeListsRequestBuilder;
    UserActionEvent userActionEvent;
    placeListsRequestBuilder = (PlaceListsRequestBuilder) (bl) PlaceListsRequest.DEFAULT_INSTANCE.a(br.e, null);
    placeListsRequestBuilder.G();
    PlaceListsRequest placeListsRequest = (PlaceListsRequest) placeListsRequestBuilder.b_3;
    if (dimensions == null) {
      throw new NullPointerException();
    }
    placeListsRequest.bitField0 |= 1;
    placeListsRequest.dimensions = dimensions.number;
    y eventKind = y.O;
    UserActionEventBuilder eventBuilder =
        (UserActionEventBuilder) (bl) UserActionEvent.defaultInstance.a(br.e, null);
    int eventNumber = eventKind.dU;
    eventBuilder.G();
    UserActionEvent event = (UserActionEvent) eventBuilder.b_3;
    event.bitField0 |= 0x40;
    event.eventId = eventNumber;
    userActionEvent = (UserActionEvent) (bk) eventBuilder.L();
    placeListsRequestBuilder.G();
    PlaceListsRequest proto = (PlaceListsRequest) placeListsRequestBuilder.b_3;
    if (userActionEvent == null) {
      throw new NullPointerException();
    }
    proto.userActionEvent = userActionEvent;
    proto.bitField0 |= 32;

    // A value of 0 means no option. Any other value is stored one lower under bit 4, so value 3
    // becomes option 2.
    if (value != 0) {
      placeListsRequestBuilder.G();
      PlaceListsRequest placeListsRequest2 = (PlaceListsRequest) placeListsRequestBuilder.b_3;
      if (value == 0) {
        throw new NullPointerException();
      }
      placeListsRequest2.bitField0 |= 4;
      int option = value - 1;
      if (value == 0) {
        throw null;
      }
      placeListsRequest2.option = option;
    }

    // result becomes count under bit 8, and null leaves count unset.
    if (result != null) {
      Integer num = result;
      placeListsRequestBuilder.G();
      PlaceListsRequest placeListsRequest3 = (PlaceListsRequest) placeListsRequestBuilder.b_3;
      placeListsRequest3.bitField0 |= 8;
      placeListsRequest3.count = num.intValue();
    }

    // Stored as its enum number under bit 2, and null leaves it unset.
    if (collaboratorType != null) {
      placeListsRequestBuilder.G();
      PlaceListsRequest placeListsRequest4 = (PlaceListsRequest) placeListsRequestBuilder.b_3;
      if (collaboratorType == null) {
        throw new NullPointerException();
      }
      placeListsRequest4.bitField0 |= 2;
      placeListsRequest4.collaboratorType = collaboratorType.number;
    }

    bb summaryFuture =
        bb.c(
            this.sendRequest(
                this.stationTransport,
                (PlaceListsRequest) (bk) placeListsRequestBuilder.L(),
                SummaryResultFunction.INSTANCE,
                new SummaryErrorCallback(collaboratorType, result, dimensions)));
    SummaryCallback summaryCallback = new SummaryCallback(collaboratorType, dimensions);
    return (bb) s.a(
        summaryFuture,
        new EntityListCallbackWrapper(summaryCallback),
        ax.INSTANCE);
  }
}
