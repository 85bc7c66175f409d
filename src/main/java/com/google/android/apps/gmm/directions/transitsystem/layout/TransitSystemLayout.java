/*
 * Builds the root of the transit system screen, filling its parent and logged under aq.wf. It
 * nests two child layouts, a SlidingTabLayout at slot 5 and a SwipeRefreshPagerLayout at slot 6.
 * Each is bound to getLinesPage of the TransitSystemHostModel, so the tab strip and the pager are
 * driven by the same page model type.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSystemHostModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitSystemLayout extends bs<TransitSystemHostModel> {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[7];
        attributes[0] = v.J(Integer.valueOf(1));
        Integer matchParent = -1;
        attributes[1] = v.r(matchParent);
        attributes[2] = v.B(matchParent);
        attributes[3] = Typography.iconColorAttribute();
        attributes[4] = VisualElements.forEvent(aq.wf);
        // Both child layouts are new instances on each call to a(), and each is passed an empty
        // extra-settings array.
        SlidingTabLayout tabsLayout = new SlidingTabLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSystemHostModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getLinesPage is called separately for each child; each child receives whatever it
        // returns at that moment.
        attributes[5] = v.a(tabsLayout, u_3.getLinesPage(), new com.google.android.libraries.curvular.f.m[0]);
        SwipeRefreshPagerLayout pagerLayout = new SwipeRefreshPagerLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (TransitSystemHostModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[6] = v.a(pagerLayout, u_3.getLinesPage(), new com.google.android.libraries.curvular.f.m[0]);
        return v.j(attributes);
    }
}
