/*
 * Builds a SlidingTabView node whose selected-indicator height and color and tab position are set
 * through SlidingTabAttribute keys, with the position read from the bound model as a PlaceListView
 * via getZoom(). The second a() fills in each item: for one PlaceListView it binds a
 * YourPlacesHeaderLayout, hands the model's toggles to the binding context with an
 * OverviewItemLayout, and then binds an OverviewLayoutSpec, in that order.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceListView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class YourPlacesTabBarLayout extends bs {
    @Override
    public final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[7];
        properties[0] = v.B(Integer.valueOf(-1));
        // Sizes are packed as complex dimension values in dp.
        properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        properties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        properties[3] = v.l(new bx(this, 0));
        com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        // Indicator height and color are fixed; only the tab position depends on the model.
        properties[4] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
                com.google.android.libraries.curvular.a_2.e);
        com.google.android.libraries.curvular.j.v indicatorColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        properties[5] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
                com.google.android.libraries.curvular.a_2.e);
        // Lazily resolve the view model from the layout's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> viewClass = SlidingTabView.class;
        // u_3 is typed di, so this cast throws ClassCastException if the resolved model is not a
        // PlaceListView; whatever getZoom() returns, null included, is passed on as the position.
        Float tabPosition = ((PlaceListView) u_3).getZoom();
        properties[6] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, tabPosition,
                com.google.android.libraries.curvular.a_2.e);
        return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
    }

    @Override
    protected final void a(int index, di viewModel, Context context, by bindingContext) {
        // Casting null succeeds in Java, so the check below is where a missing model first fails,
        // before anything is added to the binding context.
        PlaceListView placeListView = (PlaceListView) viewModel;
        YourPlacesHeaderLayout headerLayout = new YourPlacesHeaderLayout();
        if (placeListView == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca headerBinding = v.a(headerLayout, placeListView);
        // The header binding goes into bindingContext.b first, so it precedes whatever the toggles
        // call adds; the overview binding is appended last.
        bindingContext.b.add(headerBinding);
        bindingContext.a(new OverviewItemLayout(), placeListView.getToggles());
        OverviewLayoutSpec overviewLayout = new OverviewLayoutSpec();
        if (placeListView == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca overviewBinding = v.a(overviewLayout, placeListView);
        bindingContext.b.add(overviewBinding);
    }
}
