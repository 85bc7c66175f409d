/*
 * Listener added to the controller's labels. Every event it receives runs the controller's
 * optional callback, and nothing happens when no callback was supplied.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.BaseListener;

final class ControllerListener
  extends BaseListener
{
  private final LocationSharingController controller;
  
  ControllerListener(LocationSharingController paramLocationSharingController)
  {
    controller = paramLocationSharingController;
  }
  
  @Override
  public final void onEvent(Object paramObject)
  {
    if (controller.callback != null) {
      controller.callback.run();
    }
  }
}
