/*
 * Wraps MajorEventCardLayout2.createCardStyle as a ValueProvider so the card background is
 * computed from the bound view model.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class MajorEventCardStyleProvider implements ValueProvider {
  /**
   * Stateless, so one shared instance serves every card.
   */
  public static final ValueProvider INSTANCE = new MajorEventCardStyleProvider();

  private MajorEventCardStyleProvider() {
  }

  @Override
  public final Object resolve(ViewModel model, Context context) {
    // The cast assumes the resolved model is a CardDetails.
    return MajorEventCardLayout2.createCardStyle((CardDetails) model);
  }
}
