/*
 * ChangeCallback that acts only on changes whose value is the controller's owner, compared by
 * identity so equal but distinct objects are ignored, and hands each one to the controller's
 * executor as a RenderEventTask.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.internal.style.ChangeCallback;
import com.google.android.apps.gmm.map.internal.style.ObjectIntPair;

final class RenderEventListener implements ChangeCallback {

  public final MapController controller;

  RenderEventListener(MapController controller) {
    this.controller = controller;
  }

  @Override
  public final void onChange(ObjectIntPair pair) {
    Object obj = pair.value;
    MapController otherController = this.controller;
    if (obj == otherController.owner) {
      otherController.executor.execute(new RenderEventTask(this, pair));
    }
  }
}
