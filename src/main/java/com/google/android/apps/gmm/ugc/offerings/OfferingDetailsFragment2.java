/*
 * Shows one dish at a place: it restores the dish and its place from a bundle, loads details and
 * reviews over RPC, and turns user results into offering edits. newInstance packs the dish state
 * and a placemark reference into arguments. b reads them back and builds the DishReviewPresenter
 * and the OfferingSubmitter, and onCreateView supplies the view. The no-argument e sends the
 * details and reviews requests, binds the presenter and hands a LayerState holding the view to
 * popupListener, while e(Bundle) writes the current dish back out. setResult handles
 * OfferingsEditEvent, PhotoSelection and ActionProvider2 results, submitting edits through
 * eventBus and updating the presenter's dish.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.os.Bundle;
import android.support.v4.app.ad;
import android.support.v4.app.be;
import android.support.v4.app.z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.layers.state.LayerState;
import com.google.android.apps.gmm.base.layers.state.LayerStateBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.util.ActivityOverlays;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.photo.media.PhotoSelection;
import com.google.android.apps.gmm.shared.net.v2.rpc.CallbackRpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.async.AsyncRpcService;
import com.google.android.apps.gmm.shared.util.GmmLogger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolType;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.controller.DishCarouselItem;
import com.google.android.apps.gmm.ugc.offerings.controller.DishResponseListener;
import com.google.android.apps.gmm.ugc.offerings.controller.DishReviewPresenter;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingRefreshCallback;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewCallbacks;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewFactory;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewLoadCallback;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewResetCallback;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewSectionModel;
import com.google.android.apps.gmm.ugc.offerings.controller.ReviewSubmitCallback;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetailsState;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetailsStateBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEdit;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEditBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingDetailsLayout;
import com.google.android.apps.gmm.ugc.offerings.upload.FeatureInfoFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingGuard;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingSubmitter;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingUploadBuilder;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsViewFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.PlacemarkRefLoader;
import com.google.android.apps.gmm.ugc.offerings.upload.ResultCallbacks;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.fuel.AddressRecord;
import com.google.maps.fuel.AddressRecordBuilder;
import com.google.maps.fuel.MapTileRequest2;
import com.google.maps.fuel.MapTileRequestBuilder2;
import com.google.maps.proto.Address2;
import com.google.maps.proto.Place6;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.ExtraInfoType;
import com.google.maps.proto.entity.media.MediaFormatSpec;
import com.google.maps.proto.entity.media.MediaFormatSpecBuilder;
import com.google.maps.proto.entity.media.MediaKind;
import com.google.maps.offering.OfferingOrigin;
import com.google.maps.offering.OfferingType;
import com.google.maps.proto.reviews.ReviewListRequest;
import com.google.maps.proto.reviews.ReviewListRequestBuilder;
import com.google.maps.proto.reviews.ReviewSortOrder;
import com.google.userdata.proto.messages.MediaRequestOptions;
import com.google.userdata.proto.messages.MediaRequestOptionsBuilder;
import com.google.au.proto.RenderRequest2;
import com.google.au.proto.RenderRequestBuilder2;
import com.google.userdata.proto.messages.ReviewsRequest;
import com.google.userdata.proto.messages.ReviewsRequestBuilder;
import com.google.userdata.proto.messages.photos.PhotoEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * presenter, eventBus and the real placemarkRef exist only after b has run, and viewHolder only
 * between onCreateView and g. Any method that reads them must run inside that window, or it fails
 * with a NullPointerException.
 */
public class OfferingDetailsFragment2 extends BaseFragment
    implements FragmentCallbacks, ReviewCallbacks {

  @f.b.a_2
  public BaseFragmentActivity activity;
  @f.b.a_2
  public PopupLifecycleListener popupListener;
  @f.b.a_2
  public Binder2 binder;
  @f.b.a_2
  public ReviewFactory reviewFactory;
  /**
   * Null before onCreateView and after g. Only announceOfferingName checks it for null; the
   * no-argument e and f call setViewModel on it directly.
   */
  @f.a.a_2
  private ViewModelHolder<OfferingsCardModel> viewHolder;
  /**
   * Created in b with this fragment as its argument. It holds the current dish, placeInfo and
   * review items, and its dish is the value e(Bundle) saves, so edits applied in setResult are the
   * ones that persist.
   */
  private DishReviewPresenter presenter;
  @f.b.a_2
  public FragmentStack dialogManager;
  @f.b.a_2
  public ClockProvider stateSaver;
  /**
   * Not injected. b builds it from eventBusFactory and eventListener and gives it placemarkRef as
   * placeState; every offering edit from setResult is submitted through it.
   */
  public OfferingSubmitter eventBus;
  @f.b.a_2
  public OfferingsViewFactory eventBusFactory;
  @f.b.a_2
  public dagger.Lazy<OfferingsController> controllerProvider;
  @f.b.a_2
  public dagger.Lazy<PhotoCache> photoSessionProvider;

  /**
   * One instance per fragment, handed to eventBusFactory.create each time b builds eventBus.
   */
  private final OfferingGuard eventListener = new OfferingsVisibility(this);

  /**
   * Stays DEFAULT_INSTANCE until b parses the saved copy. e(Bundle) rebuilds it with the
   * presenter's current dish just before serializing it.
   */
  private OfferingDetailsState offeringDetails = OfferingDetailsState.DEFAULT_INSTANCE;

  /**
   * Placeholder until b replaces it with PlacemarkRefLoader.load. The loaded value is shared with
   * eventBus and the presenter, and saved under "placemark_ref".
   */
  private ResultCallback<Place> placemarkRef = new ResultCallback<>(null, null, true, true);

  /**
   * A null dish throws NullPointerException before any fragment is made. The dish is wrapped in an
   * OfferingDetailsState stored under that class's name, which is the key b parses. The placemark
   * is written under "placemark_ref", the key PlacemarkRefLoader is given the bundle for.
   */
  public static OfferingDetailsFragment2 newInstance(MapTileRequest2 dish,
      ClockProvider stateSaver, ResultCallback<Place> placemark) {
    final Bundle args = new Bundle();

    OfferingDetailsStateBuilder builder = (OfferingDetailsStateBuilder) (bl)
        OfferingDetailsState.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    OfferingDetailsState instance = (OfferingDetailsState) builder.b_3;
    if (dish == null) {
      throw new NullPointerException();
    }
    instance.dish = dish;
    // Bit 1 of bitField0 is set together with the dish field; e(Bundle) sets the same bit whenever
    // it replaces the dish.
    instance.bitField0 |= 1;
    df state = (OfferingDetailsState) (bk) builder.L();
    args.putByteArray(state.getClass().getName(), state.G());

    stateSaver.saveToBundle(args, "placemark_ref", placemark);

    OfferingDetailsFragment2 fragment = new OfferingDetailsFragment2();

    fragment.f(args);
    return fragment;
  }

  @Override
  public final void b(@f.a.a_2 Bundle savedState) {
    super.b(savedState);
    // The incoming bundle wins, and k is the fallback; if both are null this throws. A bundle
    // without the OfferingDetailsState entry makes restored null and also throws.
    if (savedState == null) {
      savedState = k;
      if (savedState == null) {
        throw new NullPointerException();
      }
    }
    dp parser = (dp) OfferingDetailsState.DEFAULT_INSTANCE.a(br.d, null);
    OfferingDetailsState restored = ProtoParsers.parseFromBundle(
        savedState,
        OfferingDetailsState.class.getName(),
        parser, null);
    if (restored == null) {
      throw new NullPointerException();
    }
    offeringDetails = restored;

    // Must be loaded before eventBus.placeState and the presenter's placemarkRef are set, since
    // both take this value rather than the placeholder.
    placemarkRef = PlacemarkRefLoader.load(savedState, stateSaver);

    eventBus = eventBusFactory.create(eventListener);
    eventBus.placeState = placemarkRef;

    // Order matters here: reviewPresenter.dish and placemarkRef are assigned before
    // DishCarouselItem.createItems, which receives both the dish and the place read back through
    // placemarkRef. A missing place throws at either null check.
    this.presenter = reviewFactory.createReviewPresenter(this);
    DishReviewPresenter reviewPresenter = this.presenter;
    MapTileRequest2 savedDish = offeringDetails.dish;
    // A null saved dish falls back to DEFAULT_INSTANCE, so later reads of presenter.dish.id and
    // presenter.dish.name in e do not dereference null.
    MapTileRequest2 dish = savedDish == null ? MapTileRequest2.DEFAULT_INSTANCE : savedDish;
    ResultCallback<Place> placemark = placemarkRef;
    en<Place6> reviews = en.c();
    reviewPresenter.dish = dish;
    Place place = placemark.get();
    if (place == null) {
      throw new NullPointerException();
    }
    reviewPresenter.placeInfo = FeatureInfoFactory.fromPlace(place);
    reviewPresenter.reviewItems = reviewPresenter.createReviewItems(reviews);
    reviewPresenter.dishHeader = reviewPresenter.createDishHeader();
    reviewPresenter.placemarkRef = placemark;
    Place currentPlace = reviewPresenter.placemarkRef.get();
    if (currentPlace == null) {
      throw new NullPointerException();
    }
    // The carousel is built for OfferingType.DISH, and each item gets a ReviewSubmitCallback bound
    // to this presenter.
    en<DishCarouselItem> items = DishCarouselItem.createItems(currentPlace, OfferingType.DISH,
        new ReviewSubmitCallback(reviewPresenter), reviewPresenter.dish);
    reviewPresenter.dishSection = new ReviewSectionModel(items, reviewPresenter.sectionListener);
  }

  @Override
  public final void e(Bundle savedState) {
    bk currentState = this.offeringDetails;
    bl copyBuilder = (bl) currentState.a(br.e, null);
    copyBuilder.G();
    bk copy = copyBuilder.b_3;
    ds.a.a(copy.getClass()).b(copy, currentState);
    OfferingDetailsStateBuilder builder = (OfferingDetailsStateBuilder) copyBuilder;
    MapTileRequest2 dish = presenter.dish;
    builder.G();
    OfferingDetailsState instance = (OfferingDetailsState) builder.b_3;
    if (dish == null) {
      throw new NullPointerException();
    }
    instance.dish = dish;
    instance.bitField0 |= 1;
    offeringDetails = (OfferingDetailsState) (bk) builder.L();
    // Uses the same "placemark_ref" key as newInstance and openOfferingEditor, so
    // PlacemarkRefLoader can read any of these bundles.
    stateSaver.saveToBundle(savedState, "placemark_ref", placemarkRef);
    df state = this.offeringDetails;
    savedState.putByteArray(state.getClass().getName(), state.G());
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {
    Binder2 binder = this.binder;
    OfferingDetailsLayout layout = new OfferingDetailsLayout();
    // A holder taken from binder.viewCache is reattached to container without inflating. Only when
    // the cache returns null is a new layout inflated and its properties linked to a fresh holder.
    // Either way, viewHolder ends up pointing at the holder whose view is returned.
    ViewModelHolder holder = binder.viewCache.take(layout);
    if (holder != null) {
      binder.attachHelper.attach(container, holder.properties.view, false);
    }
    if (holder == null) {
      ViewProperties properties = binder.layoutInflater.inflate(layout, container, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    viewHolder = holder;
    return viewHolder.properties.view;
  }

  @Override
  public final void g() {
    // Unbinds the model and drops the holder. After this, announceOfferingName does nothing, and
    // the no-argument e must not run again until onCreateView has supplied a new holder.
    viewHolder.setViewModel((OfferingsCardModel) null);
    viewHolder = null;
    super.g();
  }

  @Override
  public final void e() {
    super.e();
    DishReviewPresenter detailsPresenter = this.presenter;
    // Requests the dish details unless they were already loaded.
    if (!detailsPresenter.detailsLoaded && !detailsPresenter.dish.id.isEmpty()) {
      RenderRequestBuilder2 renderBuilder = (RenderRequestBuilder2) (bl)
          RenderRequest2.DEFAULT_INSTANCE.a(br.e, null);
      MediaRequestOptionsBuilder optionsBuilder = (MediaRequestOptionsBuilder) (bl)
          MediaRequestOptions.DEFAULT_INSTANCE.a(br.e, null);
      MediaFormatSpecBuilder formatBuilder = (MediaFormatSpecBuilder) (bl)
          MediaFormatSpec.DEFAULT_INSTANCE.a(br.e, null);
      // One media format is requested: url type MEDIA_GUESSABLE_FIFE, includeMetadata false and
      // kind PHOTO, set with bits 1, 2 and 4. The finished spec is the only entry added to
      // options.formats.
      ExtraInfoType urlType = ExtraInfoType.MEDIA_GUESSABLE_FIFE;
      formatBuilder.G();
      MediaFormatSpec format = (MediaFormatSpec) formatBuilder.b_3;
      if (urlType == null) {
        throw new NullPointerException();
      }
      format.bitField0 |= 1;
      format.urlType = urlType.number;
      formatBuilder.G();
      format = (MediaFormatSpec) formatBuilder.b_3;
      format.bitField0 |= 2;
      format.includeMetadata = false;
      MediaKind kind = MediaKind.PHOTO;
      formatBuilder.G();
      format = (MediaFormatSpec) formatBuilder.b_3;
      if (kind == null) {
        throw new NullPointerException();
      }
      format.bitField0 |= 4;
      format.kind = kind.number;
      optionsBuilder.G();
      MediaRequestOptions options = (MediaRequestOptions) optionsBuilder.b_3;
      if (!options.formats.a()) {
        options.formats = bk.a(options.formats);
      }
      options.formats.add((MediaFormatSpec) (bk) formatBuilder.L());
      renderBuilder.G();
      RenderRequest2 render = (RenderRequest2) renderBuilder.b_3;
      render.mediaOptions = (MediaRequestOptions) (bk) optionsBuilder.L();
      render.bitField0 |= 1;
      RenderRequest2 renderRequest = (RenderRequest2) (bk) renderBuilder.L();
      AddressRecordBuilder requestBuilder = (AddressRecordBuilder) (bl)
          AddressRecord.DEFAULT_INSTANCE.a(br.e, null);
      // featureId is mandatory; a null value throws before the request is sent. The client info
      // from clientInfoProvider is likewise required.
      String featureId = detailsPresenter.placeInfo.featureId;
      requestBuilder.G();
      AddressRecord request = (AddressRecord) requestBuilder.b_3;
      if (featureId == null) {
        throw new NullPointerException();
      }
      request.bitField0 |= 2;
      request.featureId = featureId;
      requestBuilder.G();
      request = (AddressRecord) requestBuilder.b_3;
      if (renderRequest == null) {
        throw new NullPointerException();
      }
      request.photoOptions = renderRequest;
      request.bitField0 |= 0x10;
      Address2 clientInfo = detailsPresenter.clientInfoProvider.get();
      requestBuilder.G();
      request = (AddressRecord) requestBuilder.b_3;
      if (clientInfo == null) {
        throw new NullPointerException();
      }
      request.clientInfo = clientInfo;
      request.bitField0 |= 0x20;
      // A missing place mid does not stop the request. It is logged with the feature id, and the
      // request goes out with placeMid unset.
      if (detailsPresenter.placeInfo.placeMid.isEmpty()) {
        GmmLogger.log("Place mid was missing on offering details request with feature id: %s",
            detailsPresenter.placeInfo.featureId);
      } else {
        String placeMid = detailsPresenter.placeInfo.placeMid;
        requestBuilder.G();
        request = (AddressRecord) requestBuilder.b_3;
        if (placeMid == null) {
          throw new NullPointerException();
        }
        request.bitField0 |= 1;
        request.placeMid = placeMid;
      }
      MapTileRequest2 dish = detailsPresenter.dish;
      // The dish is identified by its id when one is set, otherwise by its token.
      if ((dish.bitField0 & 2) == 2 && !dish.id.isEmpty()) {
        String dishId = detailsPresenter.dish.id;
        requestBuilder.G();
        request = (AddressRecord) requestBuilder.b_3;
        if (dishId == null) {
          throw new NullPointerException();
        }
        // The outer check already requires a non-empty id, so the token branch runs only when bit
        // 2 of dish.bitField0 is clear. dishKeyCase 12 pairs with the id and 2 with the token.
        request.dishKeyCase = 12;
        request.dishKey = dishId;
      } else {
        com.google.ag.q token = detailsPresenter.dish.token;
        requestBuilder.G();
        request = (AddressRecord) requestBuilder.b_3;
        if (token == null) {
          throw new NullPointerException();
        }
        request.dishKeyCase = 2;
        request.dishKey = token;
      }
      AddressRecord detailsRequest = (AddressRecord) (bk) requestBuilder.L();
      AsyncRpcService detailsService = detailsPresenter.detailsService;
      // ReviewLoadCallback and ReviewResetCallback are both bound to the presenter, and the send
      // runs on the background thread pool. A missing executor throws instead of sending.
      ResultCallbacks callbacks = new ResultCallbacks<>(new ReviewLoadCallback(detailsPresenter),
          new ReviewResetCallback(detailsPresenter));
      Executor executor =
          detailsPresenter.threadPools.getExecutor(ThreadPoolType.BACKGROUND_THREADPOOL);
      if (executor == null) {
        throw new NullPointerException();
      }
      detailsService.send(detailsRequest, callbacks, executor);
    }
    // Loads the newest reviews for this dish when none are shown yet.
    if (!Boolean.valueOf(!this.presenter.reviewItems.isEmpty())) {
      DishReviewPresenter reviewPresenter = this.presenter;
      if (!reviewPresenter.dish.name.isEmpty()) {
        String dishName = reviewPresenter.dish.name;
        // Set before the request is built and sent; nothing in this method clears it again.
        reviewPresenter.reviewsLoading = true;
        ReviewListRequestBuilder listBuilder = (ReviewListRequestBuilder) (bl)
            ReviewListRequest.DEFAULT_INSTANCE.a(br.e, null);
        String featureId = reviewPresenter.placeInfo.featureId;
        listBuilder.G();
        ReviewListRequest listRequest = (ReviewListRequest) listBuilder.b_3;
        if (featureId == null) {
          throw new NullPointerException();
        }
        listRequest.bitField0 |= 1;
        listRequest.featureId = featureId;
        listBuilder.G();
        listRequest = (ReviewListRequest) listBuilder.b_3;
        // The request is filtered by offering, uses pageSize 10 and NEWEST_FIRST, and carries the
        // dish name as offeringName. filter is set to the default UserActionEvent.
        listRequest.bitField0 |= 0x40;
        listRequest.filterByOffering = true;
        listBuilder.G();
        listRequest = (ReviewListRequest) listBuilder.b_3;
        listRequest.bitField0 |= 4;
        listRequest.pageSize = 10;
        ReviewSortOrder order = ReviewSortOrder.NEWEST_FIRST;
        listBuilder.G();
        listRequest = (ReviewListRequest) listBuilder.b_3;
        if (order == null) {
          throw new NullPointerException();
        }
        listRequest.bitField0 |= 8;
        listRequest.sortOrder = order.number;
        listBuilder.G();
        listRequest = (ReviewListRequest) listBuilder.b_3;
        if (dishName == null) {
          throw new NullPointerException();
        }
        listRequest.bitField0 |= 0x80;
        listRequest.offeringName = dishName;
        UserActionEvent filter = UserActionEvent.DEFAULT_INSTANCE;
        listBuilder.G();
        listRequest = (ReviewListRequest) listBuilder.b_3;
        if (filter == null) {
          throw new NullPointerException();
        }
        listRequest.filter = filter;
        listRequest.bitField0 |= 0x10;
        ReviewListRequest builtListRequest = (ReviewListRequest) (bk) listBuilder.L();
        ReviewsRequestBuilder reviewsBuilder = (ReviewsRequestBuilder) (bl)
            ReviewsRequest.DEFAULT_INSTANCE.a(br.e, null);
        reviewsBuilder.G();
        ReviewsRequest reviews = (ReviewsRequest) reviewsBuilder.b_3;
        if (builtListRequest == null) {
          throw new NullPointerException();
        }
        reviews.listRequest = builtListRequest;
        reviews.bitField0 |= 1;
        ReviewsRequest reviewsRequest = (ReviewsRequest) (bk) reviewsBuilder.L();
        CallbackRpcService reviewsService = reviewPresenter.reviewsService;
        // OfferingRefreshCallback receives dishName as captured here. A later rename of
        // presenter.dish in setResult does not change the name this callback holds.
        ResultCallbacks callbacks = new ResultCallbacks<>(new DishResponseListener(reviewPresenter),
            new OfferingRefreshCallback(reviewPresenter, dishName));
        Executor executor =
            reviewPresenter.threadPools.getExecutor(ThreadPoolType.BACKGROUND_THREADPOOL);
        if (executor == null) {
          throw new NullPointerException();
        }
        reviewsService.send(reviewsRequest, callbacks, executor);
      }
    }
    // Binding happens before the layer is shown. The LayerState clears the toolbar, uses the
    // fragment's root view as content, and carries this fragment and an
    // OfferingDetailsLayerListener; popupListener.show receives the built state.
    viewHolder.setViewModel(this.presenter);
    View view = q();
    if (view == null) {
      throw new NullPointerException();
    }
    PopupLifecycleListener listener = popupListener;
    LayerStateBuilder stateBuilder = new LayerStateBuilder(this);
    LayerState toolbarState = stateBuilder.state;
    toolbarState.toolbarView = null;
    toolbarState.toolbarCleared = true;
    LayerState contentState = stateBuilder.state;
    contentState.contentView = view;
    contentState.contentViewSet = true;
    if (view != null) {
      contentState.hasContentView = true;
    }
    stateBuilder.state.fragment = this;
    OfferingDetailsLayerListener layerListener = new OfferingDetailsLayerListener(this);
    stateBuilder.state.listener = layerListener;
    listener.show(stateBuilder.build());
  }

  @Override
  public final void f() {
    // Clears the activity overlay and unbinds the model but keeps viewHolder, so a later
    // no-argument e can bind the presenter to the same holder.
    ActivityOverlays.setOverlay(activity, null);
    viewHolder.setViewModel((OfferingsCardModel) null);
    super.f();
  }

  @Override
  public final boolean handleBackPressed() {
    // Returns false while inactive, so the caller can handle the back press; when active it pops
    // this fragment and reports the press as handled.
    if (isActive) {
      FragmentStack.goBack(this);
      return true;
    }
    return false;
  }

  @Override
  public final boolean handleUpNavigation() {
    if (isActive) {
      activity.navigation.stack.controller.navigateUp();
      return true;
    }

    return false;
  }

  @Override
  public final void showOfferingPicker() {
    if (isActive) {
      OfferingsController controller = controllerProvider.get();
      // An offeringType number with no matching enum constant becomes UNKNOWN_OFFERING_TYPE. The
      // controller is called with an empty string and the presenter's placeInfo.
      OfferingType offeringType = OfferingType.forNumber(presenter.dish.offeringType);
      controller.submitOffering(
          offeringType == null ? OfferingType.UNKNOWN_OFFERING_TYPE : offeringType,
          "", presenter.placeInfo, this);
    }
  }

  @Override
  public final void openOfferingEditor() {
    if (isActive) {
      // The editor's arguments follow the same scheme as newInstance: the message stored under its
      // class name, plus the placemark under "placemark_ref". Here the message is the dish itself,
      // not an OfferingDetailsState.
      df dish = presenter.dish;
      Bundle args = new Bundle();
      args.putByteArray(dish.getClass().getName(), dish.G());
      stateSaver.saveToBundle(args, "placemark_ref", placemarkRef);
      OfferingAlertDialogFragment fragment = new OfferingAlertDialogFragment();
      fragment.f(args);
      activity.showFragment(fragment, fragment.getFragmentType());
    }
  }

  @Override
  public final void showAddPhotoDialog() {
    // add_a_photo is true only when the dish has a name.
    boolean showAddAPhoto = Boolean.valueOf(!presenter.dish.name.isEmpty());
    AddPhotosBottomSheet sheet = new AddPhotosBottomSheet();
    Bundle args = new Bundle();
    args.putBoolean("add_a_photo", showAddAPhoto);
    sheet.f(args);
    // Throws if u_3 is null. The sheet is registered with setResultTarget(this) and added under
    // the tag "dialog".
    ad fragmentManager = this.u_3;
    if (fragmentManager == null) {
      throw new NullPointerException();
    }
    z manager = (z) fragmentManager;
    sheet.setResultTarget(this);
    sheet.c = false;
    sheet.d = true;
    be transaction = manager.a();
    transaction.a(sheet, "dialog");
    transaction.c();
  }

  @Override
  public final void launchPhotoPicker() {
    // Does nothing while inactive or for an unnamed dish. A null place throws; otherwise the photo
    // flow starts with PhotoEntryPoint.OFFERING and this fragment as the receiver.
    if (isActive && Boolean.valueOf(!presenter.dish.name.isEmpty())) {
      PhotoCache photoCache = photoSessionProvider.get();
      PhotoFlowOptionsBuilder options = PhotoFlowOptions.builder();
      Place place = placemarkRef.get();
      if (place == null) {
        throw new NullPointerException();
      }
      photoCache.startPhotoFlow(
          options.setPlace(place).setAction(PhotoEntryPoint.OFFERING).build(), this);
    }
  }

  @Override
  public final void setResult(@f.a.a_2 Object result) {
    // Dispatches on the result's runtime type. Any other object, including null, is ignored.
    if (result instanceof OfferingsEditEvent) {
      OfferingsEditEvent offering = (OfferingsEditEvent) result;
      String name = offering.name;
      // An upload is sent only for a non-empty name. The OfferingEdit carries the name, the
      // offering type (UNKNOWN when unmatched), placeInfo and the dish id, with origin
      // OFFERING_DETAILS_ADDED_NAME and no items.
      if (!name.isEmpty()) {
        OfferingEditBuilder editBuilder = (OfferingEditBuilder) (bl)
            OfferingEdit.DEFAULT_INSTANCE.a(br.e, null);
        editBuilder.G();
        OfferingEdit edit = (OfferingEdit) editBuilder.b_3;
        if (name == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 4;
        edit.name = name;
        OfferingType offeringType = OfferingType.forNumber(this.presenter.dish.offeringType);
        if (offeringType == null) {
          offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
        }
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (offeringType == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 1;
        edit.offeringType = offeringType.number;
        OfferingDetails2 placeInfo = this.presenter.placeInfo;
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (placeInfo == null) {
          throw new NullPointerException();
        }
        edit.placeInfo = placeInfo;
        edit.bitField0 |= 2;
        String dishId = this.presenter.dish.id;
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (dishId == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 0x40;
        edit.dishId = dishId;
        OfferingEdit offeringEdit = (OfferingEdit) (bk) editBuilder.L();
        eventBus.submitOffering(new OfferingUploadBuilder()
            .setItems(en.c())
            .withDefaults()
            .setOffering(offeringEdit)
            .setOrigin(OfferingOrigin.OFFERING_DETAILS_ADDED_NAME).build());
      }

      // Runs whether or not an edit was submitted, and uses offering.offeringName, not
      // offering.name. Example: name "" and offeringName "Pho" send no upload but still rename the
      // local dish to "Pho"; CurvularViews.unbind is then called on the presenter.
      DishReviewPresenter presenter = this.presenter;
      String newName = offering.offeringName;
      bk dish = presenter.dish;
      bl copyBuilder = (bl) dish.a(br.e, null);
      copyBuilder.G();
      bk copy = copyBuilder.b_3;
      ds.a.a(copy.getClass()).b(copy, dish);
      MapTileRequestBuilder2 dishBuilder = (MapTileRequestBuilder2) copyBuilder;
      dishBuilder.G();
      MapTileRequest2 updatedDish = (MapTileRequest2) dishBuilder.b_3;
      if (newName == null) {
        throw new NullPointerException();
      }
      updatedDish.bitField0 |= 8;
      updatedDish.name = newName;
      presenter.dish = (MapTileRequest2) (bk) dishBuilder.L();
      CurvularViews.unbind(presenter);
    } else if (result instanceof PhotoSelection) {
      List<Photo> photos = ((PhotoSelection) result).getPhotos();
      // Nothing is uploaded for an empty selection or an unnamed dish. The edit is built like the
      // rename case, then gains photo ids.
      if (!photos.isEmpty() && Boolean.valueOf(!this.presenter.dish.name.isEmpty())) {
        OfferingEditBuilder editBuilder = (OfferingEditBuilder) (bl)
            OfferingEdit.DEFAULT_INSTANCE.a(br.e, null);
        String name = this.presenter.dish.name;
        editBuilder.G();
        OfferingEdit edit = (OfferingEdit) editBuilder.b_3;
        if (name == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 4;
        edit.name = name;
        OfferingType offeringType = OfferingType.forNumber(this.presenter.dish.offeringType);
        if (offeringType == null) {
          offeringType = OfferingType.UNKNOWN_OFFERING_TYPE;
        }
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (offeringType == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 1;
        edit.offeringType = offeringType.number;
        OfferingDetails2 placeInfo = this.presenter.placeInfo;
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (placeInfo == null) {
          throw new NullPointerException();
        }
        edit.placeInfo = placeInfo;
        edit.bitField0 |= 2;
        String dishId = this.presenter.dish.id;
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (dishId == null) {
          throw new NullPointerException();
        }
        edit.bitField0 |= 0x40;
        edit.dishId = dishId;
        cr fluentPhotos;
        if (photos instanceof cr) {
          fluentPhotos = (cr) photos;
        } else {
          fluentPhotos = new cs(photos, photos);
        }
        // photoIds is built from source and Photo::getId; both are checked for null first.
        ao toPhotoId = (ao<Photo, String>) Photo::getId;
        Iterable source = (Iterable) fluentPhotos.a.or(fluentPhotos);
        if (source == null) {
          throw new NullPointerException();
        }
        if (toPhotoId == null) {
          throw new NullPointerException();
        }
        Iterable photoIds = (cr) new gz(source, toPhotoId);
        editBuilder.G();
        edit = (OfferingEdit) editBuilder.b_3;
        if (!edit.photoIds.a()) {
          edit.photoIds = bk.a(edit.photoIds);
        }
        List target = edit.photoIds;
        bt.a(photoIds);
        // The ids are appended in one of three ways, chosen by the runtime type of photoIds. In
        // the cn branch, com.google.ag.q elements go through targetStrings.a and all others are
        // added as String.
        if (photoIds instanceof cn) {
          List elements = ((cn) photoIds).c();
          cn targetStrings = (cn) target;
          int startSize = target.size();
          for (Object element : elements) {
            if (element == null) {
              int currentSize = targetStrings.size();
              String message = new StringBuilder(37).append("Element at index ")
                  .append(currentSize - startSize).append(" is null.").toString();
              // A null id undoes this call's additions before throwing. Example: startSize 2,
              // three ids appended, then a null makes the size 5, so the message says index 3 and
              // indices 4, 3 and 2 are removed, leaving 2.
              for (int i = targetStrings.size() - 1; i >= startSize; i--) {
                targetStrings.remove(i);
              }
              throw new NullPointerException(message);
            }
            if (element instanceof com.google.ag.q) {
              targetStrings.a((com.google.ag.q) element);
              continue;
            }
            targetStrings.add((String) element);
          }
        } else if (photoIds instanceof dq) {
          target.addAll((Collection) photoIds);
        } else {
          // Reserves room for all new ids up front when both sides are plain collections, so the
          // add loop does not grow the list repeatedly.
          if (target instanceof ArrayList && photoIds instanceof Collection) {
            ArrayList targetList = (ArrayList) target;
            int size = target.size();
            targetList.ensureCapacity(((Collection) photoIds).size() + size);
          }
          int startSize = target.size();
          for (Object element : photoIds) {
            if (element == null) {
              int currentSize = target.size();
              String message = new StringBuilder(37).append("Element at index ")
                  .append(currentSize - startSize).append(" is null.").toString();
              for (int i = target.size() - 1; i >= startSize; i--) {
                target.remove(i);
              }
              throw new NullPointerException(message);
            }
            target.add(element);
          }
        }
        OfferingEdit offeringEdit = (OfferingEdit) (bk) editBuilder.L();
        // The upload carries both the edit with its photo ids and the original Photo list, with
        // origin OFFERING_DETAILS_ADDED_PHOTO.
        eventBus.submitOffering(new OfferingUploadBuilder()
            .setItems(en.c())
            .withDefaults()
            .setOffering(offeringEdit)
            .setPhotos(photos)
            .setOrigin(OfferingOrigin.OFFERING_DETAILS_ADDED_PHOTO).build());
      }
    } else if (result instanceof ActionProvider2) {
      // Maps by enum ordinal: 0 opens the photo picker and 1 the editor, and any other value is
      // ignored. Reordering the action enum's constants changes which handler runs.
      switch (((ActionProvider2) result).getAction().ordinal()) {
        case 0:
          launchPhotoPicker();
          break;
        case 1:
          openOfferingEditor();
          break;
        default:
          break;
      }
    }
  }

  @Override
  protected final void announceOfferingName(View view) {
    // Skipped once g has cleared viewHolder. An unnamed dish gets the generic announcement;
    // otherwise the name is formatted into the string.
    if (viewHolder != null) {
      if (presenter.dish.name.isEmpty()) {
        view.announceForAccessibility(
            activity.getResources()
                .getString(R.string.OFFERING_DETAILS_UNNAMED_DISH_ACCESSIBILITY_ANNOUNCEMENT));
      } else {
        view.announceForAccessibility(
            activity.getResources()
                .getString(R.string.OFFERING_DETAILS_ACCESSIBILITY_ANNOUNCEMENT,
                    presenter.dish.name));
      }
    }
  }

  @Override
  public final EventCode getVeType() {
    // getLoggingEventType returns this same value, so both report EventCode.HE.
    return EventCode.HE;
  }

  @Override
  public final UiElementValue getLoggingEventType() {
    return getVeType();
  }
}
