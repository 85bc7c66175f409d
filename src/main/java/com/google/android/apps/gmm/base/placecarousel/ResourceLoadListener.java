package com.google.android.apps.gmm.base.placecarousel;

import com.google.android.apps.gmm.map.internal.store.resource.request.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.request.ResourceResult;

final class ResourceLoadListener
    implements ResourceListener {

  private final PlaceCarouselMarkers owner;

  @Override
  public final void onResult(ResourceResult result) {
    // Failed loads do nothing. Successful ones refresh with RESOURCE_LOADED, which keeps existing
    // markers and does not animate.
    if (result.isLoaded()) {
      owner.refreshMarkers(RefreshReason.RESOURCE_LOADED);
    }
  }

  ResourceLoadListener(PlaceCarouselMarkers owner) {
    this.owner = owner;
  }

}
