/*
 * Fades a view out once the bound list can no longer scroll down and fades it back in otherwise,
 * checking again on every scroll event.
 */
package com.google.android.apps.gmm.directions.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.curvular.ViewFinder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class ScrollAlphaListener extends BindingItemAnimator {
    /**
     * The view is looked up from the list's grandparent by the viewTypeRegistry key, so it must
     * sit inside the container two levels above the list.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The view is shown only while the list can still scroll down.
        ViewFinder.findView((View) ((View) recyclerView.getParent()).getParent(), PanelLayoutHelper.viewTypeRegistry)
                .setAlpha(!recyclerView.canScrollVertically(1) ? 0.0F : 1.0F);
    }
}
