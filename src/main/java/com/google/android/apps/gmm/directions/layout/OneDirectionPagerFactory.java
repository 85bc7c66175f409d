/*
 * Property node that builds the directions pager view itself. It creates a OneDirectionViewPager
 * that uses the container layout's per-page binder, then attaches it to the given parent.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionViewPager;
import com.google.android.libraries.curvular.ViewFactory2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import javax.annotation.Nullable;

final class OneDirectionPagerFactory extends PropertyNode {
    private final DirectionsPanelContainerLayout containerLayout;

    OneDirectionPagerFactory(DirectionsPanelContainerLayout containerLayout, Node... nodes) {
        super(nodes);
        this.containerLayout = containerLayout;
    }

    @Override
    public final View createView(ViewFactory2 viewFactory2, int i, int i2, @Nullable Integer num, @Nullable ViewGroup viewGroup, boolean z) {
        // The context comes from viewFactory2 using num and the parent. pagerLayout is final in
        // the container and set in its constructor, so it is available here.
        OneDirectionViewPager createPager = DirectionsPanelLayouts.createPager(viewFactory2.createContext(num, viewGroup), this.containerLayout.pagerLayout);
        // The pager is attached to the parent, passing z through unchanged, before it is returned.
        viewFactory2.attachView(viewGroup, createPager, z);
        return createPager;
    }
}
