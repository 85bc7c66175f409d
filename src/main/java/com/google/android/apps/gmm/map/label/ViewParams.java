/*
 * Mutable set of camera, frustum, size, filters and modes that labeling is computed from;
 * LabelController compares changes against its currentParams copy and requests a relabel when they
 * differ.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelSelector;
import com.google.android.apps.gmm.map.camera.Sorter;
import com.google.android.apps.gmm.map.camera2.ViewportState;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.label.mode.LabelMode;
import com.google.android.apps.gmm.map.settings.MapType;
import com.google.maps.rendering.FeatureProto;

import javax.annotation.Nullable;

/** View parameters the labeling works from. */
public class ViewParams {

  @Nullable public ViewportState cameraFrustum;
  /**
   * Null means nothing has been recorded yet, and isCameraChanged then always reports a change.
   */
  @Nullable public CameraPosition cameraState;
  public int width;
  public int height;
  public float scale;
  /**
   * Filled from the camera's changeFlags in onViewChanged.
   */
  public int zoomLevel;
  @Nullable public Sorter<FeatureProto> featureFilter;
  @Nullable public LabelSelector styleFilter;
  public LabelMode labelMode = LabelMode.DEFAULT;
  public MapType mapType = MapType.ROADMAP;

  ViewParams() {}
}
