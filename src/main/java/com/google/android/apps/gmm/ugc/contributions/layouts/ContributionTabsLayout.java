/*
 * Builds the full-height tab strip node for SlidingTabView and links each tab of a
 * ContributionGroupModel to ContributionCardLayout6. a() sets a white colour, fixed sizes, a
 * 4-high blue selected indicator and the sliding position read from the model. The second a()
 * override casts the view model and passes a new ContributionCardLayout6 and the tab list to
 * binder.a. The structure matches ContributionTabsCompactLayout apart from these sizes and the
 * child layout.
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

/** Sliding tab strip showing one tab per entry of a contribution group. */
public class ContributionTabsLayout extends bs {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // Indexes 0 to 5 are model-free, and index 6 needs u_3.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
    nodes[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    nodes[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    // 50 as 6400 = 50 × 128 or 12801 = (50 << 8) | 1, the same value ContributionCardLayout6 uses
    // for each tab.
    nodes[2] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodes[3] = com.google.android.libraries.curvular.v.l(new bx(this, 0));
    // Height 4: 512 = 4 × 128 and 1025 = (4 << 8) | 1.
    com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    nodes[4] = cm.a(SlidingTabViewProperty.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v indicatorColor = com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_googblue);
    nodes[5] = cm.a(SlidingTabViewProperty.SELECTED_INDICATOR_COLOR, indicatorColor,
        com.google.android.libraries.curvular.a_2.e);
    // The cast to ContributionGroupModel below needs the type from b() to yield that model, or it
    // throws ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SlidingTabView> viewClass = SlidingTabView.class;
    // getSlidingTabPosition() is evaluated once, here in a().
    Float tabPosition = ((ContributionGroupModel) u_3).getSlidingTabPosition();
    nodes[6] = cm.a(SlidingTabViewProperty.SLIDING_TAB_POSITION, tabPosition,
        com.google.android.libraries.curvular.a_2.e);
    // Returns an f_2 node for SlidingTabView.class, not a v.z wrapper.
    return new com.google.android.libraries.curvular.f.f_2(viewClass, nodes);
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by binder) {
    // Only viewModel is used, and a value of any other type makes this cast throw
    // ClassCastException.
    ContributionGroupModel groupModel = (ContributionGroupModel) viewModel;
    // A new ContributionCardLayout6 is created per call and paired with getTabs().
    binder.a(new ContributionCardLayout6(), groupModel.getTabs());
  }
}
