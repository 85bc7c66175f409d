/*
 * Builds the tab strip for a transit lines page. An outer container's visibility follows the page
 * model's isTabsVisible. It holds a SlidingTabView set up with an indicator color and height, the
 * model's tab-selected listener and its position offset, followed by a divider shadow. The model
 * is read from the inherited u_3 field, which is resolved lazily before each read. The second a
 * override fills the strip's list, binding the page's getLines to a TransitHeaderLayout, while
 * SwipeRefreshPagerLayout reads the same getLines for the pager beside it.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.logging.attributes.CommonAttributes;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitLinesPageModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The base class is extended raw, so u_3 is typed di and every read casts it to
 * TransitLinesPageModel, the type ViewModelTypeResolverImpl returns for this class.
 */
public class SlidingTabLayout extends bs {

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Seven slots, each assigned exactly once below; adding a setting means growing this
        // length, and a slot left unassigned stays null in the array handed to v.j.
        com.google.android.libraries.curvular.f.m[] attributes = new com.google.android.libraries.curvular.f.m[7];
        Integer matchParent = -1;
        attributes[0] = v.B(matchParent);
        Integer wrapContent = -2;
        attributes[1] = v.r(wrapContent);
        attributes[2] = v.J(Integer.valueOf(1));
        // Lazy model lookup: b() yields the bound type, a parameterized type is reduced to its raw
        // class, and that class goes to g.e_2.a; the result is cached in u_3, so once it is set
        // the later identical guards fall through.
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        attributes[3] = v.s(((TransitLinesPageModel) u_3).isTabsVisible());
        attributes[4] = VisualElements.forEvent(aq.wi);
        // Ten settings for the SlidingTabView child, nested as a single value at attributes[5]
        // together with the view class.
        com.google.android.libraries.curvular.f.m[] tabAttributes = new com.google.android.libraries.curvular.f.m[10];
        tabAttributes[0] = v.r(wrapContent);
        tabAttributes[1] = v.B(matchParent);
        tabAttributes[2] = v.t(Dimensions.mediumIconSize());
        tabAttributes[3] = v.q(Dimensions.mediumIconSize());
        tabAttributes[4] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
        com.google.android.libraries.curvular.j.v indicatorColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
        // Indicator color, indicator height, listener and position are passed as
        // SlidingTabAttribute keyed values through cm.a, each with a_2.e as the third argument,
        // rather than through v setters.
        tabAttributes[5] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
                com.google.android.libraries.curvular.a_2.e);
        // Packs the value 2.0 into the dimension's integer encoding.
        com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
        tabAttributes[6] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
                com.google.android.libraries.curvular.a_2.e);
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The listener is whatever object getTabSelectedListener returns when the layout is built;
        // it is stored as-is, without a null check.
        OnTabSelectedListener tabSelectedListener = ((TransitLinesPageModel) u_3)
                .getTabSelectedListener();
        tabAttributes[7] = cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, tabSelectedListener,
                com.google.android.libraries.curvular.a_2.e);
        tabAttributes[8] = v.l(new bx(this, 0));
        if (u_3 == null) {
            Type type = b();
            u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<SlidingTabView> tabViewClass = SlidingTabView.class;
        // The offset is a boxed Float taken straight from the model and passed to cm.a without a
        // null check.
        Float positionOffset = ((TransitLinesPageModel) u_3).getPositionOffset();
        tabAttributes[9] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, positionOffset,
                com.google.android.libraries.curvular.a_2.e);
        // The tab view becomes slot 5 of the outer container, and the divider shadow follows it at
        // slot 6.
        attributes[5] = new com.google.android.libraries.curvular.f.f_2(tabViewClass, tabAttributes);
        attributes[6] = CommonAttributes.dividerShadow();
        return v.j(attributes);
    }

    /**
     * Fills this layout's list. The incoming di is cast to TransitLinesPageModel, so any other
     * model type throws ClassCastException. A fresh TransitHeaderLayout, which the resolver pairs
     * with TransitLineModel, is handed to listBinder together with getLines. The index and context
     * arguments are not used.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by listBinder) {
        TransitLinesPageModel linesPage = (TransitLinesPageModel) viewModel;
        listBinder.a(new TransitHeaderLayout(), linesPage.getLines());
    }
}
