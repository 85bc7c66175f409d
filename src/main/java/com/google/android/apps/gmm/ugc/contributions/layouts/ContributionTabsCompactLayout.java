/*
 * Builds a tab strip node for SlidingTabView and links the tabs of a ContributionGroupModel to a
 * child layout. a() sets a white colour, fixed sizes, a selected-indicator height of 3 and a blue
 * indicator colour, then reads the current sliding position from the model. The second a()
 * override casts the view model and passes its tab list, with a new ContributionHeaderLayout2, to
 * binder.a. Only the 48 and 3 values and the child layout differ from ContributionTabsLayout.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabViewProperty;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionGroupModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A shorter variant of the contribution tab strip with a thinner selection indicator. */
public class ContributionTabsCompactLayout extends bs {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots: indexes 0 to 5 need no model, and index 6 is filled after u_3 is available.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
    nodes[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    nodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // 48 with the same pairing: 6144 = 48 × 128 and 12289 = (48 << 8) | 1; the full strip uses 50
    // here.
    nodes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    nodes[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    // Height 3: 384 = 3 × 128 and 769 = (3 << 8) | 1, thinner than the 4 used by
    // ContributionTabsLayout.
    com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
        ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    nodes[4] = cm.a(SlidingTabViewProperty.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v indicatorColor = com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue);
    nodes[5] = cm.a(SlidingTabViewProperty.SELECTED_INDICATOR_COLOR, indicatorColor,
        com.google.android.libraries.curvular.a_2.e);
    // u_3 is typed di because the class extends raw bs, and the next read casts it to
    // ContributionGroupModel, so the type from b() has to produce that model or the cast throws
    // ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SlidingTabView> viewClass = SlidingTabView.class;
    // The position is read once, while the node is built.
    Float tabPosition = ((ContributionGroupModel) u_3).getSlidingTabPosition();
    nodes[6] = cm.a(SlidingTabViewProperty.SLIDING_TAB_POSITION, tabPosition,
        com.google.android.libraries.curvular.a_2.e);
    // Unlike the tab entries, this result is built with f_2 around SlidingTabView.class and the
    // seven entries.
    return new com.google.android.libraries.curvular.f.f_2(viewClass, nodes);
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by binder) {
    // index and context are not used, and a viewModel that is not a ContributionGroupModel makes
    // this cast throw ClassCastException.
    ContributionGroupModel groupModel = (ContributionGroupModel) viewModel;
    // Each call creates a new ContributionHeaderLayout2 and pairs it with the group's current tab
    // list.
    binder.a(new ContributionHeaderLayout2(), groupModel.getTabs());
  }
}
