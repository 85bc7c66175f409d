/*
 * Contract for a map label layer that takes registrations of hit-test registrars, observers,
 * listeners and resettables, along with mode, overlay, sorter and selector settings. initialize
 * receives the GL scene renderer and the camera. State is read back through readiness and
 * emptiness checks, the current mode, a JSON dump and the pending label groups.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.HitTestRegistrar;
import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.camera.PlacementObserver;
import com.google.android.apps.gmm.map.camera.Resettable;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.overlay.LabelOverlay;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.maps.rendering.FeatureProto;

import org.json.JSONObject;

public interface LabelLayer {
  void clear();

  /**
   * Each add method except addResettable has a matching remove method declared below.
   */
  void addHitTestRegistrar(HitTestRegistrar registrar);

  void setSelector(@f.a.a_2 LabelSelector sorter);

  void addPlacementObserver(PlacementObserver observer);

  void setSorter(@f.a.a_2 Sorter<FeatureProto> sorter);

  void addResettable(Resettable registrar);

  void addListener(LabelUpdateListener listener);

  void setMode(LabelMode labelMode);

  void addPlacementListener(PlacementListener placementListener);

  /**
   * Takes both the listener to replace and its replacement in one call.
   */
  void swapPlacementListener(PlacementListener oldListener, PlacementListener newListener);

  void setOverlay(LabelOverlay labelOverlay);

  void initialize(GlSceneRenderer glRenderer, MapCamera renderContext);

  void setEnabled(boolean newEnabled);

  void refresh();

  void removeHitTestRegistrar(HitTestRegistrar registrar);

  void removePlacementObserver(PlacementObserver observer);

  void removeListener(LabelUpdateListener listener);

  void removePlacementListener(PlacementListener placementListener);

  void pause();

  void notifyPlacementListener(PlacementListener placementListener);

  boolean isEmpty();

  boolean isReady();

  LabelMode getViewState();

  JSONObject toJson();

  /**
   * Pending labels are grouped by FeatureProto, the same element type that the Sorter given to
   * setSorter orders.
   */
  PlacementGroups<FeatureProto> getPendingLabels();
}
