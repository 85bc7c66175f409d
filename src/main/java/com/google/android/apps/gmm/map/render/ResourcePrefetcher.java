/*
 * Collects the icon-bearing layout elements of a feature and prefetches their resources in the
 * background. prefetch styles the elements of both the primary and secondary layouts into
 * FeatureKeys, then hands them to a PrefetchTask on the executor. That task reads executor,
 * resourceStore and state from this object when it runs. state is volatile because setLabelMode
 * may be called from another thread while tasks are pending.
 */
package com.google.android.apps.gmm.map.render;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Prefetches the resources needed to render the styled elements of a feature.
 *
 */
final class ResourcePrefetcher implements TaskCallback {
  /**
   * An empty resource result.
   */
  public static final com.google.android.apps.gmm.map.internal.store.resource.results.ResourceResult
      EMPTY_REQUEST =
          new com.google.android.apps.gmm.map.internal.store.resource.results.ResourceResult();

  /**
   * The executor that runs the prefetch work.
   */
  public final Executor executor;
  /**
   * The resource store for issuing data requests.
   */
  public final com.google.android.apps.gmm.map.internal.store.resource.loading.ResourceStore
      resourceStore;
  /**
   * Computes the styles of layout elements.
   */
  private final com.google.android.apps.gmm.map.labels.styles.FeatureStyler tileSource;
  /**
   * The current label mode.
   */
  public volatile com.google.android.apps.gmm.map.labels.requests.LabelMode state;

  ResourcePrefetcher(Executor executor,
      com.google.android.apps.gmm.map.internal.store.resource.loading.ResourceStore resourceStore,
      com.google.android.apps.gmm.map.labels.styles.FeatureStyler tileSource) {
    this.executor = executor;
    this.resourceStore = resourceStore;
    this.tileSource = tileSource;
    // A new prefetcher starts in the default label mode until setLabelMode is called.
    this.state = com.google.android.apps.gmm.map.labels.requests.LabelMode.DEFAULT;
  }

  @Override
  public void setLabelMode(com.google.android.apps.gmm.map.labels.requests.LabelMode state) {
    // Only prefetches whose task runs after this write see the new mode; tasks already running
    // keep the mode they read.
    this.state = state;
  }

  /**
   * Requests the resources of all renderable elements of the feature. Returns null if there is
   * nothing to request.
   */
  @Override
  @f.a.a_2
  public com.google.common.util.a.cc<Void> prefetch(
      com.google.maps.rendering.FeatureProto feature, int worldScale) {
    // Both layouts feed one list, and a missing layout falls back to the default layout instead of
    // being skipped.
    List<FeatureKey> elements = new ArrayList<FeatureKey>(3);
    collectRenderables(
        tileSource, worldScale, feature.primaryLayout != null ? feature.primaryLayout
        : com.google.maps.rendering.FeatureLayout.DEFAULT, feature, elements);
    collectRenderables(
        tileSource, worldScale, feature.secondaryLayout != null ? feature.secondaryLayout
        : com.google.maps.rendering.FeatureLayout.DEFAULT, feature, elements);

    com.google.common.util.a.cx<Void> outFuture = null;
    // No future or task is created for a feature without icons, which also keeps BackgroundBarrier
    // from being built with a count of 0, since it would throw.
    if (!elements.isEmpty()) {
      outFuture = new com.google.common.util.a.cx<Void>();
      executor.execute(new PrefetchTask(this, elements, outFuture));
    }
    return outFuture;
  }

  /**
   * Accumulates all renderable elements of the layout that have an icon.
   */
  private static void collectRenderables(
      com.google.android.apps.gmm.map.labels.styles.FeatureStyler styler, int worldScale,
      com.google.maps.rendering.FeatureLayout layout,
      com.google.maps.rendering.FeatureProto feature,
      List<FeatureKey> out) {
    com.google.ag.bq extension = com.google.ag.bk.a(
        com.google.android.apps.gmm.map.internal.style.StyleExtensions.styleExtension);
    // Checks that the style extension belongs to this feature's message type before reading it; a
    // mismatch throws instead of returning a wrong value.
    if (extension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    com.google.ag.bd<com.google.ag.bp> extensions = feature.D;
    com.google.ag.be descriptor = extension.c;
    if (descriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    int styleKey;
    // The style key comes from the feature's style extension when it is set; an unset extension
    // gives key 0, so styling still runs with a default key.
    if (extensions.b.get(descriptor) != null) {
      com.google.ag.bq valueExtension = com.google.ag.bk.a(
          com.google.android.apps.gmm.map.internal.style.StyleExtensions.styleExtension);
      if (valueExtension.a != (com.google.ag.bk) feature.a(com.google.ag.br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      com.google.ag.bd<com.google.ag.bp> valueExtensions = feature.D;
      com.google.ag.bp valueDescriptor = valueExtension.c;
      Object value = valueExtensions.b.get(valueDescriptor);
      if (value instanceof com.google.ag.ci) {
        value = com.google.ag.ci.a();
      }
      styleKey = ((com.google.android.apps.gmm.map.internal.style.StyleInfo)
          (value != null ? valueExtension.a(value) : valueExtension.b)).styleKey;
    } else {
      styleKey = 0;
    }
    final int layers = layout.elements.size();
    for (int i = 0; i < layers; i++) {
      com.google.maps.rendering.FeatureLayoutElement element = layout.elements.get(i);
      com.google.android.apps.gmm.map.internal.style.Style documentStyle = styler.styleElement(
          element, layout, feature, worldScale, styleKey);
      // Ensure that we would load an icon for this style, if we were showing it.
      if (documentStyle.icon != null) {
        // Only elements whose style has an icon are kept, so elements without an icon add nothing
        // to the prefetch.
        out.add(new FeatureKey(element.id, documentStyle.icon, documentStyle));
      }
    }
  }
}
