/*
 * Holds the icon, title, subtitle and tint color for one per-type stats row, and fetches the icon
 * through the resource store. The constructor requests the icon by id, registering itself as the
 * listener, and renders any item the returned result already holds. Later, onResourceLoaded posts
 * a ModelUpdateRunnable to the UI thread, and that runnable overwrites icon. Because icon is
 * written from outside the constructor, it is a public mutable field while the other fields are
 * final.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.PerTypeStatsViewModel;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class PerTypeStatsViewModelImpl
        implements ResourceListener, PerTypeStatsViewModel {

    private final ColorValue2 styleSpec;
    private final String title;
    private final String subtitle;
    private final ExecutorProvider uiExecutor;

    /**
     * Null until a resource item is available, and set back to null if a later load brings no
     * item.
     */
    @javax.annotation.Nullable
    public DrawableValue icon;

    public PerTypeStatsViewModelImpl(String resourceId, ColorValue2 styleSpec, String title, String subtitle, DefaultBase context, ResourceStore resourceManager, ExecutorProvider uiExecutor) {
        this.styleSpec = styleSpec;
        this.title = title;
        this.subtitle = subtitle;
        this.uiExecutor = uiExecutor;
        this.icon = null;
        // An empty id skips the request entirely, so icon stays null and the row shows no image.
        if (!resourceId.isEmpty()) {
            ResourceResult assetResource = resourceManager.requestResource(resourceId, "PerTypeStatsViewModelImpl", this);
            // The result may already hold an item, which is rendered at once instead of waiting
            // for onResourceLoaded.
            ResourceItem asset = assetResource.item;
            DrawableValue renderable = (asset == null ? null : asset.toDrawable(DefaultOptions.DEFAULT));
            this.icon = renderable;
        }
    }

    @Override
    @javax.annotation.Nullable
    public final DrawableValue getIcon() {
        return this.icon;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final ColorValue2 getStyleSpec() {
        return this.styleSpec;
    }

    @Override // com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener
    public final void onResourceLoaded(ResourceResult resource) {
        // Leaves icon untouched here; the field write happens in the runnable posted to the UI
        // thread.
        this.uiExecutor.execute(new ModelUpdateRunnable(this, resource), ThreadType.UI_THREAD);
    }
}
