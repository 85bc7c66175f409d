/*
 * Keeps a request id and a location until a permission result arrives. On PERMISSION_GRANTED it
 * calls commit on the renderer's permission store, then addLocationPhotos with true and the saved
 * values. Any other result is ignored.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.pm.PackageManager;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class LocationPermissionCallback implements PermissionCallback {
  private final ChartRenderer owner;
  private final int requestId;
  private final LatLng2 location;

  LocationPermissionCallback(ChartRenderer owner, int requestId, LatLng2 location) {
    this.owner = owner;
    this.requestId = requestId;
    this.location = location;
  }

  @Override
  public final void onPermissionResult(int code) {
    if (code == PackageManager.PERMISSION_GRANTED) {
      owner.permissionStore.get().commit();
      owner.addLocationPhotos(true, requestId, location);
    }
  }
}
