/*
 * Supplies the view holder for the guided-nav overlay layout on each `get()`. It either reuses a
 * holder found in the binder's registry, resetting its view, or inflates a new view and binds it
 * to a fresh holder.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.layout.GuidedNavOverlayLayout;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.Supplier;

final class GuidedNavOverlayProvider implements Supplier {

    private final ViewBinder binder;

    GuidedNavOverlayProvider(ViewBinder b) {
        this.binder = b;
    }

    @Override
    public final Object get() {
        ViewBinder b = this.binder;
        GuidedNavOverlayLayout guidedNavOverlayLayout = new GuidedNavOverlayLayout();
        // Reuse a registered view for this layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = b.registry.find(guidedNavOverlayLayout);
        // A registered holder has its view reset by the view factory before being returned. A
        // newly inflated view skips this reset.
        if (holder != null) {
            b.viewFactory.reset(null, holder.viewProperties.view, true);
        }
        // Runs only when the registry had no holder. The new ViewProperties is bound to the holder
        // that wraps it.
        if (holder == null) {
            ViewProperties viewProperties = b.inflater.inflate(guidedNavOverlayLayout, null, true, true, null);
            holder = new ViewModelHolder<>(viewProperties);
            viewProperties.bind(holder);
        }
        return holder;
    }
}
