/*
 * Listener handed to the resource store with each icon request in PlaceCarouselMarkers.loadBitmap;
 * a result that reports loaded triggers a RESOURCE_LOADED refresh, so getPlaceIcon runs again and
 * can pick up the icon.
 */
package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;

final class ResourceLoadListener
    implements ResourceListener {

  private final PlaceCarouselMarkers owner;

  @Override
  public final void onResourceLoaded(ResourceResult result) {
    if (result.isLoaded()) {
      owner.refreshMarkers(RefreshReason.RESOURCE_LOADED);
    }
  }

  ResourceLoadListener(PlaceCarouselMarkers owner) {
    this.owner = owner;
  }

}
