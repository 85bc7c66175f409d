/*
 * Node that creates the view for the pager properties given to it: createView builds a
 * GmmViewPager with a context obtained from viewFactory2 for num and viewGroup, attaches it to
 * viewGroup passing flag z, and returns it.
 */
package com.google.android.apps.gmm.directions.layout;

import android.view.View;
import android.view.ViewGroup;

import f.meta.RuntimeMarker;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.libraries.curvular.ViewFactory2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

final class PagerViewFactory extends PropertyNode {
    PagerViewFactory(Node... nodeArr) {
        super(nodeArr);
    }

    @Override
    public final View createView(ViewFactory2 viewFactory2, int i, int i2, @RuntimeMarker Integer num, @RuntimeMarker ViewGroup viewGroup, boolean z) {
        GmmViewPager gmmViewPager = new GmmViewPager(viewFactory2.createContext(num, viewGroup));
        viewFactory2.attachView(viewGroup, gmmViewPager, z);
        return gmmViewPager;
    }
}
