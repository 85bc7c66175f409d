package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.common.base.Predicate;

/**
 * Predicate that asks the presenter's list model whether a place is included.
 */
final class ConstellationPlaceFilter implements Predicate<MyMapsFeature> {

  /**
   * The presenter for this filter.
   */
  private final ConstellationDetailsPresenter parent;

  /**
   * Keeps a reference to the presenter rather than a snapshot, so each call sees its current list
   * model.
   */
  ConstellationPlaceFilter(ConstellationDetailsPresenter parent) {
    this.parent = parent;
  }

  @Override
  public final boolean apply(MyMapsFeature feat) {
    // Visibility is read at call time, so results change as the list model changes.
    return parent.placeListModel.isVisible(feat);
  }
}
