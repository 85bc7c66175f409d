/*
 * Lays out the follow-management page as a recycler view with the stream-card inner padding on
 * both sides, and binds each LocalStreamCard into it. The binding method turns one card into a
 * section header, then one FollowedPlaceItemLayout per item, then a full LocalStreamCardLayout, in
 * that order, with the last added only when the card is expanded.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

public class FollowManagementPageLayout extends bs {

  public FollowManagementPageLayout() {
    super();
  }

  @Override
  protected final h_2 a() {
    return v.j(
        v.B(-1),
        v.r(-2),
        v.J(1),
        GmmRecyclerView.createView(
            new bx(this, 0),
            v.B(-1),
            v.r(-2),
            v.t(StreamCardUtils.getInnerPaddingDimension()),
            v.q(StreamCardUtils.getInnerPaddingDimension())));
  }

  @Override
  protected final void a(int index, di viewModel, Context context,
      by bindingContext) {
    // A viewModel that is not a LocalStreamCard fails here with ClassCastException. A null one
    // passes the cast and is rejected by the check below before anything is added to
    // bindingContext.b.
    LocalStreamCard card = (LocalStreamCard) viewModel;
    SectionHeaderLayout headerLayout = new SectionHeaderLayout();
    if (card == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindingContext.b.add(v.a(headerLayout, card));
    bindingContext.a(new FollowedPlaceItemLayout(), card.getItems());
    if (card.isExpanded()) {
      LocalStreamCardLayout expandedLayout = new LocalStreamCardLayout();
      if (card == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.b.add(v.a(expandedLayout, card));
    }
  }
}
