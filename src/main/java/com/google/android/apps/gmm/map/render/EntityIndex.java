/*
 * Keeps label styles indexed both by a key's numeric id and by its feature, and builds a map of
 * styles from per-key resolvers. put and remove keep the two indexes in step but leave the default
 * feature instance out of the feature index; styleFor answers that instance with the default
 * style. styles() copies the resolver map under its lock and resolves each entry outside it.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.label.LabelStyleSource;
import com.google.android.apps.gmm.map.camera.LabelStyle2;
import com.google.android.apps.gmm.map.model.camera.Polyline;
import com.google.android.apps.gmm.map.camera.StyleResolver;
import com.google.maps.rendering.FeatureProto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class EntityIndex implements LabelStyleSource {
  private final Map<Long, LabelStyle2> tilesById;
  private final Map<FeatureProto, LabelStyle2> tilesByType;
  public final Map<StyleKey, StyleResolver> tilesByKey;

  private final Map<Polyline, LabelStyle2> resultCache;
  private final Map<StyleKey, StyleResolver> pendingCache;

  EntityIndex() {
    tilesById = Collections.synchronizedMap(new HashMap<Long, LabelStyle2>());
    tilesByType = Collections.synchronizedMap(new HashMap<FeatureProto, LabelStyle2>());
    tilesByKey = Collections.synchronizedMap(new HashMap<StyleKey, StyleResolver>());
    resultCache = new HashMap<>();
    pendingCache = new HashMap<>();
  }

  final void put(StyleKey styleKey, LabelStyle2 style) {
    tilesById.put(styleKey.getNumericId(), style);
    FeatureProto feature = (FeatureProto) styleKey.getFeature();
    if (feature != FeatureProto.DEFAULT_INSTANCE) {
      tilesByType.put(feature, style);
    }
  }

  final void remove(StyleKey styleKey) {
    tilesById.remove(styleKey.getNumericId());
    FeatureProto feature = (FeatureProto) styleKey.getFeature();
    if (feature != FeatureProto.DEFAULT_INSTANCE) {
      tilesByType.remove(feature);
    }
  }

  @Override
  @f.a.a_2
  public final LabelStyle2 styleFor(FeatureProto label) {
    if (label == FeatureProto.DEFAULT_INSTANCE) {
      return LabelStyle2.DEFAULT_INSTANCE;
    }
    // Any other feature with no stored style gives null, as Map.get does for an absent key.
    return tilesByType.get(label);
  }

  @Override
  public final Map<Polyline, LabelStyle2> styles() {
    // The same map instance is cleared and refilled on every call, so a map returned earlier
    // changes on the next call.
    resultCache.clear();
    if (tilesByKey.isEmpty()) {
      return resultCache;
    }

    pendingCache.clear();
    // A synchronizedMap must have its own lock held while it is iterated; putAll iterates it, so
    // writers are held off for the whole copy.
    synchronized (tilesByKey) {
      pendingCache.putAll(tilesByKey);
    }

    for (Map.Entry entry : pendingCache.entrySet()) {
      LabelStyle2 style = ((StyleResolver) entry.getValue()).resolve((Polyline) entry.getKey());
      resultCache.put((Polyline) entry.getKey(), style);
    }

    return resultCache;
  }
}
