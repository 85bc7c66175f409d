/*
 * Resolves the URI for an NFC share: the top provider's URI when it gives one, otherwise a map
 * link built from the current camera target and zoom. The task writes into the caller's
 * AtomicReference only when it has a URI, so a null provider result with an uninitialized map
 * leaves the reference unchanged.
 */
package com.google.android.apps.gmm.nfc;

import android.net.Uri;

import com.google.android.apps.gmm.map.MapControllerHolder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolves the URI to share, falling back to the current map camera position.
 */
final class MapUriTask implements Runnable {

  private final NfcShareController controller;
  private final ShareUriProvider provider;
  private final AtomicReference result;

  MapUriTask(NfcShareController controller, ShareUriProvider provider, AtomicReference result) {
    this.controller = controller;
    this.provider = provider;
    this.result = result;
  }

  @Override
  public void run() {
    Uri uri = provider != null ? provider.getShareUri() : null;
    if (uri == null) {
      MapControllerHolder mapController = controller.mapController;
      MapSession.CURRENT.check();
      if (mapController.mapContainer.get().isInitialized) {
        CameraPosition position = mapController.mapContainer.get().renderer.get().getCamera().position;
        float zoom = position.zoom;
        LatLng2 target = position.target;
        // For a target of 37.5, -122.25 at zoom 15.0, the query becomes ll=37.5,-122.25&z=15.0,
        // since the float zoom prints with its decimal.
        uri = Uri.parse("http://maps.google.com/?ll=" + target.latitude + "," + target.longitude
            + "&z=" + zoom);
      } else {
        uri = null;
      }
    }
    if (uri != null) {
      result.set(uri);
    }
  }
}
