package com.google.android.apps.gmm.car.navigation.guidednav.destinationlist;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * A row of the destination list.
 */
public interface DestinationListViewModel extends ViewModel {

  /** True iff the action frame is visible. */
  Boolean isActionVisible();

  /**
   * The event handler for the click on the row.
   */
  dk onAction();

  /**
   * The UE3 logging parameters for this row.
   */
  Ue3LoggingParams getUe3Params();

  /** The title string. */
  CharSequence getTitle();

  /** The subtitle string. */
  CharSequence getSubtitle();

  /** The text shown in the round badge. */
  CharSequence getBadgeText();
}
