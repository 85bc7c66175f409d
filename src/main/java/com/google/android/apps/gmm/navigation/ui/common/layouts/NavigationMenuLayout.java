/*
 * Builds the navigation menu from nine entries bound to a NavigationFlagsViewModel and hands them
 * to DialogButtonListLayout. The entries are, in order: a text tint, rows for search along the
 * route, clear search and location off, a divider, traffic and satellite rows, a second divider,
 * and a settings row. Each row is built by MenuButtonLayouts.buildUe3Layout from a label, an icon,
 * a listener, an enabled value, a visibility value, a further boolean and two aq logging leaves.
 * Every view-model value is read through the lazily filled u_3 field, so all reads in one a() call
 * use the same instance.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationFlagsViewModel;
import com.google.android.apps.gmm.navigation.ui.common.views.DialogButtonListLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NavigationMenuLayout extends bs<NavigationFlagsViewModel> {

    /**
     * The index of each entry fixes its position in the array passed to DialogButtonListLayout.
     * Inserting or reordering rows means shifting these indexes and the array size together.
     */
    @Override
    protected final h_2 a() {
        m[] nodes = new m[9];
        nodes[0] = DayNightPalettes.primaryTextTint();
        h_2 searchIcon = MenuButtonLayouts.buildColorLayout(R.drawable.ic_qu_search, false);
        // u_3 is filled on first use from the raw Class of b()'s Type via e_2.a, then cast. Each
        // later check finds it set and does nothing.
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk searchListener = u_3.onSearchEnrouteClicked();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean searchVisible = u_3.isSearchEnrouteVisible();
        // Rows that are not toggles pass false as the enabled value, false as the sixth argument,
        // and the same leaf twice (EE here).
        nodes[1] = MenuButtonLayouts.buildUe3Layout(b_2.d(R.string.MENU_SEARCH_ENROUTE), searchIcon,
                searchListener, false, searchVisible, false, aq.EE, aq.EE);
        // The label id is boxed and then unboxed with intValue(). The result is the same as
        // passing R.string.MENU_CLEAR_SEARCH directly.
        Integer num = R.string.MENU_CLEAR_SEARCH;
        h_2 buildColorLayout = MenuButtonLayouts.buildColorLayout(R.drawable.ic_qu_close, false);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk clearSearchListener = u_3.onClearSearchClicked();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean clearSearchVisible = u_3.isClearSearchVisible();
        nodes[2] = MenuButtonLayouts.buildUe3Layout(b_2.d(num.intValue()), buildColorLayout, clearSearchListener,
                false, clearSearchVisible, false, aq.Eo, aq.Eo);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike every other row, the location-off label comes from the view model instead of a
        // fixed string resource.
        cg locationOffText = u_3.getLocationOffText();
        h_2 locationOffIcon = MenuButtonLayouts.buildColorLayout(R.drawable.quantum_ic_location_off_black_24, false);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk locationOffListener = u_3.onLocationOffClicked();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is read inline here instead of through a local, which relies on the null
        // check just above.
        nodes[3] = MenuButtonLayouts.buildUe3Layout(locationOffText, locationOffIcon, locationOffListener, false,
                u_3.isLocationOffVisible(), false, aq.Ey, aq.Ey);
        m[] dividerNodes = new m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean d = u_3.isSearchEnrouteVisible();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The divider's single entry is built by passing the search and clear-search visibility
        // values together to cm.b. It depends on those two flags only, and not on location-off
        // visibility.
        dividerNodes[0] = v.s(cm.b(d, u_3.isClearSearchVisible()));
        nodes[4] = DividerViews.horizontalDivider(dividerNodes);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isTrafficEnabled is read twice: once to build the icon here and again as the row's
        // enabled value at the traffic row. Both reads go through the same u_3 instance.
        h_2 trafficIcon = MenuButtonLayouts.buildIconLayout(NavigationIcons.trafficIcon, u_3.isTrafficEnabled());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk trafficListener = u_3.onTrafficClicked();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean trafficEnabled = u_3.isTrafficEnabled();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean trafficVisible = u_3.isTrafficToggleVisible();
        // Traffic is one of the two rows that pass true as the sixth argument and two different
        // leaves, EH and EG, instead of one leaf repeated.
        nodes[5] = MenuButtonLayouts.buildUe3Layout(b_2.d(R.string.LAYER_TRAFFIC), trafficIcon, trafficListener,
                trafficEnabled, trafficVisible, true, aq.EH, aq.EG);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Satellite follows the same pattern as traffic: the enabled flag feeds both the icon and
        // the row, with two distinct leaves, ED and EC.
        h_2 satelliteIcon = MenuButtonLayouts.buildIconLayout(NavigationIcons.satelliteIcon, u_3.isSatelliteEnabled());
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        dk satelliteListener = u_3.onSatelliteClicked();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean satelliteEnabled = u_3.isSatelliteEnabled();
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean satelliteVisible = u_3.isSatelliteToggleVisible();
        nodes[6] = MenuButtonLayouts.buildUe3Layout(b_2.d(R.string.LAYER_SATELLITE), satelliteIcon,
                satelliteListener, satelliteEnabled, satelliteVisible, true, aq.ED, aq.EC);
        // This divider gets no entries, so unlike the first divider it is not tied to any
        // view-model flag.
        nodes[7] = DividerViews.horizontalDivider();
        h_2 settingsIcon = MenuButtonLayouts.buildColorLayout(R.drawable.ic_qu_settings, false);
        if (u_3 == null) {
            Type type = b();
            u_3 = (NavigationFlagsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Settings passes a constant true where the other rows pass a view-model visibility, and
        // it uses the single leaf Eu for both slots.
        nodes[8] = MenuButtonLayouts.buildUe3Layout(b_2.d(R.string.SETTINGS), settingsIcon,
                u_3.onSettingsClicked(), false, true, false, aq.Eu, aq.Eu);
        // The nine entries are passed in the order shown together with
        // DialogButtonListLayout.class.
        return new com.google.android.libraries.curvular.f.f_2(DialogButtonListLayout.class, nodes);
    }
}
