/*
 * Controls which place is highlighted on the map. showPlace chooses a pin type from the place's
 * RouteDetails flags and sets the peek camera's keep-zoom flag from the place entity's image
 * variants. It then either centers the MarkerManager on the place (normal pins) or adds an overlay
 * marker and a selected map label (all other pins). hidePlace undoes this work. The two methods
 * share panelShown, currentOverlay and currentFeature, so hidePlace stops the viewport observer
 * only if showPlace started it, and removes the overlay only if one was stored.
 */
package com.google.android.apps.gmm.base.camera;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.placesheet.events.PlaceSelectionChangedEvent;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.internal.style.FeatureIdentifier;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.model.PinType;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.theme.AppFlags;
import com.google.common.c.en;
import com.google.mobilemaps.client.proto.BikeInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.ServiceLevel;

import java.util.ArrayList;
import java.util.List;

public final class PlaceCardController {
  private final ServerParameters networkConfig;
  private final MapController mapFragment;
  private final PlaceSliderListener sliderListener;
  private final MarkerManager mapController;
  private final PeekCameraController sliderPresenter;
  private final Activity activity;
  /**
   * When true, updateSelectedOverlay adds the new marker without handing over the previous
   * overlay. When false, it asks the marker manager to replace the previous overlay.
   */
  private final boolean singleSelection;
  /**
   * Set only when showPlace runs with zoomOnPlace. It tells hidePlace that the viewport observer
   * was started and must be stopped.
   */
  private boolean panelShown;
  /**
   * Handle from the last updateSelectedOverlay, or null. When it is non-null, hidePlace removes it
   * and clears the selected label instead of resetting the marker manager.
   */
  private MapOptions currentOverlay;
  private final SheetPositionHelper sliderView;
  private final EventBus eventBus;
  /**
   * The place currently shown. Replacing or clearing a non-null value posts a
   * PlaceSelectionChangedEvent.
   */
  @f.a.a_2 private Place currentFeature;

  public PlaceCardController(
      PlaceSliderListener sliderListener,
      PeekCameraController sliderPresenter,
      boolean singleSelection,
      MapController mapFragment,
      MarkerManager mapController,
      Activity activity,
      SheetPositionHelper sliderView,
      ServerParameters networkConfig,
      EventBus eventBus) {
    this.panelShown = false;
    this.currentOverlay = null;
    this.sliderListener = sliderListener;
    this.sliderPresenter = sliderPresenter;
    this.singleSelection = singleSelection;
    this.mapFragment = mapFragment;
    this.mapController = mapController;
    this.activity = activity;
    this.sliderView = sliderView;
    this.networkConfig = networkConfig;
    this.eventBus = eventBus;
  }

  /** Show a place, with a marker at the given label location. */
  public final void showPlace(
      @f.a.a_2 Place place, @f.a.a_2 LatLng2 labelLocation, boolean zoomOnPlace) {
    // A missing place or label location is handled as a request to hide whatever is shown.
    if (place == null || labelLocation == null) {
      hidePlace();
      return;
    }

    // Placeholder places and places with ads get an ad pin derived from the server ads limiter.
    // Otherwise the ferry and bridge flags decide: both give NORTH_POLE_SANTA, ferry alone gives
    // NORTH_POLE, bridge alone gives SANTA, and neither gives NORMAL. parseValue is called again
    // for every flag checked.
    MapMarker highlightMarker =
        MapMarker.create(
            labelLocation,
            place.isPlaceholder() || place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasAds
                ? getAdMarkerForLimiter(networkConfig.getAdsParameters().adsLimiter)
                : place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasFerry && place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasBridge
                    ? PinType.NORTH_POLE_SANTA
                    : place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasFerry
                        ? PinType.NORTH_POLE
                        : place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasBridge
                            ? PinType.SANTA
                            : PinType.NORMAL);
    // Tells listeners that an earlier selection is being replaced. Showing the first place posts
    // nothing here.
    if (currentFeature != null) {
      eventBus.post(new PlaceSelectionChangedEvent());
    }
    this.currentFeature = place;

    boolean foundBikeStation;
    if (place != null) {
      PlaceEntity2 placeEntity =
          place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).placeEntity;
      // A missing entity becomes the default instance, so the variant checks below read default
      // field values instead of null.
      if (placeEntity == null) {
        placeEntity = PlaceEntity2.DEFAULT_INSTANCE;
      }
      AppFlags appFlags = AppFlags.forContext(activity);
      BikeInfo bikeInfo = null;
      // Picks the day or night variant; night-only entries need night mode to be supported and on.
      if (placeEntity != null
          && (!placeEntity.nightModeOnly
              || (appFlags.nightModeSupported && appFlags.nightModeEnabled))
          && placeEntity.variants.size() >= 2) {
        // Index 1 is taken in night mode and index 0 otherwise, which is why at least two variants
        // are required. A chosen variant with an empty imageUrl counts as no variant.
        bikeInfo = placeEntity.variants.get(appFlags.nightModeEnabled ? 1 : 0);
        if (bikeInfo.imageUrl.isEmpty()) {
          bikeInfo = null;
        }
      }
      foundBikeStation = bikeInfo != null;
    } else {
      foundBikeStation = false;
    }
    // The keep-zoom flag is true only when a variant with a non-empty image URL was found.
    sliderPresenter.updateKeepZoom(foundBikeStation);
    // Only a zooming call starts the viewport observer and sets panelShown, which pairs with the
    // stop in hidePlace. The state listener is refreshed unless the sheet is HIDDEN or
    // FULLY_EXPANDED, the same rule PlaceSliderListener.onStateTransition applies.
    if (zoomOnPlace) {
      sliderPresenter.startViewportObserver();
      this.panelShown = true;
      SheetState state = sliderView.getCurrentState();
      if (state != SheetState.HIDDEN && state != SheetState.FULLY_EXPANDED) {
        sliderListener.stateListener.refresh();
      }
    }
    // Captured before updateSelectedOverlay overwrites the overlay. It becomes the animate flag,
    // so a marker is animated only when no overlay was present.
    boolean isFirstOverlay = this.currentOverlay == null;
    if (place != null) {
      // When hasStairs is set, the place gets no event, marker or label past this point, though it
      // is still stored as currentFeature.
      if (!place.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasStairs) {
        eventBus.post(new PlaceSelectionChangedEvent());
        // Normal pins only recenter the marker manager on the place's feature id and the marker
        // position. Other pins get an overlay marker and an explicitly selected label.
        if (highlightMarker.getPinType() == PinType.NORMAL) {
          FeatureId placeFeatureId = place.getFeatureId();
          LatLng2 location = highlightMarker.getPosition();
          WorldPoint centerPoint;
          if (location != null) {
            centerPoint = new WorldPoint();
            centerPoint.setLatLng(location.latitude, location.longitude);
          } else {
            centerPoint = null;
          }
          this.mapController.setCenter(placeFeatureId, centerPoint);
        } else {
          updateSelectedOverlay(highlightMarker, isFirstOverlay);

          LatLng2 labelPos = highlightMarker.getPosition();
          SerializablePlaceData placeData = place.placeDetails;
          FeatureIdentifier featureId = placeData != null ? placeData.coordinate : null;
          FeatureId devFeatureId = place.getFeatureId();
          LabelManager labelManager = mapFragment.mapRendererProvider.get().getMap().getLabelManager();
          LabelSelector mapLabel;
          // The label source is tried in order. First the coordinate from the serialized place
          // data, then createLabelAtScreen with the feature id's low part when transit info
          // exists, then a legacy label for a valid feature id, and finally a label seeded from a
          // world point.
          if (featureId != null) {
            mapLabel = labelManager.createLabelFromIcon(featureId.getCoordinates(), labelPos.latitude, labelPos.longitude, getAdsLimit(networkConfig));
          } else if (place.getTransitInfo() != null) {
            mapLabel = labelManager.createLabelAtScreen(devFeatureId.low, labelPos.latitude, labelPos.longitude);
          } else if (FeatureId.isValid(devFeatureId)) {
            boolean hasNickname = place.hasNickname;
            mapLabel = labelManager.createLegacyLabel(devFeatureId.low, labelPos.latitude, labelPos.longitude);
          } else {
            WorldPoint worldLocation = null;
            // A null marker position yields a null world point for the seed label.
            if (labelPos != null) {
              worldLocation = new WorldPoint();
              worldLocation.setLatLng(labelPos.latitude, labelPos.longitude);
            }
            mapLabel = labelManager.createLabelForSeed(worldLocation);
          }
          // This selected label stays in place until hidePlace clears it while removing the
          // overlay.
          labelManager.setSelectedLabel(mapLabel);
        }
      }
    } else {
      if (highlightMarker.getPinType() == PinType.NORMAL) {
        this.mapController.reset();
      } else {
        updateSelectedOverlay(highlightMarker, isFirstOverlay);
      }
    }
  }

  /**
   * Converts the ads limiter to a service level, treating 0 as LEVEL_LOCAL, then switches on that
   * level minus one. For example, level 3 gives index 2 and AD_PURPLE, level 4 gives index 3 and
   * AD_GREEN, and any other level gives AD.
   */
  private static PinType getAdMarkerForLimiter(int adsLimiter) {
    int adStyle = ServiceLevel.fromIndex(adsLimiter);
    if (adStyle == 0) {
      adStyle = ServiceLevel.LEVEL_LOCAL;
    }
    int styleIndex = adStyle - 1;
    if (adStyle == 0) {
      throw new NullPointerException();
    }
    switch (styleIndex) {
      case 2:
        return PinType.AD_PURPLE;
      case 3:
        return PinType.AD_GREEN;
      default:
        return PinType.AD;
    }
  }

  /**
   * Applies the same 0-to-LEVEL_LOCAL fallback as getAdMarkerForLimiter. The result is passed to
   * createLabelFromIcon.
   */
  private int getAdsLimit(ServerParameters networkConfig) {
    int serviceLevel = ServiceLevel.fromIndex(networkConfig.getAdsParameters().adsLimiter);
    return serviceLevel == 0 ? ServiceLevel.LEVEL_LOCAL : serviceLevel;
  }

  /**
   * Safe to call when nothing is shown, since each step checks its own state. Without an overlay,
   * the marker manager is reset instead.
   */
  public final void hidePlace() {
    if (this.panelShown) {
      this.sliderPresenter.stopViewportObserver();
      this.panelShown = false;
    }
    MapOptions currentOverlay = this.currentOverlay;
    if (currentOverlay != null) {
      this.mapController.removeMarker(currentOverlay);
      this.currentOverlay = null;
      mapFragment.mapRendererProvider.get().getMap().getLabelManager().setSelectedLabel((LabelSelector) null);
    } else {
      this.mapController.reset();
    }
    // The event is posted only if a place was actually shown, so repeated hides post nothing.
    if (currentFeature != null) {
      eventBus.post(new PlaceSelectionChangedEvent());
      this.currentFeature = null;
    }
  }

  /**
   * Stores the first handle returned by the marker manager. If the returned list is empty,
   * currentOverlay becomes null.
   */
  private void updateSelectedOverlay(MapMarker newMapMarker, boolean animate) {
    MapOptions newOverlay = null;
    if (this.singleSelection) {
      List addMarkers = mapController.addMarkers(en.a(newMapMarker), animate);
      if (!addMarkers.isEmpty()) {
        newOverlay = (MapOptions) addMarkers.get(0);
      }
    } else {
      // Passing the previous overlay, if there is one, lets the marker manager swap it for the new
      // marker in one call.
      List<MapOptions> arrayList = new ArrayList<>();
      MapOptions currentOverlay = this.currentOverlay;
      if (currentOverlay != null) {
        arrayList.add(currentOverlay);
      }
      List replaceMarkers = mapController.replaceMarkers(en.a(newMapMarker), arrayList, animate);
      if (!replaceMarkers.isEmpty()) {
        newOverlay = (MapOptions) replaceMarkers.get(0);
      }
    }
    this.currentOverlay = newOverlay;
  }
}
