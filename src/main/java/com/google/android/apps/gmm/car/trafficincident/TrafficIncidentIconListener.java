/*
 * Receives a loaded traffic icon bitmap. Only while this listener is still the controller's
 * iconCallback does it wrap the bitmap as the model's icon and pass the model on to
 * viewModelHolder.
 */
package com.google.android.apps.gmm.car.trafficincident;

import android.graphics.Bitmap;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.libraries.curvular.drawable.ai;

final class TrafficIncidentIconListener implements ResourceListener {

  private final TrafficIncidentController controller;

  @Override
  public final void onResourceLoaded(ResourceResult result) {
    TrafficIncidentController host = controller;
    // Stale listeners fail this check once loadIcon installs a newer listener or onRemoved sets
    // iconCallback to null.
    if (this == host.iconCallback) {
      TrafficIncidentModel model = host.model;
      Bitmap bitmap = result.getBitmap();
      model.icon = new ai(new Object[]{bitmap}, bitmap);
      host.viewModelHolder.a(host.model);
    }
  }

  TrafficIncidentIconListener(TrafficIncidentController controller) {
    this.controller = controller;
  }
}
