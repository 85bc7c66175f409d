/*
 * Builds the swipe-to-refresh pager for a transit lines page, sized with -1 in both dimension
 * slots so it fills its parent. It reads the current page index, the lines list and the page
 * change handler from the TransitLinesPageModel. It supplies a TransitSectionListLayout and hands
 * all nine settings to SwipeRefreshableViewPager.create. The same getLines list also feeds the tab
 * headers in SlidingTabLayout.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshableViewPager;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLinesPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SwipeRefreshPagerLayout extends bs<TransitLinesPageModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[9];
        attributes[0] = v.d(SwipeRefreshContainer.SCROLLABLE_CHILD);
        Integer matchParent = -1;
        attributes[1] = v.B(matchParent);
        attributes[2] = v.r(matchParent);
        // A new TransitSectionListLayout is created on every call to a(); the resolver pairs that
        // layout with TransitLineModel.
        attributes[3] = v.a(new TransitSectionListLayout());
        // Packs the value 1.0 into the dimension's integer encoding.
        attributes[4] = v.d((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        // With the type parameter set, u_3 is already a TransitLinesPageModel, so
        // getCurrentPageIndex is called without the cast SlidingTabLayout needs.
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitLinesPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[5] = v.ab(u_3.getCurrentPageIndex());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitLinesPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[6] = v.b(((TransitLinesPageModel) u_3).getLines());
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitLinesPageModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The page change handler is read from the model once per build and passed through
        // unchanged.
        attributes[7] = v.a(u_3.getPageChangeHandler());
        // Swiping is always enabled by a constant true and does not depend on the model.
        attributes[8] = GmmViewPager.swipeable(Boolean.valueOf(true));
        return SwipeRefreshableViewPager.create(attributes);
    }
}
