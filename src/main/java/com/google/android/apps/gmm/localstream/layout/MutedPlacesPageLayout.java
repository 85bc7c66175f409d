/*
 * Shows the muted-places page: a google_white node with the muted-places description text above a
 * recycler view, plus a binding method that fills the list from a ListModel. For each
 * MutedPlaceCard it adds a DefaultDividerLayout bound to by.a, followed by a CardBinder bound to
 * the card. As a result, every card, the first included, is preceded by a divider.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.ListModel;
import com.google.android.apps.gmm.localstream.model.MutedPlaceCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

public class MutedPlacesPageLayout extends bs {

  public MutedPlacesPageLayout() {
    super();
  }

  @Override
  protected final h_2 a() {
    return v.j(
        v.B(-1),
        v.r(-1),
        v.a(b_2.a(R.color.google_white)),
        v.J(1),
        v.u(HeaderBinder.cardBackground),
        v.z(
            v.B(-1),
            v.r(-2),
            v.u(ModSpacing.standardPadding()),
            v.p(ModSpacing.standardPadding()),
            v.t(StreamCardUtils.getInnerPaddingDimension()),
            v.q(StreamCardUtils.getInnerPaddingDimension()),
            v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
            v.c(b_2.a(R.color.mod_grey650)),
            v.X(5),
            v.W(R.string.LOCAL_STREAM_FOLLOW_MANAGEMENT_MUTED_PLACES_PAGE_DESCRIPTION_TEXT)),
        GmmRecyclerView.createView(new bx(this, 0)));
  }

  @Override
  protected final void a(int index, di viewModel, Context context, by bindingContext) {
    // An empty list adds nothing. A viewModel that is not a ListModel fails the cast with
    // ClassCastException.
    for (MutedPlaceCard mutedItem : ((ListModel) viewModel).getItems()) {
      DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
      // by.a is checked on every pass; if it is null, the first pass throws before anything is
      // added.
      di dividerModel = by.a;
      if (dividerModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.b.add(v.a(dividerLayout, dividerModel));
      CardBinder cardBinder = new CardBinder();
      // A null card throws only after its own divider and the entries for earlier cards are
      // already in bindingContext.b, and those stay added.
      if (mutedItem == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.b.add(v.a(cardBinder, mutedItem));
    }
  }
}
