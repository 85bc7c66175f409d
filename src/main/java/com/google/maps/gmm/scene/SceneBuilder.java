/*
 * Package-private builder for Scene, seeded with Scene's default instance.
 */
package com.google.maps.gmm.scene;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SceneBuilder extends bl<Scene, SceneBuilder> implements dh {
  SceneBuilder() {
    super(Scene.defaultInstance);
  }
}
