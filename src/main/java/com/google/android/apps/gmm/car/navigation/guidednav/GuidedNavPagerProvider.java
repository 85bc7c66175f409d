/*
 * Supplies the view holder for the guided-nav pager layout, reusing a registered holder or
 * inflating a new one. Before returning either kind, it makes the inner ViewPager of the layout's
 * ArrowViewPager non-focusable.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.car.navigation.guidednav.layout.GuidedNavPagerLayout;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.Supplier;

final class GuidedNavPagerProvider implements Supplier {

    private final ViewBinder binder;

    GuidedNavPagerProvider(ViewBinder b) {
        this.binder = b;
    }

    @Override
    public final Object get() {
        ViewBinder b = this.binder;
        GuidedNavPagerLayout guidedNavPagerLayout = new GuidedNavPagerLayout();
        // Reuse a registered view for this layout if there is one, otherwise inflate a new one.
        ViewModelHolder holder = b.registry.find(guidedNavPagerLayout);
        // A reused holder's view is reset by the view factory. The focus change below is then
        // applied again, since the reset view is what gets returned.
        if (holder != null) {
            b.viewFactory.reset(null, holder.viewProperties.view, true);
        }
        // Inflation happens only on a registry miss. The new ViewProperties is bound to its
        // wrapping holder before the pager lookup.
        if (holder == null) {
            ViewProperties viewProperties = b.inflater.inflate(guidedNavPagerLayout, null, true, true, null);
            holder = new ViewModelHolder<>(viewProperties);
            viewProperties.bind(holder);
        }
        ((ArrowViewPager) holder.viewProperties.view.findViewById(GuidedNavPagerLayout.pagerId)).viewPager
                .setFocusable(false);
        // By this point the pager found by `GuidedNavPagerLayout.pagerId` is non-focusable on both
        // paths.
        return holder;
    }
}
