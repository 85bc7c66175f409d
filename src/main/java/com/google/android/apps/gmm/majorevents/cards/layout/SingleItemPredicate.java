/*
 * Supplies the Boolean that MajorEventCardsLayout's IfThenElseProperty nodes use to switch between
 * the scrolling row and the single-item frame, by passing the bound card to isSingleViewModel.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class SingleItemPredicate implements ValueProvider {

  public static final ValueProvider INSTANCE = new SingleItemPredicate();

  private SingleItemPredicate() {

  }

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    return MajorEventCardsLayout.isSingleViewModel((MajorEventCard) viewModel);
  }

}
