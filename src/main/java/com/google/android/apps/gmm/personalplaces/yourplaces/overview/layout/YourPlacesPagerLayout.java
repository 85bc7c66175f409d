/*
 * Builds the paging area for a SectionList: a GmmViewPager that gets its sections from
 * getSections() alongside a new YourPlacesOverviewLayout2, followed by a node drawn with the
 * below-shadow drawable, both wrapped in one v.e node. The pager hands page changes to the model's
 * listener and takes its page from getCurrentPage(), and swiping is always enabled. Each model
 * read passes the lazy guard that fills u_3 once.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.SectionList;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class YourPlacesPagerLayout extends bs<SectionList> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[4];
        Integer matchParent = -1;
        properties[0] = v.B(matchParent);
        properties[1] = v.r(matchParent);
        // Seven pager slots, all filled below; GmmViewPager.viewPager receives them as one array,
        // which becomes slot 2 of the outer node.
        com.google.android.libraries.curvular.f.m[] pagerProperties = new com.google.android.libraries.curvular.f.m[7];
        pagerProperties[0] = v.B(matchParent);
        pagerProperties[1] = v.r(matchParent);
        // Lazily resolve the view model from the layout's type argument.
        if (u_3 == null) {
            Type type = b();
            u_3 = (SectionList) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener is read from the model once, when a() builds the node.
        pagerProperties[2] = GmmViewPager.pageChangeListener(u_3.getPageChangeListener());
        pagerProperties[3] = v.a(new YourPlacesOverviewLayout2());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SectionList) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerProperties[4] = v.b(((SectionList) u_3).getSections());
        if (u_3 == null) {
            Type type = b();
            u_3 = (SectionList) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerProperties[5] = v.ab(u_3.getCurrentPage());
        pagerProperties[6] = GmmViewPager.swipeEnabled(Boolean.valueOf(true));
        properties[2] = GmmViewPager.viewPager(pagerProperties);
        // Shadow height packed as a complex dimension value in dp.
        properties[3] = v.i(v.B(matchParent),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                v.V(Integer.valueOf(R.drawable.generic_below_shadow)));
        return v.e(properties);
    }
}
