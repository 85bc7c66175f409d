/*
 * Builds the top-level node for a PlaceOverviewPage: a toolbar from the page's toolbar properties,
 * then a YourPlacesTabBarLayout and a YourPlacesPagerLayout, each bound to its own view model
 * taken from the page. All three go into one property array after four plain properties, and that
 * array is passed to v.j. Every read of the page goes through the lazy guard that resolves u_3
 * from the type argument once.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewPage;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class YourPlacesOverviewRootLayout extends bs<PlaceOverviewPage> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[7];
        // -1 and -2 here are the same values named matchParent and wrapContent in the other
        // layouts of this package.
        properties[0] = v.B(Integer.valueOf(-1));
        properties[1] = v.r(Integer.valueOf(-2));
        properties[2] = v.J(Integer.valueOf(1));
        properties[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        com.google.android.libraries.curvular.f.m[] toolbarAttributes = new com.google.android.libraries.curvular.f.m[1];
        // Lazily resolve the view model from the layout's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceOverviewPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbarAttributes[0] = ModGmmToolbarView.toolbarProperties(u_3.getToolbarProperties());
        properties[4] = ModGmmToolbarView.toolbar(toolbarAttributes);
        // A new child layout instance is made on every a() call; the empty property array adds
        // nothing beyond the view-model binding.
        YourPlacesTabBarLayout tabBarLayout = new YourPlacesTabBarLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceOverviewPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[5] = v.a(tabBarLayout, u_3.getTabBarViewModel(), new com.google.android.libraries.curvular.f.m[0]);
        YourPlacesPagerLayout pagerLayout = new YourPlacesPagerLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (PlaceOverviewPage) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[6] = v.a(pagerLayout, u_3.getPagerViewModel(), new com.google.android.libraries.curvular.f.m[0]);
        // The toolbar, tab bar and pager occupy slots 4 to 6 in that order, after the four plain
        // properties.
        return v.j(properties);
    }
}
