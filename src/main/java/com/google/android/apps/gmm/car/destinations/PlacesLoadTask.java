/*
 * Builds the car list of the user's favorite or want-to-go places and hands the result to the UI
 * thread through the manager's thread pool. run reads the matching personal-places corpus and
 * drops places more than 400 km from the last known location. Each remaining place becomes a
 * CarDestinationItem with tinted day and night drawables and a PlaceSelectionHandler that finishes
 * the matching selection timer. Places with a valid feature id are also stored in the manager's
 * itemsByFeatureId map, which SearchResultHandler later reads and clears. ResultDeliveryTask then
 * delivers the list and starts a name search for the collected feature ids.
 */
package com.google.android.apps.gmm.car.destinations;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.destinations.impl.CarDestinationItem;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.ct;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListType;

import java.util.List;

/**
 * Task that loads the user's favorite or want-to-go places and hands them to the UI thread.
 */
final class PlacesLoadTask implements Runnable {
  private final CarPlacesManager controller;
  private final CarNavigationState carState;
  private final PersonalCategory listType;
  private final PlacesResultCallback callback;

  /**
   * @param controller controller using this task
   * @param carState car state that receives the selected place
   * @param listType category of places to look for, favorites or want to go
   * @param callback callback interface to return results
   */
  PlacesLoadTask(
      CarPlacesManager controller, CarNavigationState carState, PersonalCategory listType,
      PlacesResultCallback callback) {
    this.controller = controller;
    this.carState = carState;
    this.listType = listType;
    this.callback = callback;
  }

  @Override
  public final void run() {
    CarPlacesManager controller = this.controller;
    CarNavigationState carState = this.carState;
    PersonalCategory listType = this.listType;
    PlacesResultCallback callback = this.callback;
    eo placesBuilder = en.g();
    eo featureIdsBuilder = en.g();
    // Only FAVORITE_PLACES maps to FAVORITES; every other category maps to WANT_TO_GO. The same
    // test picks the count metric just below.
    ListType type = listType == PersonalCategory.FAVORITE_PLACES ? ListType.FAVORITES :
        ListType.WANT_TO_GO;
    IntLogEvent countEvent =
        listType == PersonalCategory.FAVORITE_PLACES ?
            CarActivityMetrics.carPersonalPlacesNumFavoritePlaces :
            CarActivityMetrics.carPersonalPlacesNumWantToGoPlaces;
    if (type != ListType.FAVORITES && type != ListType.WANT_TO_GO) {
      throw new IllegalArgumentException(
          ct.a("type was %s, expected FAVORITES or WANT_TO_GO", type));
    }
    int count = 0;
    // The corpus is chosen by the same category test as type, so the places read always match the
    // list type used for metrics and drawables.
    List<MyMapsFeature> places = controller.personalPlaces.getCorpora().getCorpus(
        listType == PersonalCategory.FAVORITE_PLACES
            ? ListType.FAVORITES : ListType.WANT_TO_GO).getFeatures();
    // This may be null when no fix is known. In that case the distance filter is skipped and every
    // place in the corpus is listed.
    LocationFix userPosition = controller.locationProvider.getLastLocation();

    for (MyMapsFeature place : places) {
      if (userPosition != null) {
        LatLng2 placeLocation = place.getLatLng();
        float[] distanceResults = new float[1];
        // The distance lands in distanceResults[0], in the same units as the 400000 bound. For
        // example, a place 450 km away yields 450000, which fails the test and is skipped, while
        // one at 399 km is kept.
        LocationFix.distanceBetween(
            userPosition.getLatitude(), userPosition.getLongitude(), placeLocation.latitude,
            placeLocation.longitude, distanceResults);
        // Skips places farther than 400 km, and places whose distance is not a number.
        if (!(distanceResults[0] <= 400000.0F)) {
          continue;
        }
      }

      FeatureId feature = place.getFeatureId();
      String name = place.getDisplayName(controller.context);

      String typeName;
      String message;
      String nullMessage;
      DayNightDrawable listItemBackgroundDrawable;
      DayNightDrawable listItemIconDrawable;
      StopwatchLogEvent listener;
      EventCode eventCode;

      // Coordinate text is filled only for places without a valid feature id, since only valid ids
      // are sent to the later name search. Other places get an empty string.
      String coordinates = !FeatureId.isValid(feature) ? place.getLatLng().toDisplayString() : "";
      PlaceListItem listItem = PlaceListItem.fromDefaultPlace(place, name);

      // The type ordinal picks the selection timer. Any ordinal other than 2 or 3 leaves listener
      // null, and the check below then throws NullPointerException with "Unexpected type: "
      // followed by the type name.
      switch (type.ordinal()) {
        case 2:
          listener = CarActivityMetrics.carActivityCreationToFavoritePlaceSelectedTime;
          break;
        case 3:
          listener = CarActivityMetrics.carActivityCreationToWantToGoPlaceSelectedTime;
          break;
        default:
          listener = null;
          break;
      }
      typeName = String.valueOf(type.name());
      message = typeName.length() != 0 ? "Unexpected type: ".concat(typeName)
          : new String("Unexpected type: ");
      nullMessage = String.valueOf(message);
      if (listener == null) {
        throw new NullPointerException(nullMessage);
      }

      // The background circle gets one tint per type ordinal, and the tint is identical for day
      // and night.
      switch (type.ordinal()) {
        case 2: {
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-564342), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-564342), PorterDuff.Mode.SRC_IN);
          listItemBackgroundDrawable = new DayNightDrawable(day, night);
          break;
        }
        case 3: {
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-15753896), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-15753896), PorterDuff.Mode.SRC_IN);
          listItemBackgroundDrawable = new DayNightDrawable(day, night);
          break;
        }
        default: {
          type.name();
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-7170147), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_circle_grey_100,
              new ColorValue(-7170147), PorterDuff.Mode.SRC_IN);
          listItemBackgroundDrawable = new DayNightDrawable(day, night);
          break;
        }
      }
      // The icon image depends on the type ordinal, while the day and night tints are the same for
      // every type.
      switch (type.ordinal()) {
        case 2: {
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_ic_favorite_48,
              new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_ic_favorite_48,
              new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
          listItemIconDrawable = new DayNightDrawable(day, night);
          break;
        }
        case 3: {
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_ic_want_to_go_48,
              new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_ic_want_to_go_48,
              new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
          listItemIconDrawable = new DayNightDrawable(day, night);
          break;
        }
        default: {
          type.name();
          DrawableValue day = AndroidResource.tinted(R.drawable.car_only_ic_alias_nickname_48,
              new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
          DrawableValue night = AndroidResource.tinted(R.drawable.car_only_ic_alias_nickname_48,
              new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
          listItemIconDrawable = new DayNightDrawable(day, night);
          break;
        }
      }
      // Each item gets its own handler carrying the chosen timer, so clicking it finishes that
      // timer before the place is selected.
      PlaceSelectionHandler selectionHandler =
          new PlaceSelectionHandler(controller, listener, carState);

      // The same type yields the primary code when passed false and the secondary code when passed
      // true; the item receives both.
      eventCode = CarPlacesManager.getEventCode(type, false);
      EventCode secondaryEventCode = CarPlacesManager.getEventCode(type, true);
      // count++ passes the value before incrementing, so the first kept place gets 0 and the
      // second gets 1. After the loop, count equals the number of listed places.
      CarDestinationItem carItem =
          new CarDestinationItem(
              controller.context, name, coordinates, listItem, listItemBackgroundDrawable,
              listItemIconDrawable, selectionHandler, count++, eventCode, secondaryEventCode);

      // Every kept place is listed, whether or not it has a valid feature id.
      placesBuilder.b(carItem);
      if (FeatureId.isValid(feature)) {
        // Only the first item for a given low feature id is registered and searched. A later place
        // with the same low value is still listed but receives no name update.
        if (controller.itemsByFeatureId.get(feature.low) == null) {
          controller.itemsByFeatureId.put(feature.low, carItem);
          featureIdsBuilder.b(feature);
        }
      }
    }
    // The metric registered for countEvent is cast to ClearcutCounter. When its counter field is
    // null, the place count is not passed on.
    ClearcutCounter clearcutCounter = (ClearcutCounter) controller.metrics.getMetric(countEvent);

    if (clearcutCounter.counter != null) {
      clearcutCounter.counter.a(count, 1L);
    }
    // Both builders go to the UI thread unbuilt, and ResultDeliveryTask builds them there.
    // itemsByFeatureId is already filled at this point, so it is ready before any search that task
    // starts.
    controller.threadPool.execute(
        new ResultDeliveryTask(controller, callback, placesBuilder, featureIdsBuilder),
        ThreadType.UI_THREAD);
  }
}
