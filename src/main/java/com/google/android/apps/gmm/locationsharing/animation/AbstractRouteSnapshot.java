/*
 * Abstract snapshot type that only this package can subclass, because its constructor is
 * package-private; subclasses supply render contexts and a bitmap cache.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.map.camera.BitmapCache;
import com.google.android.apps.gmm.map.camera.RenderContext;

import java.util.List;

public abstract class AbstractRouteSnapshot {
    AbstractRouteSnapshot() {
    }

    abstract List<RenderContext> getRenderContexts();

    abstract BitmapCache getBitmapCache();
}
