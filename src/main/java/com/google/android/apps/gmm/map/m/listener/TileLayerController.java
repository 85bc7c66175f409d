/*
 * Declares the operations for indoor building focus: listener registration, the current building
 * and its level, the set of overlay level ids, readiness, and lookups or releases by feature id.
 */
package com.google.android.apps.gmm.map.m.listener;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.indoor.IndoorBuilding;
import com.google.android.apps.gmm.map.indoor.IndoorLevel;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;

import java.util.Set;

import javax.annotation.Nullable;

public interface TileLayerController {
  void addListener(TileLayerListener listener);

  @Nullable
  IndoorBuilding getCurrentTile();

  Set<IndoorLevelId> getOverlays();

  boolean isReady();

  void releaseTile(FeatureId tile);

  void removeListener(TileLayerListener listener);

  @Nullable
  IndoorLevel getLevel(@Nullable IndoorBuilding layer);

  void setOverlays(Set<IndoorLevelId> overlays);

  boolean isVisibleAt(FeatureId key);

  void findTile(FeatureId tile);
}
