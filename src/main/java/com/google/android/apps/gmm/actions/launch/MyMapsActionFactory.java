/*
 * Wraps a map configuration and its map update into a Runnable that applies them through the
 * MapLoadController, whose Lazy is resolved when the task calls get().
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.MyMapsCallback;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.mobile.proto.client.MapConfig;
import com.google.mobile.proto.client.MapUpdate;
import dagger.Lazy;
import javax.inject.Inject;

public final class MyMapsActionFactory implements MyMapsCallback {

  public final Lazy<MapLoadController> myMapsProvider;

  @Inject
  public MyMapsActionFactory(Lazy<MapLoadController> myMapsProvider) {
    this.myMapsProvider = myMapsProvider;
  }

  @Override
  public Runnable showMyMaps(MapConfig request, MapUpdate mapsData) {
    return new MyMapsActionTask(this, request, mapsData);
  }
}
