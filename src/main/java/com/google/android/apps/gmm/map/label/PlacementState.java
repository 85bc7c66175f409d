package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelBucketOptions;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.internal.style.AbsolutePosition;
import com.google.android.apps.gmm.map.internal.style.ObserverList;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.LayerInfo;
import com.google.maps.rendering.RouteOptions;
import com.google.maps.rendering.StepDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Combined state of label placement.
 */
public class PlacementState {
  /** Identity hash of a label's {@link StepDetail}, or of the default one if unset. */
  public static final LabelHasher<FeatureProto> STYLE_HASH =
      label -> System.identityHashCode((label.stepDetail == null
          ? StepDetail.DEFAULT_INSTANCE : label.stepDetail));

  /** Identity hash of a label's {@link RouteOptions}, or of the default ones if unset. */
  public static final LabelHasher<FeatureProto> DISPLAY_HASH =
      label -> System.identityHashCode((label.routeOptions == null
          ? RouteOptions.DEFAULT_INSTANCE : label.routeOptions));

  /** Identity hash of the label itself. */
  public static final LabelHasher<FeatureProto> IDENTITY_HASH =
      label -> System.identityHashCode(label);

  /** Layers. */
  public final List<LayerInfo> styleList = new ArrayList<>();
  /** Labels. */
  public final List<FeatureProto> labels = new ArrayList<>();
  /** Label filters. */
  public final List<com.google.common.a.bi<FeatureProto>> filters =
      new ArrayList<>();
  /** Observed labels. */
  public final ObserverList<FeatureProto> spatialIndex =
      new ObserverList<>();
  /** Icons by name. */
  public final Map<String, LabelBucketOptions> iconsByName =
      new HashMap<>();
  /** Positions by integer key. */
  public final Map<Integer, AbsolutePosition> tileMap =
      new HashMap<>();

  /** Styles by id. */
  public final Map<Integer, Polyline> stylesById = new HashMap<>();
  /** Counts by integer key. */
  public final Map<Integer, Integer> counts = new HashMap<>();
  /** Render state holders. */
  public final List<RenderStateHolder> listeners = new ArrayList<>();

  /** Version number. */
  public long version = 0L;
}
