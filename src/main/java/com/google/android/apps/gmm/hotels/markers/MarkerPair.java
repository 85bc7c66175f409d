/*
 * Holds the two labels built for one hotel, both created through the lazily obtained LabelManager
 * with RouteFormat.WORLD_ENCODING_LAT_LNG_E7. The primary is an anchored label from the price
 * feature, and only it receives the tap listener. The secondary is an overlay from the name
 * feature. show and hide always act on both labels together. Removal from the label manager is
 * left to HotelMarkerManager.clearEntries.
 */
package com.google.android.apps.gmm.hotels.markers;

import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteFormat;

import dagger.Lazy;

final class MarkerPair
{
  public final Lazy<LabelManager> factoryProvider;
  public final AnchoredLabel primaryMarker;
  public final Overlay secondaryMarker;

  public MarkerPair(Lazy<LabelManager> factoryProvider, FeatureProto primaryFeature, FeatureProto secondaryFeature, Listener<Overlay> listener)
  {
    this.factoryProvider = factoryProvider;
    this.primaryMarker = factoryProvider.get().createAnchoredLabel(primaryFeature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
    this.primaryMarker.addListener(listener);
    this.secondaryMarker = factoryProvider.get().createOverlay(secondaryFeature, RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
  }

  public final void show()
  {
    factoryProvider.get().showRecord(primaryMarker);
    factoryProvider.get().showRecord(secondaryMarker);
  }

  public final void hide()
  {
    factoryProvider.get().hideRecord(primaryMarker);
    factoryProvider.get().hideRecord(secondaryMarker);
  }
}
