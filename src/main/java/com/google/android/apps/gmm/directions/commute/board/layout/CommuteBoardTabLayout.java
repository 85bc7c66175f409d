/*
 * Builds the commute board tab strip for a CommuteBoardScreen: a GmmLinearLayout with a white
 * background, holding a SlidingTabView and then a horizontal divider. The sliding tab takes its
 * visibility, position and tab-selected listener from the screen, and its indicator styling
 * through cm.a nodes keyed by SlidingTabAttribute. Its tabs come from the second a() override,
 * which hands the screen's getTabs() to the builder with a new CommuteBoardTitleLayout. The class
 * extends raw bs, so u_3 is resolved as a di and cast to CommuteBoardScreen at each read; a
 * different bound type fails only at run time with ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.commute.board.viewmodel2.CommuteBoardScreen;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.OnTabSelectedListener;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Sliding tabs of the commute board, followed by a horizontal divider.
 */
public class CommuteBoardTabLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] nodes = new m[6];
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    // wrapContent is reused for nodes[1] and both tabNodes[2] and tabNodes[3]; one is reused for
    // nodes[2] and tabNodes[4], so changing a boxed value here affects several nodes.
    Integer wrapContent = -2;
    nodes[1] = v.r(wrapContent);
    Integer one = 1;
    nodes[2] = v.J(one);
    nodes[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    m[] tabNodes = new m[13];
    // Resolves the bound view model from the binder's type argument on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast is unchecked by the compiler because the superclass is raw; every later read in
    // this method repeats it.
    tabNodes[0] = v.s(((CommuteBoardScreen) u_3).areTabsVisible());
    com.google.android.libraries.curvular.j.a_2 slidingPadding = ModSpacing.defaultPadding();
    tabNodes[1] = cm.a(SlidingTabAttribute.SLIDING_PADDING, slidingPadding,
        com.google.android.libraries.curvular.a_2.e);
    tabNodes[2] = v.B(wrapContent);
    tabNodes[3] = v.r(wrapContent);
    tabNodes[4] = v.t(one);
    com.google.android.libraries.curvular.j.v indicatorColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600);
    tabNodes[5] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
        com.google.android.libraries.curvular.a_2.e);
    // Following the non-fixed branch, 384.0 (3 × 128) becomes 384 << 8 | 0x11 = 98321. The fixed
    // branch gives 769 (3 × 256 + 1).
    com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    tabNodes[6] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    ag indicatorDrawable = com.google.android.libraries.curvular.j.b_2.c(R.drawable.tab_rounded_line_indicator);
    tabNodes[7] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_DRAWABLE, indicatorDrawable,
        com.google.android.libraries.curvular.a_2.e);
    // Start and end padding are built from identical expressions: 512 << 8 | 0x11 = 131089, or the
    // fixed 1025 (4 × 256 + 1). Changing one without the other makes them differ.
    com.google.android.libraries.curvular.j.a_2 indicatorPaddingStart = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    tabNodes[8] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_PADDING_START,
        indicatorPaddingStart, com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.a_2 indicatorPaddingEnd = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    tabNodes[9] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_PADDING_END,
        indicatorPaddingEnd, com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The position is passed on boxed as read from the screen, with no default supplied here.
    Float tabPosition = ((CommuteBoardScreen) u_3).getTabPosition();
    tabNodes[10] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, tabPosition,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SlidingTabView> tabViewClass = SlidingTabView.class;
    OnTabSelectedListener tabSelectedListener = ((CommuteBoardScreen) u_3)
        .getOnTabSelectedListener();
    tabNodes[11] = cm.a(SlidingTabAttribute.ON_TAB_SELECTED_LISTENER, tabSelectedListener,
        com.google.android.libraries.curvular.a_2.e);
    tabNodes[12] = v.l(new bx(this, 0));
    // The sliding tab view is built from its class and its thirteen nodes; this node must be in
    // place before the divider in nodes[5], which fixes their order in the linear layout.
    nodes[4] = new com.google.android.libraries.curvular.f.f_2(tabViewClass, tabNodes);
    m[] dividerNodes = new m[4];
    dividerNodes[0] = v.B(matchParent);
    // The divider size follows the same packing: 128 << 8 | 0x11 = 32785, or the fixed 257 (1 ×
    // 256 + 1).
    dividerNodes[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    dividerNodes[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean dividerShown = ((CommuteBoardScreen) u_3).isDividerShown();
    // This guard is skipped because u_3 was set by the read just above; it keeps dividerShown and
    // areTabsVisible() reading the same screen.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<GmmLinearLayout> linearLayoutClass = GmmLinearLayout.class;
    // The divider node depends on both isDividerShown() and areTabsVisible(), so changing either
    // getter changes the divider; areTabsVisible() also drives tabNodes[0].
    dividerNodes[3] = v.s(cm.a(dividerShown, ((CommuteBoardScreen) u_3).areTabsVisible()));
    // The divider is taken from the viewbinder_horizontaldivider_internal layout resource, with
    // the four divider nodes supplied alongside it.
    nodes[5] = v.a(R.layout.viewbinder_horizontaldivider_internal, dividerNodes);
    return new com.google.android.libraries.curvular.f.f_2(linearLayoutClass, nodes);
  }

  /**
   * The index and context are ignored. Each call creates a new CommuteBoardTitleLayout and passes
   * it with the screen's tab list to the builder, so the tabs are always laid out by that class.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by builder) {
    CommuteBoardScreen screen = (CommuteBoardScreen) viewModel;
    builder.a(new CommuteBoardTitleLayout(), screen.getTabs());
  }
}
