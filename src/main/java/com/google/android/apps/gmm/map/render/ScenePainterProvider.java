/*
 * Builds the LabelFactory that draws icons, labels and badges. Each gets its own batcher, made
 * from the matching shader program and render state of the renderer. All three batchers are scaled
 * by screen density and report cache hits through one MetricsCacheListener. Styles are looked up
 * through a TileResolver over the overlay RenderStyleManager, and label settings and limits both
 * come from host.layerSupplier.
 */
package com.google.android.apps.gmm.map.render;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.labeling.LabelFactory;
import com.google.android.apps.gmm.map.labeling.LabelLimits;
import com.google.android.apps.gmm.map.labeling.LabelSettings;
import com.google.android.apps.gmm.map.labeling.batch.LabelBatcher;
import com.google.android.apps.gmm.map.scene.view.control.IconBatcher;
import com.google.android.apps.gmm.renderer.RenderState;
import com.google.android.apps.gmm.renderer.ShaderProgram;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.CacheMetrics;
import com.google.android.apps.gmm.shared.cache.MetricsCacheListener;
import com.google.android.apps.gmm.util.metrics.api.MetricsRecorder;
import com.google.android.apps.gmm.util.metrics.catalog.MetricType;
import com.google.android.apps.gmm.util.metrics.catalog.MetricsCatalog;
import com.google.common.a.cu;

final class ScenePainterProvider implements cu {
    private final MapComponent host;

    ScenePainterProvider(final MapComponent host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        final RenderStyleManager styleManager = this.host.overlaySupplier.a();
        final TileResolver styleResolver = new TileResolver(styleManager);
        final ShaderProgram iconProgram = this.host.rendererProvider.a().iconProgram;
        final ShaderProgram labelProgram = this.host.rendererProvider.a().labelProgram;
        final ShaderProgram badgeProgram = this.host.rendererProvider.a().badgeProgram;
        final RenderState iconState = this.host.rendererProvider.a().iconState;
        final RenderState labelState = this.host.rendererProvider.a().labelState;
        final RenderState badgeState = this.host.rendererProvider.a().badgeState;
        final Resources resources = this.host.resources;
        // density is the DisplayMetrics scale factor, e.g. 3.0 on a 480 dpi screen, and is passed
        // unchanged to all three batchers.
        final float density = resources.getDisplayMetrics().density;
        final LabelSettings labelSettings = this.host.layerSupplier.a();
        final CacheManager cache = this.host.cache;
        final MetricsRecorder metrics = this.host.metrics;
        final ResourceStore resourceStore = this.host.resourceStore;
        final LabelLimits labelLimits = this.host.layerSupplier.a();
        // CacheMetrics records through host.metrics; only its counter reaches the listener, tagged
        // with MetricsCatalog.labelFactoryCacheHit.
        final CacheMetrics cacheMetrics = new CacheMetrics(metrics);
        final MetricType cacheHitMetric = MetricsCatalog.labelFactoryCacheHit;
        // One listener is shared by all three batchers.
        final MetricsCacheListener cacheListener = new MetricsCacheListener(cacheMetrics.counter, cacheHitMetric);
        // Unlike the label and badge batchers, the icon batcher is not given the resource store.
        final IconBatcher iconBatcher = new IconBatcher(iconProgram, iconState, density, cacheListener);
        final LabelBatcher labelBatcher = new LabelBatcher(labelProgram, labelState, resourceStore, density, cacheListener);
        // Programs and states are paired by kind; the badge batcher is a second LabelBatcher that
        // differs only in taking badgeProgram and badgeState.
        final LabelBatcher badgeBatcher = new LabelBatcher(badgeProgram, badgeState, resourceStore, density, cacheListener);
        return new LabelFactory(cache, resources, iconBatcher, labelBatcher, badgeBatcher, labelSettings, labelLimits, styleResolver);
    }
}
