/*
 * Lays out an aggregate-ratings card and binds its rows. a() returns the static layout, which
 * carries the AGGREGATE_RATINGS_HEADER string in the subhead style with PrimaryTypeface. The bind
 * method hands the model's ratings to DividerBinder. Each rating is drawn by a RatingSummaryLayout
 * whose form depends on whether the list holds exactly one rating.
 */
package com.google.android.apps.gmm.gsashared.module.aggregateratings.layout;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.text2.PrimaryTypeface;
import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerBinder;
import com.google.android.apps.gmm.gsashared.common.views.dividers.DividerDecoration;
import com.google.android.apps.gmm.gsashared.module.aggregateratings.R$string;
import com.google.android.apps.gmm.gsashared.module.aggregateratings.api.AggregateRatingsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

public class AggregateRatingsLayout extends bs {
  @Override
  protected final h_2 a() {
    return v.j(v.u(ShapeDimensions.mediumCornerRadius()),
            v.p(ShapeDimensions.mediumCornerRadius()),
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)), v.J(Integer.valueOf(1)),
            v.z(v.t(ShapeDimensions.quadCornerRadii()),
            v.e(ShapeDimensions.quadCornerRadii()),
            v.W(Integer.valueOf(R$string.AGGREGATE_RATINGS_HEADER)),
            v.Y(Integer.valueOf(R.style.quantum_text_subhead_black)),
            v.a(PrimaryTypeface.instance),
            v.X(Integer.valueOf(5))),
        v.j(v.t(ShapeDimensions.quadCornerRadii()),
            v.q(ShapeDimensions.quadCornerRadii()),
            v.l(new bx(this, 0))));
      }

  @Override
  protected final void a(int position, di data, Context context,
                                                 by bindingContext) {
    // The cast throws ClassCastException if the bound data is not an AggregateRatingsModel.
    AggregateRatingsModel masterList = (AggregateRatingsModel) data;
    // Only a list of exactly one rating switches rows to the combined single-item form; an empty
    // list, or one of three ratings, gives false.
    boolean singleItem = masterList.getRatings().size() == 1;

    // One RatingSummaryLayout instance serves every row of this bind, with a DividerDecoration
    // between rows.
    DividerBinder.bindWithDividers(bindingContext, masterList.getRatings(), new RatingSummaryLayout(singleItem),
        new DividerDecoration());
  }
}
