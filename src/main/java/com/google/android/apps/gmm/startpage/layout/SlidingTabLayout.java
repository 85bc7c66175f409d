/*
 * Builds a SlidingTabView node from seven nodes: a height of -1, a 50 dp dimension, logging, a bx
 * for this layout, and the selected-indicator height, colour and tab position as sliding-tab
 * attributes. The logging params and the tab position are read from the SlidingTabViewModel in u_3
 * when a() runs. When a model is bound, the binding context receives a spacer, then the header
 * layouts for the model's tabs, then a second spacer, in that order.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.widgets.logging.LoggingProperties;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabAttribute;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.SlidingTabView;
import com.google.android.apps.gmm.startpage.viewmodel.SlidingTabViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout class for sliding tabs.
 */
public class SlidingTabLayout extends bs {
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are encoded as (dp << 8) | 1 for whole dp values, else in 1/128 dp with flag 0x11.
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
    nodes[0] = v.B(Integer.valueOf(-1));
    // 50 dp gives 50 × 256 + 1 = 12801, or 50 × 128 = 6400 in the other form.
    nodes[1] = v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12801));
    // u_3 is filled from the raw class of b()'s type if it is still null; the cast to
    // SlidingTabViewModel needs it to be that model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging uses the model's own params with the aq.ZM value.
    nodes[2] = LoggingProperties.withLogging(((SlidingTabViewModel) u_3).getLoggingParams(),
        com.google.common.logging.aq.ZM);
    nodes[3] = v.l(new bx(this, 0));
    // 2 dp gives 2 × 256 + 1 = 513, or 2 × 128 = 256 in the other form.
    com.google.android.libraries.curvular.j.a_2 indicatorHeight = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 513);
    nodes[4] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_HEIGHT, indicatorHeight,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v indicatorColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_greywhite1000);
    nodes[5] = cm.a(SlidingTabAttribute.SELECTED_INDICATOR_COLOR, indicatorColor,
        com.google.android.libraries.curvular.a_2.e);
    // This repeats the earlier check and does nothing once u_3 is set, so the tab position comes
    // from the same model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<SlidingTabView> viewClass = SlidingTabView.class;
    // The position is a Float read while a() runs and stored in the SLIDING_TAB_POSITION
    // attribute.
    Float tabPosition = ((SlidingTabViewModel) u_3).getTabPosition();
    nodes[6] = cm.a(SlidingTabAttribute.SLIDING_TAB_POSITION, tabPosition,
        com.google.android.libraries.curvular.a_2.e);
    return new com.google.android.libraries.curvular.f.f_2(viewClass, nodes);
  }

  @Override
  protected final void a(int page, di viewModel, Context context, by bindingContext) {
    SlidingTabViewModel stream = (SlidingTabViewModel) viewModel;
    StartPageSpacerLayout spacerLayout = new StartPageSpacerLayout();
    // A null model is rejected before v.a pairs it with the spacer, with a message that names the
    // cause.
    if (stream == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    ca boundSpacer = v.a(spacerLayout, stream);
    bindingContext.b.add(boundSpacer);
    // The headers come between the two spacers, one StartPageHeaderLayout2 for the tabs list, so
    // reordering these calls changes the order in bindingContext.
    bindingContext.a(
        new StartPageHeaderLayout2(), stream.getTabs());
    StartPageSpacerLayout secondSpacerLayout = new StartPageSpacerLayout();
    if (stream == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // The second spacer is bound to the same model as the first and added after the headers.
    ca boundSecondSpacer = v.a(secondSpacerLayout, stream);
    bindingContext.b.add(boundSecondSpacer);
  }
}
