/*
 * Supplies the view holder for the guided-nav panel layout on each `get()`. It reuses a holder
 * from the binder's registry after resetting its view, or else inflates the layout and binds it to
 * a new holder.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.layout.GuidedNavPanelLayout;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.Supplier;

final class GuidedNavPanelProvider implements Supplier {

    private final ViewBinder binder;

    GuidedNavPanelProvider(ViewBinder b) {
        this.binder = b;
    }

    @Override
    public final Object get() {
        ViewBinder b = this.binder;
        GuidedNavPanelLayout guidedNavPanelLayout = new GuidedNavPanelLayout();
        // Reuse a registered view for this layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = b.registry.find(guidedNavPanelLayout);
        // A found holder is reset through the view factory before reuse. A fresh one is not.
        if (holder != null) {
            b.viewFactory.reset(null, holder.viewProperties.view, true);
        }
        // Reached only when the registry returned null. The inflated ViewProperties is bound to
        // its new holder.
        if (holder == null) {
            ViewProperties viewProperties = b.inflater.inflate(guidedNavPanelLayout, null, true, true, null);
            holder = new ViewModelHolder<>(viewProperties);
            viewProperties.bind(holder);
        }
        return holder;
    }
}
