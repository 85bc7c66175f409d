package com.google.android.apps.gmm.car.routeselect;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.v;

/** View model for a callout item. */
public interface CalloutViewModel extends di {

  /**
   * Icon styled from the route's delay category. Relative-time callouts pass no category.
   */
  v getIcon();

  /** Formatted travel time of the route. */
  @f.a.a_2
  CharSequence getText();

  /**
   * Null whenever isValid() is false, as are the text and the via-roads label.
   */
  @f.a.a_2
  CharSequence getContentDescription();

  /** Via-roads label of the route, if any. */
  @f.a.a_2
  CharSequence getViaRoadsText();

  /** True if this callout's index is within the route count. */
  Boolean isValid();

  /** Alphabetic label for this callout. */
  CharSequence getAlphabeticLabel();

  /** True if this callout corresponds to the first route. */
  Boolean isFirst();

  Boolean isLast();

  /**
   * True if this callout's index matches the model's current index.
   */
  Boolean isSelectedRoute();

  /** True if this callout is selectable. */
  Boolean isSelectable();

  /**
   * True when traffic display is enabled on the car API.
   */
  Boolean isTrafficVisible();

  /** Invoked to move this callout's route up. */
  dk onMoveUp();

  /** Invoked to move this callout's route down. */
  dk onMoveDown();

  /** True if there is via-roads text. */
  Boolean hasViaRoadsText();

  Boolean isMoveUpEnabled();

  Boolean isMoveDownEnabled();

  /** Whether or not the currently selected route is reorderable. */
  Boolean isSelectedAndReorderable();

  /** True if this is the first callout and it is pinned. */
  Boolean isFirstAndPinned();

  /** Whether this callout's route is reorderable. */
  Boolean isReorderable();
}
