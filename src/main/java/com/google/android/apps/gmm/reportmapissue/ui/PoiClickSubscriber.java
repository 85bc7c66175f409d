/*
 * Event bus subscriber that turns a clicked POI into the sign-in presenter's selected place. For
 * an attached presenter and a clickable POI, it builds a placemark from the POI, marked as not
 * fully loaded and as coming from a POI click. It then adds a marker at the POI's location through
 * the map controller and keeps the first returned marker options as the selected feature. Last, it
 * selects the placemark.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.Locatable;
import com.google.android.apps.gmm.shared.eventbus.EventSubscriber;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PoiClickSubscriber<T> extends EventSubscriber<T> {
  private final int kind = 0;

  PoiClickSubscriber(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
  }

  @Override
  public final void onEvent(Object event) {
    PresenterHolder holder = (PresenterHolder)this.payload;
    MapObjectSpec spec = (MapObjectSpec)event;
    if (holder.presenter.attached) {
      Locatable locatable = spec.locatable;
      if (locatable instanceof ClickablePoi) {
        ClickablePoi poi = (ClickablePoi)locatable;
        // A visible POI with an invalid feature id is skipped. A POI that is not visible continues
        // without its id being checked.
        if (poi.visible) {
          FeatureId featureId = poi.viewBounds;
          if (!FeatureId.isValid(featureId)) {
            return;
          }
        }
        MapIssueSignInFragment presenter = holder.presenter;
        PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder().fromPoi(poi);
        placeBuilder.fullyLoaded = false;
        placeBuilder.options.fromPoiClick = true;
        presenter.placemark = placeBuilder.build();
        LatLng2 location = spec.locatable.getLocation().toLatLng();
        MapIssueSignInFragment presenter2 = holder.presenter;
        List options = presenter2.mapController.addMarkers(ImmutableList.of(MapMarker.fromLatLng(location)), true);
        // If the controller returns no options, selectedFeature becomes null, and
        // SelectPlaceClickListener checks for that before it removes a marker.
        presenter2.selectedFeature = (!options.isEmpty() ? (MapOptions)options.get(0) : null);
        MapIssueSignInFragment presenter3 = holder.presenter;
        // selectPlace runs last, after both the placemark and the selected marker are stored on
        // the presenter.
        presenter3.selectPlace(presenter3.placemark);
      }
    }
  }
}
