/*
 * Extends the layout registry so that each attempt to reuse a pooled view holder is counted as a
 * cache hit or a miss. It also exposes the registry to cache trimming through Cacheable. The
 * LruCache built in the constructor is used here only to record those hit and miss counts, tagged
 * with a boolean performance event.
 */
package com.google.android.apps.gmm.base.views.cards;

import com.google.android.apps.gmm.shared.cache.CacheConfig;
import com.google.android.apps.gmm.shared.cache.CacheController;
import com.google.android.apps.gmm.shared.cache.Cacheable;
import com.google.android.apps.gmm.shared.cache.LruCache;
import com.google.android.apps.gmm.util.metrics.BooleanLogEvent;
import com.google.android.apps.gmm.util.metrics.PerformanceStats;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;

import annotation.meta.Nullable;
import f.provide.Inject;

public final class CachingViewFactory extends LayoutRegistry implements Cacheable {
    private final CacheController cache;
    @Inject
    public CachingViewFactory(CacheConfig config) {
        BooleanLogEvent trimmableCurvularViewPoolCacheHit =
                PerformanceStats.trimmableCurvularViewPoolCacheHit;
        // The cache is built from the config's stats and the view-pool hit event, and
        // obtainFromPool reports every lookup into it.
        cache = new LruCache(config.stats, trimmableCurvularViewPoolCacheHit);
    }
    @Override
    public final int trimCache(float fraction) {
        return trimAll();
    }
    @Override
    @Nullable
    protected final <V extends ViewModel> ViewModelHolder<V> obtainFromPool(ViewModelBinder<V> binder) {
        ViewModelHolder viewModelHolder = super.obtainFromPool(binder);
        // A null holder from the parent pool means no reusable view existed for this binder, and
        // it is counted as a miss. The holder, null or not, is returned unchanged.
        if (viewModelHolder != null) {
            cache.recordHit();
        } else {
            cache.recordMiss();
        }
        return viewModelHolder;
    }
    @Override
    @Nullable
    public final String getCacheName() {
        return null;
    }
}
