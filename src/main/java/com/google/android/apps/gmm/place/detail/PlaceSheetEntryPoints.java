/*
 * Gives the dependency graph an object whose construction requests the explore fragment binder,
 * the place actions and summary headline presenters, the PlaceQaSummaryCardFactory and a place
 * type checker. The first four arrive as Lazy handles, so requesting them builds none of those
 * objects.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.place.action.PlaceActionsPresenter;
import com.google.android.apps.gmm.place.explore.ExploreFragmentBinder;
import com.google.android.apps.gmm.place.placeqa.PlaceQaSummaryCardFactory;
import com.google.android.apps.gmm.place.placeqa.common.PlaceTypeChecker;
import com.google.android.apps.gmm.place.summaryheadline.SummaryHeadlinePresenter;
import dagger.Lazy;

/**
 * Takes entry point dependencies by injection; keeps none of them.
 */
public final class PlaceSheetEntryPoints {

  @f.b.a_2
  public PlaceSheetEntryPoints(
      Lazy<ExploreFragmentBinder> exploreFragmentProvider,
      Lazy<PlaceActionsPresenter> actionProvider,
      Lazy<SummaryHeadlinePresenter> summaryHeadlineProvider,
      Lazy<PlaceQaSummaryCardFactory> placeQaProvider,
      PlaceTypeChecker placeTypeChecker) {}
}
