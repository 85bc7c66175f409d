/*
 * Passes the stored configuration and update, in that order, to applyMapData when run; the field
 * named response holds the MapUpdate the factory received as mapsData.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.mobile.proto.client.MapConfig;
import com.google.mobile.proto.client.MapUpdate;

final class MyMapsActionTask implements Runnable {

  private final MyMapsActionFactory owner;
  private final MapConfig request;
  private final MapUpdate response;

  MyMapsActionTask(MyMapsActionFactory myMapsActionFactory, MapConfig request, MapUpdate response) {
    this.owner = myMapsActionFactory;
    this.request = request;
    this.response = response;
  }

  @Override
  public void run() {
    owner.myMapsProvider.get().applyMapData(request, response);
  }
}
