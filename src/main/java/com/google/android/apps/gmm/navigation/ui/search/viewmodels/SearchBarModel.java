/*
 * Declares what the search bar layout reads: a nullable turn icon, lane view and title, four
 * Boolean flags, and the style resolver SearchBarViewModelBinder uses for the step cue.
 */
package com.google.android.apps.gmm.navigation.ui.search.viewmodels;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LaneView;
import com.google.android.libraries.curvular.di;

import javax.annotation.Nullable;

public interface SearchBarModel extends di {
  @Nullable TurnIcon getDirections();

  @Nullable LaneView getManeuverView();

  @Nullable CharSequence getTitle();

  Boolean isVisible();

  Boolean isEnabled();

  Boolean isExpanded();

  /**
   * Passed as the last flag to resolveDrawable by the bar's binder.
   */
  Boolean isTwoLines();

  StyleResolver getStepCue();
}
