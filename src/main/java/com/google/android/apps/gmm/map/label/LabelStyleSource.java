package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.camera.LabelPath;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.maps.rendering.FeatureProto;

import java.util.Map;

/**
 * A source of label style configuration.
 */
public interface LabelStyleSource {
  /** Returns the style configuration for a label, or null. */
  @f.a.a_2
  LabelStyle2 styleFor(FeatureProto label);
  /** Returns the stored style configurations. */
  Map<LabelPath, LabelStyle2> styles();
}
