/*
 * Applies a stored zoom level through the owner's map controller when the camera animation it is
 * attached to ends.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.animation.AnimationCallback;

final class CameraZoomCallback implements AnimationCallback {

  private final CardStreamTransition owner;
  private final float zoom;

  CameraZoomCallback(CardStreamTransition presenter, float zoom) {
    this.owner = presenter;
    this.zoom = zoom;
  }

  @Override
  public final void onAnimationEnd() {
    this.owner.mapController.moveCamera(CameraUpdateFactory.zoomTo(this.zoom));
  }

  @Override
  public final void onAnimationStart() {
  }

  /**
   * On cancel no zoom is applied, so the map stays at whatever level the interrupted camera
   * animation reached.
   */
  @Override
  public final void onAnimationCancel() {
  }
}
