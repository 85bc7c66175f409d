/*
 * Declares a message type holding one Layer, a list of Layer and an int version. The single layer
 * is null until set, and the list starts as the object in dt.b. a(int, Object) dispatches codes 1
 * to 7 the same way as the other scene types, building its bm once under the Scene class lock.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Scene extends bk<Scene, SceneBuilder> implements dh {
  public static final Scene defaultInstance;
  private static volatile dp<Scene> parser;
  /**
   * Separate from layers: this field holds at most one Layer.
   */
  public Layer layer;
  /**
   * The raw cast lets the dt.b object be typed as a list of Layer; it is unchecked.
   */
  public ce<Layer> layers = (ce<Layer>) (ce) dt.b;
  public int version;

  static {
    // Assigned before any dispatch can reach cases 3, 6 or 7.
    Scene scene = new Scene();
    defaultInstance = scene;
    ag_2.put(Scene.class, scene);
  }

  private Scene() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    dp<Scene> result;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The Layer class entry matches the element type of the layers list.
        Object[] objects = {"", "", Layer.class, ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Scene();
      case 4:
        return new SceneBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp<Scene> cached = parser;
        if (cached != null) {
          return cached;
        }
        // Lock on the class object; the second null check inside makes sure only one bm is ever
        // stored.
        synchronized (Scene.class) {
          result = parser;
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
