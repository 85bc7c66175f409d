/*
 * Responds to a mode change by making the given place the current place on the shared
 * PlaceDetailsPresenter and passing it on to the route selector, the card controller, the summary
 * header and body models and the header's attribution text. Details are fetched either through
 * CarSearchController2.loadDetails or through the search controller, depending on whether the
 * place already carries a placemark. Every later step reads controller.currentPlace, so it must be
 * assigned first. The refresh runnable and updateDetails run last, once all models hold the new
 * place.
 */
package com.google.android.apps.gmm.car.placedetails;

import android.text.TextUtils;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.placedetails.summary.PlaceAttribution;
import com.google.android.apps.gmm.car.placedetails.summary.SummaryController;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.search.CarSearchController2;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.MapOverlay;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** PlaceDetailsBinder shows the details of a place that was picked on the map. */
final class PlaceDetailsBinder implements OnModeChangeListener {
  private final PlaceDetailsPresenter controller;

  PlaceDetailsBinder(PlaceDetailsPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onModeChanged(PlaceListItem place, boolean animatePlacemarks) {
    PlaceDetailsPresenter controller = this.controller;
    if (place == null) {
      throw new NullPointerException();
    }
    controller.currentPlace = place;
    RouteSelectionModel routeSelector = controller.routeSelector;
    PlaceListItem selectedPlace = controller.currentPlace;
    if (selectedPlace == null) {
      throw new NullPointerException();
    }
    routeSelector.place = selectedPlace;
    // The index is reset to 0 before notifyChanged, so listeners never see an index left over from
    // the previous place.
    routeSelector.selectedIndex = 0;
    routeSelector.notifyChanged(true);
    controller.cardController.setPlaces(en.a(controller.currentPlace));

    // In some cases, we'll have placemark information in the place itself.
    // If we don't have that information yet, we kick off a search to get it.
    if (controller.currentPlace.placemark != null) {
      CarSearchController2.loadDetails(
          controller.currentPlace,
          controller.searchHelper,
          controller.placeLoader,
          controller.resultStore,
          controller.searchCallback);
    } else {
      // The useZoomLevel passed here is the value from before this call; it becomes true just
      // below, so only later requests see true.
      controller.searchController.requestPlace(
          controller.currentPlace, controller.placeListener, controller.useZoomLevel);
    }
    controller.animateUpdates = animatePlacemarks;
    controller.useZoomLevel = true;

    SummaryController detailsController = controller.detailsController;
    PlaceListItem shownPlace = controller.currentPlace;
    if (shownPlace == null) {
      throw new NullPointerException();
    }
    detailsController.place = shownPlace;
    detailsController.headerModel.setPlace(shownPlace);
    detailsController.bodyModel.setPlace(shownPlace);

    PlaceAttribution headerController = controller.headerController;
    Place placemark = controller.currentPlace.placemark;
    if (placemark == null) {
      headerController.attributionText = null;
    } else {
      // The attribution list is read from the placemark's details as a RouteDetails message, with
      // RouteDetails.DEFAULT_INSTANCE supplied as the default.
      List<LatLngPoint2> attributions =
          placemark.details.getMessage(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .attributions;
      String attributionText;
      if (!attributions.isEmpty()) {
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        if (comparator == null) {
          throw new NullPointerException();
        }
        // A case-insensitive TreeSet both sorts the names and drops names that differ only in
        // case. For "beta", "Acme", "ACME" it holds Acme and beta, keeping the first spelling
        // inserted.
        Set<String> names = new TreeSet<>(comparator);
        for (LatLngPoint2 attribution : attributions) {
          MapOverlay overlay = attribution.overlay;
          // A missing overlay is replaced by the default instance, so the name reads below never
          // dereference null.
          if (overlay == null) {
            overlay = MapOverlay.DEFAULT_INSTANCE;
          }
          String primaryName = overlay.primaryName;
          String name = overlay.secondaryName;
          // primaryName is chosen unless bf.a(primaryName) holds, in which case secondaryName is
          // used. The chosen name is added only when bf.a is false for it.
          if (!bf.a(primaryName)) {
            name = primaryName;
          }
          if (!bf.a(name)) {
            names.add(name);
          }
        }
        // The name count picks the plural form of the resource, and the sorted names joined with
        // ", " fill it in, e.g. "Acme, beta"; the result is trimmed. If no attribution yields a
        // name, the text is null, the same as for an empty list.
        attributionText =
            !names.isEmpty()
                ? headerController
                    .resources
                    .getQuantityString(
                        R.plurals.CAR_BUSINESS_ATTRIBUTION,
                        names.size(),
                        TextUtils.join(", ", names))
                    .trim()
                : null;
      } else {
        attributionText = null;
      }
      headerController.attributionText = attributionText;
    }
    // Runs only after the summary models and the header attribution are set, so the refresh and
    // updateDetails both see the new place.
    controller.refreshRunnable.run();
    controller.updateDetails();
  }
}
