/*
 * Supplies car marker icons through two caches. carsByIdCache maps a String id to the
 * cc<ResourceResult> that ResourceLoadFunction returns after starting a background
 * ResourceLoadTask. iconCache maps a ResourceResult to a RenderContext through
 * DefaultIconFunction, which falls back to a lazily built generic icon when there is no bitmap.
 * CarsRemovalListener is registered on iconCache's builder and releases each icon it is notified
 * of, except the shared default, which ModelCleanupTask releases itself.
 */
package com.google.android.apps.gmm.ad.callout;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.common.b.cd;
import com.google.common.util.a.cc;

public class CarsIconProvider {
    /**
     * Passed as the tag on each ResourceStore request made by ResourceLoadTask.
     */
    public static final String TAG = CarsIconProvider.class.getSimpleName();
    public final dagger.b_2<LabelBitmapFactory> markerFactoryProvider;
    public final ResourceStore resourceStore;
    public final com.google.common.b.n<String, cc<ResourceResult>> carsByIdCache;
    public final com.google.common.b.n<ResourceResult, RenderContext> iconCache;
    public final ExecutorProvider threadPools;
    private final Resources resources;
    /**
     * Built on the first call to getDefaultIcon and reset to null by ModelCleanupTask after
     * release. CarsRemovalListener compares against it so the shared icon is not released per
     * entry.
     */
    public @f.a.a_2 RenderContext defaultIcon;
    public @f.a.a_2 CarsIdListener listener;

    @f.b.a_2 public CarsIconProvider(Activity activity, dagger.b_2<LabelBitmapFactory> markerFactoryProvider, ResourceStore resourceStore, ExecutorProvider threadPools) {
        this.resources = activity.getResources();
        this.markerFactoryProvider = markerFactoryProvider;
        this.resourceStore = resourceStore;
        this.threadPools = threadPools;

        com.google.common.b.d_2 loaderBuildar = new com.google.common.b.d_2<>();
        ResourceLoadFunction loadFunction = new ResourceLoadFunction(this);
        loaderBuildar.a();
        this.carsByIdCache = new com.google.common.b.an<>(loaderBuildar, loadFunction);
        com.google.common.b.d_2 loaderBuildar2 = new com.google.common.b.d_2<>();
        CarsRemovalListener removalListener = new CarsRemovalListener(this);
        // The removal listener slot may be set only once; a builder that already has one throws
        // IllegalStateException.
        if (loaderBuildar2.k != null) {
            throw new IllegalStateException();
        }
        loaderBuildar2.k = (cd) removalListener;
        DefaultIconFunction defaultIconLoader = new DefaultIconFunction(this);
        loaderBuildar2.a();
        this.iconCache = new com.google.common.b.an<>(loaderBuildar2, defaultIconLoader);
    }

    final RenderContext getDefaultIcon() {
        // The bitmap is decoded and turned into an icon only on first use; later calls return the
        // same RenderContext.
        if (this.defaultIcon == null) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // With inScaled false, the drawable is decoded at its stored pixel size instead of
            // being scaled to the screen density.
            opt.inScaled = false;
            Bitmap defaultIcon = BitmapFactory.decodeResource(this.resources, R.drawable.generic_car, opt);
            this.defaultIcon = this.markerFactoryProvider.a().createIcon(defaultIcon);
        }
        return this.defaultIcon;
    }
}
