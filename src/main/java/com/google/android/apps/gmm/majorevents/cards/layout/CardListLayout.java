/*
 * Lays out a CardList model. a() returns the container node built from four attributes, one of
 * them a bx made from this layout with index 0. The binding method then copies every card of the
 * CardList into bindingContext.b in iteration order.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardList;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;

/**
 * Lays out the items of a card list.
 */
public class CardListLayout extends bs {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return com.google.android.libraries.curvular.v.j(
      com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
      com.google.android.libraries.curvular.v.l(new bx(this, 0)),
      com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
      com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)));
  }

  @Override
  protected final void a(
    int listPosition, di data, Context context, by bindingContext) {
    // The data must be a CardList, as ViewModelTypeResolverImpl maps this layout to CardList, and
    // any other type fails the cast.
    for (ca item : ((CardList) data).getCards()) {
      // A null card stops binding with NullPointerException, and the cards before it stay in
      // bindingContext.b.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null item provided"));
      }
      bindingContext.b.add(item);
    }
  }
}
