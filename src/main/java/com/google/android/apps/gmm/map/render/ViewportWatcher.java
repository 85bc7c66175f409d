/*
 * Polls the camera's level and the style manager's map type key on each run, then reposts itself
 * with postDelayed. A level change passes the new level to ListenerNotifier.setLevel; a key change
 * at the same level only schedules a notification.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.Feature;
import com.google.android.apps.gmm.map.model.MapTaskRunner;

final class ViewportWatcher implements Runnable {
  private final MapCamera camera;

  private final ListenerNotifier listenerNotifier;
  private final MapTaskRunner taskRunner;
  private int lastLevel;
  private final RenderStyleManager styleManager;
  private Feature lastFeature;

  ViewportWatcher(
      MapCamera camera, TileSetManager manager, MapTaskRunner taskRunner,
      RenderStyleManager styleManager) {
    this.camera = camera;
    this.taskRunner = taskRunner;
    this.styleManager = styleManager;
    this.listenerNotifier = new ListenerNotifier(manager);
    this.lastLevel = -1;
    this.lastFeature = styleManager.getMapTypeKey();
  }

  @Override
  public final void run() {
    // If the level is fractional, the cast truncates toward zero (14.9 becomes 14), so only
    // whole-level changes call setLevel.
    int level = (int) camera.cameraState.level;
    Feature key = styleManager.getMapTypeKey();

    if (level != lastLevel) {
      listenerNotifier.setLevel(level);
    } else if (key != lastFeature) {
      listenerNotifier.scheduleNotify();
    }

    lastLevel = level;
    lastFeature = key;
    taskRunner.postDelayed(this);
  }
}
