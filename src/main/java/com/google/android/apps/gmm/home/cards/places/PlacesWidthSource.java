/*
 * Adapts computeWidth to the ValueProvider interface so layouts can resolve the places card width
 * per context; one shared instance serves all callers and ignores the root view model.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PlacesWidthSource implements ValueProvider {

  public static final ValueProvider instance = new PlacesWidthSource();

  private PlacesWidthSource() {}

  @Override
  public final Object resolve(ViewModel root, Context c) {
    return PlacesCardViewBinder.computeWidth(c);
  }
}
