/*
 * Lays out the place's "saved in your lists" card: a header styled as subhead text from
 * SAVED_IN_YOUR_LISTS, above a group whose content is supplied through a bx built from this
 * layout. The second a override fills that content from a ConstellationListModel, adding one
 * ConstellationItemLayout per item and then a padding layout and a divider, in that order.
 */
package com.google.android.apps.gmm.place.personal.constellations.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

/**
 * Defines the layout that lists the constellations a place is saved in.
 */
public class ConstellationLayout extends bs {
  /**
   * Returns a single root node whose first child is the styled header and whose second child is
   * the group that receives the item rows.
   */
  @Override
  protected final h_2 a() {
    return
        v.j(
            v.J(Integer.valueOf(1)),
            v.B(Integer.valueOf(-2)),
            v.r(Integer.valueOf(-2)),
            v.t(Integer.valueOf(1)),
            v.a(
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000)),
            v.z(
                // 16dp
                v.u(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(16.0) ? (com.google.common.o.a_2.a(
                        2048.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 4097)),
                // 12dp
                v.p(new com.google.android.libraries.curvular.j.a_2(
                    !com.google.common.o.a_2.a(12.0) ? (com.google.common.o.a_2.a(
                        1536.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 3073)),
                v.t(Dimensions.defaultPaddings()),
                v.q(Dimensions.defaultPaddings()),
                v.c(
                    com.google.android.libraries.curvular.j.b_2.d(R.string.SAVED_IN_YOUR_LISTS)),
                v.B(Integer.valueOf(-2)),
                Typography.subheadStyle(),
                v.a(
                    Typography.mediumTypeface)),
            v.q(
                v.B(Integer.valueOf(-2)),
                v.j(
                    v.B(Integer.valueOf(-2)),
                    v.r(Integer.valueOf(-2)),
                    v.J(Integer.valueOf(1)),
                    v.l(new bx(this, 0)))));
    }

  /**
   * Appends child layouts to b. The items go through b.a with one ConstellationItemLayout, and the
   * padding and divider are then each added to b.b, bound to the whole list model.
   */
  @Override
  protected final void a(int i, di model, Context context, by b) {
    // The cast expects a ConstellationListModel, which is the type the resolver maps to this
    // layout. Any other di type throws ClassCastException here.
    ConstellationListModel viewModel = (ConstellationListModel) model;
    b.a(new ConstellationItemLayout(), viewModel.getItems());
    ConstellationPaddingLayout constellationPaddingLayout = new ConstellationPaddingLayout();
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // The padding and the divider reuse the list model as their binding model, although the
    // padding layout reads nothing from it.
    b.b.add(v.a(constellationPaddingLayout, viewModel));
    DefaultDividerLayout defaultDividerLayout = new DefaultDividerLayout();
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    b.b.add(v.a(defaultDividerLayout, viewModel));
  }
}
