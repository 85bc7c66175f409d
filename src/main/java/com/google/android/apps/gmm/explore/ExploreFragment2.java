/*
 * Builds a page that lists explore results for a set of place types under a title header. Its
 * state is an ExplorePayload holding the route kind, destination, place types and, when bit 4 is
 * set, a stored response. newInstance writes this payload into the arguments, b(Bundle) reads it
 * back and e(Bundle) writes it again under the same key. b(Bundle) picks the title and builds the
 * list processor, a(...) prepares the view holders, and e() binds them, shows the page and sends a
 * request only when no response is stored. ExploreResultCallback stores the reply, and retry drops
 * the stored reply and requests again.
 */
package com.google.android.apps.gmm.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ca;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.explore.api.ExploreModes;
import com.google.android.apps.gmm.explore.api.ExploreSettings;
import com.google.android.apps.gmm.explore.cards.ExploreEntry;
import com.google.android.apps.gmm.explore.cards.ExploreItemFactory;
import com.google.android.apps.gmm.explore.cards.ExploreResponseProcessor;
import com.google.android.apps.gmm.explore.cards.ExploreResponseProcessorFactory;
import com.google.android.apps.gmm.explore.cards.ExploreViewState;
import com.google.android.apps.gmm.explore.cards.Retrier;
import com.google.android.apps.gmm.explore.layout.ScavengerHuntLayout;
import com.google.android.apps.gmm.explore.layout.SingleLineTextLayout;
import com.google.android.apps.gmm.explore.rpc.ExploreRequest;
import com.google.android.apps.gmm.explore.rpc.ExploreResponseHandler;
import com.google.android.apps.gmm.explore.proto.ExplorePayload;
import com.google.android.apps.gmm.explore.proto.ExplorePayloadBuilder;
import com.google.android.apps.gmm.explore.viewmodels.ExploreHeaderModel;
import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.ExploreClientSpec;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.photo.PhotoSourceFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.hd;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.NavigationSession;
import com.google.maps.fuel.NavigationSessionBuilder;
import com.google.maps.fuel.StyleHint;
import com.google.maps.fuel.StyleHintBuilder;
import com.google.maps.fuel.TripPlan;
import com.google.maps.proto.Address2;
import com.google.maps.entity.ListEntry;
import com.google.maps.entity.ListEntryBuilder;
import com.google.maps.entity.PlaceFlags;
import com.google.maps.entity.PlaceFlagsBuilder;
import com.google.maps.entity.PlaceType;
import com.google.maps.entity.PlaceTypeInfo;
import com.google.maps.entity.PlaceTypeInfoBuilder;
import com.google.maps.entity.RouteKind;
import com.google.maps.entity.StopKind;
import com.google.maps.entity.ViewFlags;
import com.google.maps.entity.ViewFlagsBuilder;
import com.google.au.proto.RenderRequest2;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shows the explore results for a set of place types, with a title header above the list.
 */
public class ExploreFragment2 extends BaseFragment implements Retrier {

  /**
   * This field and the ones below must be non-null before b(Bundle) runs, because b(Bundle), e()
   * and requestExploreData read them without checks.
   */
  @f.b.a_2
  public PopupLifecycleListener pageController;

  @f.b.a_2
  public dh viewFactory;

  @f.b.a_2
  public ExploreRequest exploreService;

  @f.b.a_2
  public ExploreItemFactory titleModelFactory;

  @f.b.a_2
  public ScrollHelper viewportHelper;

  @f.b.a_2
  public ExploreSettings exploreFeatures;

  @f.b.a_2
  public ExploreResponseProcessorFactory modelProvider;

  @f.b.a_2
  public ExecutorProvider executorProvider;

  /**
   * The request/response state. Never null (after Bundle initialization).
   */
  public ExplorePayload exploreState;

  /**
   * titleModel and listModel are built in b(Bundle) and bound to their holders in e().
   * ExploreResultCallback also updates listModel, so b(Bundle) must run before any reply arrives.
   */
  private ExploreEntry titleModel;
  private dg<ExploreHeaderModel> headerView;
  public ExploreResponseProcessor listModel;
  private dg<ExploreListModel> listView;

  /**
   * Future for the current request only, replaced by each requestExploreData call.
   */
  private com.google.android.libraries.i.a.a_2<TripPlan> exploreFuture;

  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    super.b(bundle);

    // The key is the payload class name, the same key that e(Bundle) and newInstance use when they
    // write it, so a bundle and the arguments are read alike.
    exploreState = ProtoParsers.parseFromBundle(
        (bundle == null) ? k : bundle,
        ExplorePayload.class.getName(),
        (dp) ExplorePayload.DEFAULT_INSTANCE.a(br.d, null),
        null);
    if (exploreState == null) {
      throw new NullPointerException();
    }

    String titleText;
    // The category title is used only when the feature is on and the type list is not empty. For
    // example, ordinal 2 puts the things-to-do category into the leaf-page title, and any other
    // ordinal falls back to the generic more-page title.
    if (exploreFeatures.isPassiveAssistEnabled()
        && !new ca<>(exploreState.types, ExplorePayload.TYPES_CONVERTER).isEmpty()) {
      // Ordinals 1 to 3 are the place types that have their own category title.
      switch (((PlaceType) hd.b(
          new ca<>(exploreState.types, ExplorePayload.TYPES_CONVERTER).iterator())).ordinal()) {
        case 1:
          titleText = i().getString(
              R.string.EXPLORE_SCAVENGER_HUNT_LEAF_PAGE_TITLE,
              i().getString(R.string.EXPLORE_LIST_CATEGORY_FOOD_AND_DRINK));
          break;
        case 2:
          titleText = i().getString(
              R.string.EXPLORE_SCAVENGER_HUNT_LEAF_PAGE_TITLE,
              i().getString(R.string.EXPLORE_LIST_CATEGORY_THINGS_TO_DO));
          break;
        case 3:
          titleText = i().getString(
              R.string.EXPLORE_SCAVENGER_HUNT_LEAF_PAGE_TITLE,
              i().getString(R.string.EXPLORE_LIST_CATEGORY_CITY_GUIDES));
          break;
        default:
          titleText = i().getString(R.string.EXPLORE_SCAVENGER_HUNT_MORE_PAGE_TITLE);
      }
    } else {
      titleText = i().getString(R.string.EXPLORE_SCAVENGER_HUNT_MORE_PAGE_TITLE);
    }
    titleModel = titleModelFactory.create(titleText);

    ExploreResponseProcessorFactory factory = modelProvider;
    // The numbers 1 to 4 passed to checkNotNull tag each argument. This fragment is the fourth
    // argument and is the Retrier here.
    listModel = new ExploreResponseProcessor(
        ExploreResponseProcessorFactory.checkNotNull(factory.firstDependency.a(), 1),
        ExploreResponseProcessorFactory.checkNotNull(factory.secondDependency.a(), 2),
        ExploreResponseProcessorFactory.checkNotNull(factory.thirdDependency.a(), 3),
        ExploreResponseProcessorFactory.checkNotNull(this, 4));

    TripPlan cachedResponse;
    // Bit 4 marks a stored response: ExploreResultCallback sets it and retry clears it. If the bit
    // is set but the field is null, the default TripPlan is used. Without the bit, applyUpdate
    // receives null.
    if ((exploreState.bitField0 & 4) == 4) {
      cachedResponse = exploreState.partialResponse;
      if (cachedResponse == null) {
        cachedResponse = TripPlan.DEFAULT_INSTANCE;
      }
    } else {
      cachedResponse = null;
    }
    listModel.applyUpdate(cachedResponse);
  }

  @Override
  @f.a.a_2
  public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstance) {
    dh listFactory = this.viewFactory;
    ScavengerHuntLayout listLayout = new ScavengerHuntLayout();
    // A holder returned here is attached through c.a, and otherwise a new holder is built from b.a
    // and linked back to its properties. The header holder below follows the same steps.
    dg listHolder = listFactory.d.a(listLayout);
    if (listHolder != null) {
      listFactory.c.a(container, listHolder.a.g, false);
    }
    if (listHolder == null) {
      cy listProperties = listFactory.b.a(listLayout, container, false, true, null);
      listHolder = new dg<>(listProperties);
      listProperties.a(listHolder);
    }
    listView = listHolder;

    dh headerFactory = this.viewFactory;
    SingleLineTextLayout headerLayout = new SingleLineTextLayout();
    dg headerHolder = headerFactory.d.a(headerLayout);
    if (headerHolder != null) {
      headerFactory.c.a(container, headerHolder.a.g, false);
    }
    if (headerHolder == null) {
      cy headerProperties = headerFactory.b.a(headerLayout, container, false, true, null);
      headerHolder = new dg<>(headerProperties);
      headerProperties.a(headerHolder);
    }
    headerView = headerHolder;
    // The method always returns null, and the two root views reach the page through the
    // PageBuilder in e() instead.
    return null;
  }

  @Override
  public final void e() {
    super.e();

    // headerView and listView come from a(...), so that method must have run first or these calls
    // throw.
    headerView.a(titleModel);
    listView.a(listModel);

    PageBuilder pageBuilder = new PageBuilder(this);
    // The header becomes the expanded header and the list root becomes the overlay. hasOverlayView
    // is set only when that root exists.
    pageBuilder.config.expandedHeaderView = headerView.a.g;
    pageBuilder.config.expandedHeaderState = AnimationStates.STATE_IDLE;
    pageBuilder.config.headerOverlayView = null;
    pageBuilder.config.headerOverlaySet = true;
    View overlay = listView.a.g;
    pageBuilder.config.overlayView = overlay;
    pageBuilder.config.overlayViewSet = true;
    if (overlay != null) {
      pageBuilder.config.hasOverlayView = true;
    }
    MapViewOptions mapOptions = MapViewOptions.createDefault();
    mapOptions.animateCamera = true;
    mapOptions.interactiveMap = true;
    pageBuilder.config.mapOptions = mapOptions;
    pageController.showPopup(pageBuilder.build());

    // The list root is registered here and removed again in g().
    viewportHelper.setScrollContainer(
        (z_3 != null) ? z_3.b : null, listView.a.g, null);

    // With a stored response the list was already filled in b(Bundle), so no new request is sent.
    if ((exploreState.bitField0 & 4) != 4) {
      requestExploreData();
    }
  }

  @Override
  public final void f() {
    if (exploreFuture != null) {
      // The pending future and the model bindings are cleared before super.f().
      exploreFuture.a.set(null);
    }
    headerView.a((ExploreHeaderModel) null);
    listView.a((ExploreListModel) null);
    super.f();
  }

  @Override
  public final void g() {
    viewportHelper.removeScrollView(listView.a.g);
    super.g();
  }

  @Override
  public final void e(Bundle bundle) {
    super.e(bundle);
    if (exploreState != null) {
      // The state is stored as bytes under the class name, which b(Bundle) reads back.
      bundle.putByteArray(exploreState.getClass().getName(), exploreState.G());
    }
  }

  private final void requestExploreData() {
    // Any previous future gets a.set(null) before it is replaced, so only the newest future is
    // kept in exploreFuture.
    if (exploreFuture != null) {
      exploreFuture.a.set(null);
    }

    exploreFuture =
        new com.google.android.libraries.i.a.a_2<TripPlan>(new ExploreResultCallback(this));

    ExploreViewState viewState = listModel;
    // The list is set to MODE_TWO before the request is sent, and nothing changes if it is already
    // in that mode.
    if (viewState.state != ExploreModes.MODE_TWO) {
      viewState.setState(ExploreModes.MODE_TWO, true);
    }

    ExploreRequest requestHelper = exploreService;
    int routeIndex = RouteKind.forNumber(exploreState.routeKind);
    // A route value of 0 falls back to ROUTE_A. The request below sends routeIndex - 1, matching
    // newInstance, which stores route - 1.
    if (routeIndex == 0) {
      routeIndex = RouteKind.ROUTE_A;
    }
    int stepIndex = StopKind.STOP_C;
    List<PlaceType> types = new ca<>(exploreState.types, ExplorePayload.TYPES_CONVERTER);
    eh<PlaceTypeInfo> typeInfoBuilder = en.g();
    // Each type becomes a PlaceTypeInfo carrying type.value with presence bit 1. The order is
    // kept, and a null element throws.
    for (PlaceType type : types) {
      PlaceTypeInfoBuilder infoBuilder =
          (PlaceTypeInfoBuilder) PlaceTypeInfo.DEFAULT_INSTANCE.a(br.e, null);
      infoBuilder.G();
      PlaceTypeInfo info = (PlaceTypeInfo) infoBuilder.b_3;
      if (type == null) {
        throw new NullPointerException();
      }
      info.bitField0 |= 1;
      info.placeType = type.value;
      typeInfoBuilder.b((PlaceTypeInfo) infoBuilder.L());
    }
    List<PlaceTypeInfo> typeInfo = typeInfoBuilder.a();
    // A payload without a location sends the default SegmentInfo.
    SegmentInfo destination = exploreState.location;
    if (destination == null) {
      destination = SegmentInfo.DEFAULT_INSTANCE;
    }
    cx<TripPlan> result = new cx<>();

    // One ListEntry marked expanded collects every PlaceTypeInfo as an item. An empty type list
    // sends an entry with no items.
    ListEntryBuilder disjunction =
        (ListEntryBuilder) ListEntry.DEFAULT_INSTANCE.a(br.e, null);
    disjunction.G();
    ListEntry disjunctionEntry = (ListEntry) disjunction.b_3;
    disjunctionEntry.bitField0 |= 1;
    disjunctionEntry.expanded = true;
    for (PlaceTypeInfo child : typeInfo) {
      disjunction.G();
      ListEntry entry = (ListEntry) disjunction.b_3;
      if (child == null) {
        throw new NullPointerException();
      }
      if (!entry.items.a()) {
        entry.items = bk.a(entry.items);
      }
      entry.items.add(child);
    }

    ExploreClientSpec client = requestHelper.netRequester.c();
    NavigationSessionBuilder request =
        (NavigationSessionBuilder) NavigationSession.DEFAULT_INSTANCE.a(br.e, null);
    request.G();
    NavigationSession session = (NavigationSession) request.b_3;
    if (routeIndex == 0) {
      throw new NullPointerException();
    }
    // Each session field is set together with its presence bit: 4 sequence, 8 duration, 2
    // destination, 0x10 waypoint, 0x20 schedule, 0x400 origin, 0x80 route, 0x800 stop. The step
    // value is fixed at STOP_C - 1.
    session.bitField0 |= 4;
    session.sequence = routeIndex - 1;

    request.G();
    session = (NavigationSession) request.b_3;
    if (stepIndex == 0) {
      throw new NullPointerException();
    }
    session.bitField0 |= 8;
    session.duration = stepIndex - 1;

    request.G();
    session = (NavigationSession) request.b_3;
    if (destination == null) {
      throw new NullPointerException();
    }
    session.destination = destination;
    session.bitField0 |= 2;

    // A null waypoint throws here, after exploreFuture and the list mode have already been
    // changed.
    Address2 waypoint = requestHelper.mapsActivityStore.a();
    request.G();
    session = (NavigationSession) request.b_3;
    if (waypoint == null) {
      throw new NullPointerException();
    }
    session.waypoint = waypoint;
    session.bitField0 |= 0x10;

    bl photoOptions = PhotoSourceFactory.create(false, false, false);
    request.G();
    session = (NavigationSession) request.b_3;
    session.schedule = (RenderRequest2) photoOptions.L();
    session.bitField0 |= 0x20;

    // These view flags turn the rating off and the hours on.
    ViewFlagsBuilder viewFlagsBuilder = (ViewFlagsBuilder) ViewFlags.DEFAULT_INSTANCE.a(br.e, null);
    viewFlagsBuilder.G();
    ViewFlags flags = (ViewFlags) viewFlagsBuilder.b_3;
    flags.bitField0 |= 1;
    flags.showRating = false;
    viewFlagsBuilder.G();
    flags = (ViewFlags) viewFlagsBuilder.b_3;
    flags.bitField0 |= 4;
    flags.showHours = true;
    ViewFlags viewFlags = (ViewFlags) viewFlagsBuilder.L();
    request.G();
    session = (NavigationSession) request.b_3;
    if (viewFlags == null) {
      throw new NullPointerException();
    }
    session.origin = viewFlags;
    session.bitField0 |= 0x400;

    // The style hint is marked cached and carries place flags with flag set to true.
    StyleHintBuilder styleHintBuilder = (StyleHintBuilder) StyleHint.DEFAULT_INSTANCE.a(br.e, null);
    styleHintBuilder.G();
    StyleHint styleHint = (StyleHint) styleHintBuilder.b_3;
    styleHint.bitField0 |= 1;
    styleHint.cached = true;
    PlaceFlagsBuilder placeFlagsBuilder = (PlaceFlagsBuilder) PlaceFlags.DEFAULT_INSTANCE.a(br.e, null);
    placeFlagsBuilder.G();
    PlaceFlags placeFlags = (PlaceFlags) placeFlagsBuilder.b_3;
    placeFlags.bitField0 |= 1;
    placeFlags.flag = true;
    styleHintBuilder.G();
    styleHint = (StyleHint) styleHintBuilder.b_3;
    styleHint.styleConfig = (PlaceFlags) placeFlagsBuilder.L();
    styleHint.bitField0 |= 2;
    request.G();
    session = (NavigationSession) request.b_3;
    session.route = (StyleHint) styleHintBuilder.L();
    session.bitField0 |= 0x80;

    request.G();
    session = (NavigationSession) request.b_3;
    session.stop = (ListEntry) disjunction.L();
    session.bitField0 |= 0x800;

    // The request goes out on the background thread pool with a handler that holds result.
    client.send(
        (NavigationSession) request.L(),
        new ExploreResponseHandler(result), ThreadType.BACKGROUND_THREADPOOL);

    // Deliver the response to the current callback on the provided executor.
    cc<TripPlan> rawFuture = result;
    // The future that was current when this request started is captured, so the result is chained
    // to that future on the executor from executorProvider.
    com.google.android.libraries.i.a.a_2<TripPlan> typedFuture = exploreFuture;
    Executor fetchedExecutor = executorProvider.getExecutor();
    if (typedFuture == null) {
      throw new NullPointerException();
    }
    rawFuture.a(
        new com.google.common.util.a.bl<>(rawFuture, typedFuture), fetchedExecutor);
  }

  @Override
  public final void retry() {
    // Nothing happens unless the fragment is added. The state is copied, the stored response and
    // bit 4 are cleared, and pageList is emptied before the new request, so a later b(Bundle) or
    // e() will not reuse the old reply.
    if (isAdded) {
      // Drop the cached response before requesting it again.
      bk current = exploreState;
      bl copyBuilder = (bl) current.a(br.e, null);
      copyBuilder.G();
      bk copy = copyBuilder.b_3;
      ds.a.a(copy.getClass()).b(copy, current);
      ExplorePayloadBuilder payloadBuilder = (ExplorePayloadBuilder) copyBuilder;
      payloadBuilder.G();
      ExplorePayload payload = (ExplorePayload) payloadBuilder.b_3;
      payload.partialResponse = null;
      payload.bitField0 &= ~4;
      exploreState = (ExplorePayload) payloadBuilder.L();
      listModel.pageList = en.c();
      requestExploreData();
    }
  }

  @Override
  public final aq getEventCode() {
    // getUiElementValue returns this same code.
    return aq.qJ;
  }

  @Override
  public final dk getUiElementValue() {
    return getEventCode();
  }

  /**
   * Makes a new exploration.
   */
  public static ExploreFragment2 newInstance(int route, List<PlaceType> types, SegmentInfo dest) {
    // Example: route 1 is stored as 0. A route of 0 or a null dest throws, and types are appended
    // by value in the given order.
    ExplorePayloadBuilder requestState =
        (ExplorePayloadBuilder) ExplorePayload.DEFAULT_INSTANCE.a(br.e, null);
    requestState.G();
    ExplorePayload payload = (ExplorePayload) requestState.b_3;
    if (route == 0) {
      throw new NullPointerException();
    }
    payload.bitField0 |= 1;
    payload.routeKind = route - 1;
    requestState.G();
    payload = (ExplorePayload) requestState.b_3;
    if (dest == null) {
      throw new NullPointerException();
    }
    payload.location = dest;
    payload.bitField0 |= 2;
    requestState.G();
    payload = (ExplorePayload) requestState.b_3;
    if (!payload.types.a()) {
      payload.types = bk.a(payload.types);
    }
    for (PlaceType type : types) {
      payload.types.d(type.value);
    }
    ExplorePayload data = (ExplorePayload) requestState.L();
    // Supply state as fragment arguments in case of destruction/recreation.
    ExploreFragment2 fragment = new ExploreFragment2();
    Bundle args = new Bundle();
    args.putByteArray(data.getClass().getName(), data.G());
    // The state travels as arguments under the class-name key, which b(Bundle) reads when no
    // bundle is given.
    fragment.f(args);
    return fragment;
  }
}
