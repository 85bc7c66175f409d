/*
 * Turns distances and durations into display strings for result cards, using the presenter's
 * distance formatter and its renderer context's resources.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.maps.routing2.DistanceUnit;

final class DetailsTextFormatter implements RouteTextFormatter {
  private final SearchResultsPresenter presenter;

  @Override
  public final String getFormattedString(int paramInt, DistanceUnit paramDistanceUnit)
  {
      RoundedDistance2 roundedDistance2 = this.presenter.formatter.roundDistance(paramInt, paramDistanceUnit, true);

      String localResources = null;
      if (roundedDistance2 != null) {
          localResources = this.presenter.formatter.formatRounded(roundedDistance2, true, null, null).toString();
      }
      // When roundDistance returns null, the result is the empty string instead of null.
      if (localResources == null) {
          localResources = "";
      }
      return localResources;
  }

  @Override
  public final String getString(int paramInt)
  {
      // The int is taken as a duration and formatted with DayCodes.DAY_2, and the spanned result
      // is flattened to plain text.
      return TimeFormatter.formatDurationSpanned(
              this.presenter.renderer.context.getResources(), paramInt,
              DayCodes.DAY_2).toString();
  }

  DetailsTextFormatter(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
