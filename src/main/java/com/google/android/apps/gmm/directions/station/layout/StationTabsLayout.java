/*
 * Builds the tab strip for a StationTabs model and hands its sections to StationItemsLayout. The
 * outer seven-slot array holds constant values, the isSwipeable flag, a SlidingTabView binding, a
 * below-shadow binding and a logging event. The SlidingTabView's own nine binders carry paddings,
 * the tab-selected listener, the indicator color and height, and the current position offset.
 * Model values come from the StationTabs cached in u_3, and StationPageLayout supplies that model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.ui.LoggingBindings;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.directions.station.view.StationTabs;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationTabsLayout extends com.google.android.libraries.curvular.bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    // -2 is Android's WRAP_CONTENT value; it is reused for both the outer group and the sliding
    // tab view.
    Integer wrapContent = -2;
    properties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Lazily resolve the view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[3] = com.google.android.libraries.curvular.v.s(((StationTabs) u_3).isSwipeable());

    // Nine binders for SlidingTabView; slots 4, 6, 7 and 8 each pass a SlidingTabAttribute key, a
    // value and a_2.e to cm.a.
    com.google.android.libraries.curvular.f.m[] tabProperties =
        new com.google.android.libraries.curvular.f.m[9];
    tabProperties[0] = com.google.android.libraries.curvular.v.t(Dimensions.largeSquarePaddings());
    tabProperties[1] = com.google.android.libraries.curvular.v.q(Dimensions.largeSquarePaddings());
    tabProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    tabProperties[3] = com.google.android.libraries.curvular.v.B(matchParent);
    // Finds u_3 already set by the first lookup unless e_2.a returned null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tabProperties[4] = com.google.android.libraries.curvular.cm.a(
        SlidingTabAttribute.ON_TAB_SELECTED_LISTENER,
        ((StationTabs) u_3).getTabSelectedListener(),
        com.google.android.libraries.curvular.a_2.e);
    // The bx built from this layout and 0 sits among the tab view's binders, not in the outer
    // array.
    tabProperties[5] = com.google.android.libraries.curvular.v.l(
        new com.google.android.libraries.curvular.bx(this, 0));
    com.google.android.libraries.curvular.j.v indicatorColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
    tabProperties[6] = com.google.android.libraries.curvular.cm.a(
        SlidingTabAttribute.SELECTED_INDICATOR_COLOR,
        indicatorColor,
        com.google.android.libraries.curvular.a_2.e);
    // Packed like the other sizes: false from a_2.a(4.0) takes the masked, shifted, 0x11-tagged
    // form of a_2.a(512.0, HALF_EVEN); true takes 1025.
    com.google.android.libraries.curvular.j.a_2 indicatorHeight =
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025);
    tabProperties[7] = com.google.android.libraries.curvular.cm.a(
        SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT,
        indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Kept as a boxed Float and passed straight to cm.a, so a null from getPositionOffset is never
    // unboxed here.
    Float positionOffset = ((StationTabs) u_3).getPositionOffset();
    tabProperties[8] = com.google.android.libraries.curvular.cm.a(
        SlidingTabAttribute.SLIDING_TAB_POSITION,
        positionOffset,
        com.google.android.libraries.curvular.a_2.e);
    // The tab view is built directly as an f_2 over SlidingTabView.class rather than through a v
    // helper.
    properties[4] = new com.google.android.libraries.curvular.f.f_2(SlidingTabView.class, tabProperties);
    properties[5] = ViewBindings.belowShadow();
    properties[6] = LoggingBindings.fromEventCode(com.google.common.logging.aq.aio);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  @Override
  protected final void a(int viewType,
      di assembler,
      Context context,
      com.google.android.libraries.curvular.by b) {
    // viewType and context are unused; a model that is not a StationTabs fails this cast with a
    // ClassCastException.
    StationTabs tabs = (StationTabs) assembler;
    b.a(new StationItemsLayout(), tabs.getSections());
  }
}
