/*
 * A view pager whose adapter comes from DirectionsPanelLayouts.createPanelPagerAdapter, applied to
 * the layout given to the constructor.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionPagerAdapter;
import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionViewPager;
import com.google.android.libraries.curvular.bs;

final class OneDirectionPanelLayouts$2 extends OneDirectionViewPager {
    private final bs val$layout;

    OneDirectionPanelLayouts$2(Context context, bs layout) {
        // Set before super() so that the adapter can be created from the superclass constructor.
        this.val$layout = layout;
        super(context);
    }

    @Override
    protected final OneDirectionPagerAdapter createAdapter() {
        // The stored layout is passed on exactly as given; this class does not check it for null.
        return DirectionsPanelLayouts.createPanelPagerAdapter(this.val$layout);
    }
}
