/*
 * Supplies a place card's header layout, and each getLayout call also saves a camera position for
 * the current place. setPlaceReference must be called before getLayout. getLayout reads the place
 * through that reference, centers a camera on the place's coordinates at the map's current zoom,
 * and hands it to the offline provider under the place id. The returned layout is always the
 * shared default instance.
 */
package com.google.android.apps.gmm.place.header.card;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderLayoutModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class PlaceHeaderLayoutBinder implements PlaceCardModel, PlaceHeaderLayoutModel {
  private final dagger.Lazy<MapController> mapController;
  /**
   * Null until setPlaceReference runs; getLayout throws NullPointerException while it is null.
   */
  @f.a.a_2
  private ResultCallback<Place> placeHolder = null;
  /**
   * dagger.Lazy, so the provider is obtained only when getLayout first calls get.
   */
  private final dagger.Lazy<OfflineProvider> reportingController;

  @f.b.a_2
  public PlaceHeaderLayoutBinder(dagger.Lazy<OfflineProvider> reportingController, dagger.Lazy<MapController> mapController) {
    this.reportingController = reportingController;
    this.mapController = mapController;
  }

  @Override // com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderLayoutModel
  public DefaultInstanceHolder getLayout() {
    ResultCallback<Place> reference = this.placeHolder;
    // Throws when no reference was set, when the reference yields no place, or when the place has
    // no coordinates; nothing is saved in any of these cases.
    if (reference == null) {
      throw new NullPointerException();
    }
    Place place = reference.get();
    if (place == null) {
      throw new NullPointerException();
    }
    String id = place.getId();
    LatLng2 anchor = place.getLatLng();
    if (anchor == null) {
      throw new NullPointerException();
    }
    OfflineProvider offlineProvider = this.reportingController.get();
    CameraPositionBuilder builder = CameraPosition.builder().target(anchor);
    // Zoom is copied from the map's current tile; tilt, bearing and bounds stay as the builder
    // holds them.
    builder.zoom = this.mapController.get().getLegacyCurrentTile().zoom;
    offlineProvider.save(new CameraPosition(builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds), id);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override // com.google.android.apps.gmm.place.api.PlaceCardModel
  public void onDestroy() {
  }

  @Override // com.google.android.apps.gmm.place.api.PlaceCardModel
  public void setPlaceReference(ResultCallback<Place> reference) {
    this.placeHolder = reference;
  }

  @Override // com.google.android.apps.gmm.place.api.PlaceCardModel
  public Boolean isVisible() {
    return true;
  }
}
