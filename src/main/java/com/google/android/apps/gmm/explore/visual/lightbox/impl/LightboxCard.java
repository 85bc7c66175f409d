/*
 * Builds a place card for the lightbox that shows a static map image of its place and can open the
 * place sheet. The constructor fixes a StaticMapParams request from the screen width, the display
 * density, RequestTitleCardView.modeCode and the zoom of the current map camera. getImage later
 * returns the stored image whose params equal that request exactly. The place lives in placeRef
 * and is pushed into a LightboxViewModelImpl by updatePlace, which onResult calls after patching
 * unresolved places. getViewModel hands out that view model for save, remove and icon state, and
 * PlanToListBinder ties attached views to the planner.
 */
package com.google.android.apps.gmm.explore.visual.lightbox.impl;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.droppedpin.impl.DroppedPinPresenter;
import com.google.android.apps.gmm.droppedpin.impl.DroppedPinPresenterFactory;
import com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxCardModel;
import com.google.android.apps.gmm.explore.visual.lightbox.api.LightboxViewModel;
import com.google.android.apps.gmm.explore.visual.lightbox.layout.LightboxCardLayout;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.apps.gmm.place.details.RequestTitleCardView;
import com.google.android.apps.gmm.place.details.ZoomedPoint;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.BasePlaceCard;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.fuel.PlaceViewType;
import com.google.maps.proto.entity.StaticMapImage;
import com.google.maps.proto.entity.StaticMapParams;
import com.google.maps.proto.entity.StaticMapParamsBuilder;
import javax.annotation.Nullable;

import java.util.Iterator;

/** An implementation of LightboxCardModel. */
public final class LightboxCard extends BasePlaceCard implements Listener, LightboxCardModel {

  /**
   * Created once in the constructor; updatePlace later rewrites its placeRef, placeActions and
   * constellationMembership so it follows this card's place.
   */
  private final LightboxViewModelImpl viewModel;

  /**
   * Holds the card's current place. The constructor wraps placeIn, and onResult may replace the
   * value. getImage, onOpenPlace and getContentDescription read it and treat null as no place.
   */
  public final ResultCallback<Place> placeRef;

  // The static map request parameters whose image is shown on the card.
  public final StaticMapParams requestParams;

  @Nullable public DroppedPinPresenter droppedPin;

  public final DroppedPinPresenterFactory droppedPinManager;

  public final ClockProvider eventBus;

  public final BaseFragmentActivity fragment;

  /**
   * Null until updatePlace sees a non-null place. It is then set from the details proto's viewType
   * number, and an unknown number becomes UNKNOWN_VIEW_TYPE.
   */
  @Nullable private PlaceViewType viewType;

  private final PlacePresenter sheetController;
  public final PlaceCardPresenter placeController;

  public LightboxCard(
      Place placeIn,
      Activity activity,
      BikeHeaderModelFactory placeModel,
      final DefaultBase uiThread,
      BaseFragmentActivity fragment,
      LocationProvider locationProvider,
      ClockProvider eventBus,
      ActionButtonsHolder actionButtonsInflater,
      PlaceCardItemFactory genericCardsManager,
      LightboxViewModelFactory viewModelFactory,
      MapController mapController,
      PlaceCardPresenter placeController,
      PlaceHeaderPresenterFactory headerManager,
      PlacePagePresenterFactoryProvider placeProvider,
      PlacePresenter sheetController,
      AdsPlaceCardItemFactory adsCardsFactory,
      PlanningItemsView planner,
      DroppedPinPresenterFactory droppedPinManager) {
    // createExpandAction is called twice, so the ads factory and the superclass each get their own
    // Runnable. Both open the placeIn captured here, not any place set later through updatePlace.
    super(
        activity,
        genericCardsManager,
        headerManager,
        adsCardsFactory.create(createExpandAction(placeIn, sheetController)),
        placeModel,
        locationProvider,
        placeProvider.create(placeIn),
        null,
        createExpandAction(placeIn, sheetController),
        new PlanToListBinder(planner, placeIn),
        EventCode.LIGHTBOX_CARD,
        null,
        false);
    this.fragment = fragment;
    this.eventBus = eventBus;

    // The place and three provided values are checked now; a null throws a NullPointerException
    // naming the index given here (1, 2, 5 or 6). The personal places store and photo cache
    // providers are passed on unresolved and are fetched only in onRemove and onSave.
    viewModel =
        new LightboxViewModelImpl(
            LightboxViewModelFactory.checkNotNull(placeIn, 1),
            LightboxViewModelFactory.checkNotNull(viewModelFactory.placeProvider.get(), 2),
            viewModelFactory.personalPlacesProvider,
            viewModelFactory.photoManagerProvider,
            LightboxViewModelFactory.checkNotNull(viewModelFactory.placeListsProvider.get(), 5),
            LightboxViewModelFactory.checkNotNull(viewModelFactory.constellationsProvider.get(), 6));
    this.placeController = placeController;
    placeRef = new ResultCallback<>(null, placeIn, true, true);

    // The request is built field by field, and each write sets its own bit in the message's flags.
    // The finished message must equal a stored image's params for getImage to pick that image.
    StaticMapParamsBuilder paramsBuilder =
        (StaticMapParamsBuilder) StaticMapParams.DEFAULT_INSTANCE.a(br.e, null);
    float density = fragment.getResources().getDisplayMetrics().density;

    ScreenPointBuilder spBuilder = (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);

    spBuilder.G();
    ScreenPoint sp = (ScreenPoint) spBuilder.b_3;
    sp.flags |= 0b10;
    // The fixed 156 goes into pixelX, and the width computed below goes into pixelY.
    sp.pixelX = 156;

    // The screen width in density independent pixels or 2048 pixels, whichever is smaller
    Point screenSizePixels = new Point();
    ((WindowManager) fragment.getSystemService("window")).getDefaultDisplay().getRealSize(screenSizePixels);
    // For a 1080-pixel-wide screen at density 2.625 this is min(411, 780) = 411, because both
    // quotients are truncated to int. The cap only takes effect on screens wider than about 2048
    // real pixels.
    int desiredWidthDp = Math.min((int) (screenSizePixels.x / density), (int) (2048.0F / density));
    spBuilder.G();
    sp = (ScreenPoint) spBuilder.b_3;
    sp.flags |= 0b01;
    sp.pixelY = desiredWidthDp;

    paramsBuilder.G();
    StaticMapParams mn = (StaticMapParams) paramsBuilder.b_3;
    mn.size = (ScreenPoint) spBuilder.L();
    mn.flags |= 0b01;

    paramsBuilder.G();
    mn = (StaticMapParams) paramsBuilder.b_3;
    mn.flags |= 0b10;
    mn.density = density;

    int modeCode = RequestTitleCardView.modeCode;
    paramsBuilder.G();
    mn = (StaticMapParams) paramsBuilder.b_3;
    // modeCode must be non-zero, or a NullPointerException is thrown. The stored mode is one less,
    // so a modeCode of 3 gives mode 2.
    if (modeCode == 0) {
      throw new NullPointerException();
    }
    mn.flags |= 0b0001000;
    int mode = modeCode - 1;
    if (modeCode == 0) {
      throw new NullPointerException();
    }
    mn.mode = mode;

    // Zoom level of the current camera position
    mapController.flushPending();
    // flushPending runs before the camera is read. When FrameState.current is INVALID the live
    // camera is copied into a new MapCamera; otherwise the live camera object itself is used.
    MapCamera savedCamera =
        FrameState.current.get() == FrameState.INVALID
            ? new MapCamera(mapController.cameraController.get().getCamera())
            : mapController.cameraController.get().getCamera();
    CameraPosition savedGoalPos = savedCamera.position;
    ProjectionCamera pc = mapController.cameraController.get().getCamera();
    SegmentInfo pointPow =
        CameraPosition.toSegmentInfo(
            savedGoalPos,
            pc.pixelDensity, pc.fieldOfView,
            mapController.screenCenter.x, mapController.screenCenter.y);
    // targetPoint is read only after assertCameraThread, so this constructor has to run where that
    // assertion holds.
    savedCamera.assertCameraThread();
    WorldPoint targetPoint = savedCamera.targetPoint;
    // A SegmentInfo builder is derived from pointPow, and its point field is replaced below with
    // one built from the camera target.
    bl pointBuilder = (bl) pointPow.a(br.e, null);
    pointBuilder.G();
    bk pointInstance = pointBuilder.b_3;
    ds.a.a(pointInstance.getClass()).b(pointInstance, pointPow);
    SegmentInfoBuilder sib = (SegmentInfoBuilder) pointBuilder;

    GeoPointBuilder gib = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Latitude comes from the target's y through the atan/exp formula and the scale on the later
    // assignment. Longitude comes from WorldPoint.xToLongitude applied to x.
    double latitude =
        Math.atan(Math.exp(targetPoint.y * 5.8516723170686385E-9)) + -0.7853981633974483;
    gib.G();
    GeoPoint geoPoint = (GeoPoint) gib.b_3;
    geoPoint.flags |= 0b10;
    geoPoint.latitude_ = (latitude + latitude) * 57.29577951308232;
    double longitude = WorldPoint.xToLongitude(targetPoint.x);
    gib.G();
    geoPoint = (GeoPoint) gib.b_3;
    geoPoint.flags |= 0b01;
    geoPoint.longitude_ = longitude;
    // Altitude is kept from pointPow's own point, or from the default GeoPoint when pointPow has
    // none, so only latitude and longitude follow the camera target.
    geoPoint = pointPow.point;
    if (geoPoint == null) {
      geoPoint = GeoPoint.DEFAULT_INSTANCE;
    }
    double altitude = geoPoint.altitude_;
    gib.G();
    geoPoint = (GeoPoint) gib.b_3;
    geoPoint.flags |= 0b100;
    geoPoint.altitude_ = altitude;
    sib.G();
    SegmentInfo si = (SegmentInfo) sib.b_3;
    si.point = (GeoPoint) gib.L();
    si.flags |= 0b1;
    SegmentInfo si2 = (SegmentInfo) sib.L();
    ZoomedPoint result =
        ZoomedPoint.forMapState(
            mapController,
            si2);
    int zoomLevel = result.zoom;

    paramsBuilder.G();
    mn = (StaticMapParams) paramsBuilder.b_3;
    mn.flags |= 0b100;
    mn.zoom = zoomLevel;
    // requestParams is fixed from here on. Size, density, mode and zoom must all match a stored
    // image's params for getImage to return that image.
    requestParams = (StaticMapParams) paramsBuilder.L();

    this.droppedPinManager = droppedPinManager;
    this.sheetController = sheetController;
  }

  @Override
  public final void addLayoutSpecs(BindingContext2 layoutSpec) {
    // The card is bound as the model of a new LightboxCardLayout. The binding is appended to the
    // context's list, and earlier bindings stay in place.
    BindingSpec axe = LayoutFactory.viewBinding(
        new LightboxCardLayout(),
        this);
    layoutSpec.bindings.add(axe);
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  @Override
  public final Boolean isError() {
    return true;
  }

  @Override
  public final Boolean isEmpty() {

    // isEmpty and isSelected test the same ad disclosure string and return opposite results, so
    // exactly one is true. A null disclosure counts the same as an empty one.
    return Boolean.valueOf(Strings.isNullOrEmpty(placeData.getAdDisclosure()));
  }

  @Override
  public final Boolean isSelected() {
    return Boolean.valueOf(!Strings.isNullOrEmpty(placeData.getAdDisclosure()));
  }

  @Override
  @Nullable
  protected final PlaceViewType getPlaceType() {
    return viewType;
  }

  /** Gets the model for the card. */
  @Override
  public final LightboxViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // The params start from the place data's UE3 params with LIGHTBOX_CARD_CLICK as the leaf. A
    // result with no server EI, no server VED and no leaf is only logged as an error; the params
    // are returned anyway.
    ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(placeData.getUe3Params());
    builder.clientLeafVe = EventCode.LIGHTBOX_CARD_CLICK;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /** Gets the static map image matching the request parameters, if the place has one. */
  @Override
  @Nullable
  public final ImageModel getImage() {
    // Scans the StaticMapImage entries in the reviews field of the place's parsed RouteDetails and
    // returns the first whose params equal requestParams. An entry with no params is compared as
    // the default instance. No place, an empty list or no match all give null.
    ImageModel result = null;
    Place place = placeRef.get();
    if (place != null) {
      Iterator<StaticMapImage> images =
          place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .reviews.iterator();
      StaticMapImage mr;
      StaticMapParams params;
      do {
        if (!images.hasNext()) {
          return result;
        }
        mr = images.next();
        params = mr.params;
        if (params == null) {
          params = StaticMapParams.DEFAULT_INSTANCE;
        }
      } while (!params.equals(requestParams));

      return new ImageModel(mr.url, FifeImageMode.FULLY_QUALIFIED, 0);
    }
    return result;
  }

  /** Opens the place sheet collapsed. */
  @Override
  public final DefaultInstanceHolder onOpenPlace() {
    // Unlike the expand action, this opens the sheet COLLAPSED and uses the current value of
    // placeRef in a fresh ResultCallback. With no place nothing is shown, but
    // DefaultInstanceHolder.INSTANCE is still returned.
    Place place = placeRef.get();
    if (place != null) {
      PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
      paramsBuilder.placeHolder = new ResultCallback<>(null, place, true, true);
      paramsBuilder.headerAction = SheetState.COLLAPSED;
      paramsBuilder.showHeader = true;
      sheetController.showPageAnimated(paramsBuilder, false, null);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getContentDescription() {
    Place place = placeRef.get();
    return place == null
        ? ""
        : String.format(
            fragment.getString(R.string.VISUAL_EXPLORE_STATIC_MAP_CONTENT_DESCRIPTION), place.getName());
  }

  @Override
  public final void updatePlace(ResultCallback<Place> newPlaceRef) {
    // The superclass update runs first. The view model then takes newPlaceRef itself, while this
    // card's final placeRef field keeps its own reference.
    super.updatePlace(newPlaceRef);

    viewModel.placeRef = newPlaceRef;
    Place place = newPlaceRef.get();
    if (place != null) {
      // A null place clears constellationMembership, so getIcon then returns null, and
      // placeActions keeps its last state.
      viewModel.placeActions.updateFromPlace(place);
      viewModel.constellationMembership =
          viewModel.constellationsManager.create(place);
    } else {
      viewModel.constellationMembership = null;
    }

    Place place2 = newPlaceRef.get();
    if (place2 != null) {
      // The view type is read from a freshly parsed RouteDetails. When the place is null, viewType
      // keeps its previous value.
      PlaceViewType vt =
          PlaceViewType.forNumber(
              place2.detailsProto.parseValue(
                      (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                  .viewType);
      viewType = vt == null ? PlaceViewType.UNKNOWN_VIEW_TYPE : vt;
    }
  }

  /**
   * The launch params are built once, before the Runnable exists, so every run shows the same
   * placeIn EXPANDED. The method is static because the constructor calls it inside the super(...)
   * arguments.
   */
  private static Runnable createExpandAction(Place placeIn, PlacePresenter sheetController) {
    PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
    paramsBuilder.placeHolder = new ResultCallback<>(null, placeIn, true, true);
    paramsBuilder.headerAction = SheetState.EXPANDED;
    paramsBuilder.showHeader = true;
    return () -> sheetController.showPageAnimated(paramsBuilder, false, null);
  }

  /** Gives an unresolved place the override label, then refreshes the card. */
  @Override
  public final void onResult(@Nullable Object task) {
    // Only an unresolved place is rebuilt, with the override string as its alias address and
    // hasNickname cleared, and the copy replaces the value in placeRef. updatePlace then runs for
    // every result, and CurvularViews.unbind is called on this card last.
    Place place = placeRef.get();
    if (place != null && place.unresolved) {
      PlaceMarkBuilder placeBuilder = place.toBuilder();
      placeBuilder.aliasAddress = fragment.getString(R.string.UNRESOLVED_REVERSE_GEOCODE_OVERRIDE);
      placeBuilder.hasNickname = false;
      Place place2 = placeBuilder.build();
      placeRef.set(place2);
    }
    updatePlace(placeRef);
    CurvularViews.unbind(this);
  }

  /**
   * Called by PlanToListBinder each time a card view is attached. It binds that view and place to
   * the planner under the LIGHTBOX planning state.
   */
  static final void addToPlan(PlanningItemsView planner, Place place, View view) {
    planner.bindItem(view, place, PlanningStates.LIGHTBOX);
  }

  @Override
  protected final float getDensity() {
    return 2.1474836E09F;
  }
}
