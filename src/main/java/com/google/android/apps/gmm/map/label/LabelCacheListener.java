/*
 * Cacheable that LabelFactory registers with its CacheManager: on trim it drops the bitmap caches
 * reachable from the factory's two PathSpans and its TextLabelPainter.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.renderer.BitmapCache;
import com.google.android.apps.gmm.shared.cache.Cacheable;

final class LabelCacheListener implements Cacheable {
    private final LabelFactory owner;

    LabelCacheListener(LabelFactory owner) {
        this.owner = owner;
    }

    /**
     * Each non-null bitmap cache is cleared in full whatever sizeKb asks for, and 0 is returned
     * every time.
     */
    @Override
    public final int trim(float sizeKb) {
        // clear each bitmap cache held by the factory
        BitmapCache tempCache;
        tempCache = this.owner.primaryCache.bitmapCache;
        if (tempCache != null) {
            tempCache.clear();
        }
        tempCache = this.owner.secondaryCache.bitmapCache;
        if (tempCache != null) {
            tempCache.clear();
        }
        tempCache = this.owner.resourceProvider.bitmapCache;
        if (tempCache != null) {
            tempCache.clear();
        }
        return 0;
    }

    @Override
    @f.a.a_2
    public final String getDebugName() {
        return null;
    }
}
