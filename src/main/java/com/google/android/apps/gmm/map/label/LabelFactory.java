/*
 * Gathers what label building needs. It creates a ChartRenderer, a TileStore and a LabelStore on
 * the given CacheManager, and registers a LabelCacheListener there, so cache trimming clears the
 * bitmap caches of both PathSpans and the painter.
 */
package com.google.android.apps.gmm.map.label;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.label.atlas.PathSpan;
import com.google.android.apps.gmm.map.label.texture.TextureStore;
import com.google.android.apps.gmm.map.gesture2.TextLabelPainter;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.cache.Cacheable;

public class LabelFactory {
    public final Resources resources;
    public final ChartRenderer labelBuilder;
    public final TileStore tileStore;
    public final LabelStore labelStore;
    private final Cacheable cacheListener;
    public final PathSpan primaryCache;
    public final PathSpan secondaryCache;
    /**
     * Nullable; the constructor leaves it null.
     */
    @f.a.a_2
    public ResourceListener resourceHandle;
    public final TextLabelPainter resourceProvider;
    public final TextureStore textureStore;

    public LabelFactory(CacheManager cacheManager, Resources resources, TextLabelPainter painter, PathSpan primaryCache, PathSpan secondaryCache, ChartPadding chartPadding, LabelStyler styler, TextureStore textureStore) {
        // The listener reads primaryCache, secondaryCache and resourceProvider back from this
        // factory. It is created first, but registered with the cache manager only on the last
        // line, after those fields are assigned.
        this.cacheListener = new LabelCacheListener(this);
        this.resources = resources;
        this.resourceProvider = painter;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.resourceHandle = null;
        this.textureStore = textureStore;
        this.labelBuilder = new ChartRenderer(cacheManager, chartPadding, styler);
        this.tileStore = new TileStore(cacheManager);
        this.labelStore = new LabelStore(cacheManager);
        cacheManager.listeners.put(this.cacheListener, "LabelFactory");
    }
}
