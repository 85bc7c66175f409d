/*
 * Describes a SlidingTabView from a DirectionsTabsModel using ten properties. They cover
 * full-width tabs, an underline drawable, the selected-indicator height and colour, the sliding
 * position, the tab-selected listener and the tab list. Each entry of getTabs() is passed along
 * with DirectionsTabModel.class and a TransitVehicleItemLayout, so that class describes the items
 * inside this one. Every model read goes through u_3, which the first null guard assigns and later
 * reads reuse.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.DirectionsTabModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class SlidingTabLayout extends com.google.android.libraries.curvular.bs<DirectionsTabsModel> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // All ten slots are filled in order below, with the tab list last at index 9; adding a
        // property means enlarging the array, because any unset slot stays null.
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[10];
        properties[0] = com.google.android.libraries.curvular.v.d(TaxiAdsViewSpec.TAB_STYLE);
        // Here v.B receives -1 and v.r receives -2, whereas the banner header passes -1 to both.
        properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
        properties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
        Boolean tabsFullWidth = true;
        properties[3] = cm.a(SlidingTabAttribute.TABS_FULL_WIDTH, tabsFullWidth,
                com.google.android.libraries.curvular.a_2.e);
        properties[4] = com.google.android.libraries.curvular.v.b(Integer.valueOf(R.drawable.taxi_tab_provider_underline));
        // The view model is resolved lazily from the generic type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // hasOneTab compares cm.c of the tab list with the Integer 1, and it is the first argument
        // of the indicator-height expression further down.
        Boolean hasOneTab = cm.a((Object) cm.c(((DirectionsTabsModel) u_3).getTabs()),
                (Object) Integer.valueOf(1));
        // 0dp
        com.google.android.libraries.curvular.j.a_2 zeroHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        com.google.android.libraries.curvular.f.ac hiddenIndicatorHeight = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
                zeroHeight, com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.ae indicatorHeight = com.google.android.libraries.curvular.j.b_2.b(R.dimen.taxi_tab_selected_indicator_height);
        // Both candidate attributes use the SELECTED_INDICATOR_HEIGHT key, one with the zero
        // height and one with R.dimen.taxi_tab_selected_indicator_height, and hasOneTab is passed
        // ahead of them.
        properties[5] = cm.a(hasOneTab, hiddenIndicatorHeight,
                cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
                com.google.android.libraries.curvular.a_2.e));
        com.google.android.libraries.curvular.j.v indicatorColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        properties[6] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
                com.google.android.libraries.curvular.a_2.e);
        // This guard and the next two repeat the null check before each model read; once u_3 is
        // set, they fall through without calling b().
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Float tabPosition = u_3.getSlidingTabPosition();
        properties[7] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, tabPosition,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        OnTabSelectedListener tabSelectedListener = u_3.getOnTabSelectedListener();
        properties[8] = cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, tabSelectedListener,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (DirectionsTabsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // The tab list is read from u_3 again, and a new TransitVehicleItemLayout is created on
        // every a() call instead of being kept in a field.
        properties[9] = com.google.android.libraries.curvular.v.a(((DirectionsTabsModel) u_3).getTabs(),
                com.google.android.libraries.curvular.v.a(DirectionsTabModel.class, new TransitVehicleItemLayout()));
        return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
    }
}
