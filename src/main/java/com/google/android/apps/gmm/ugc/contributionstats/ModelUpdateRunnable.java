/*
 * Runs on the UI thread after a resource load finishes. It replaces the owning view model's icon
 * with a drawable rendered from the loaded item, or with null when the result carries no item, and
 * then passes the model to CurvularViews.unbind.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceItem;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.libraries.curvular.CurvularViews;

final class ModelUpdateRunnable implements Runnable {
    private final PerTypeStatsViewModelImpl owner;
    private final ResourceResult resource;

    ModelUpdateRunnable(PerTypeStatsViewModelImpl owner, ResourceResult resource) {
        this.owner = owner;
        this.resource = resource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerTypeStatsViewModelImpl perTypeStatsViewModelImpl = this.owner;
        ResourceResult resourceResult = this.resource;
        ResourceItem resourceItem = resourceResult.item;
        // A result without an item clears any icon set earlier, so PerTypeStatsLayout's gone
        // toggle hides the image again.
        perTypeStatsViewModelImpl.icon = (resourceItem == null ? null : resourceItem.toDrawable(DefaultOptions.DEFAULT));
        CurvularViews.unbind(perTypeStatsViewModelImpl);
    }
}
