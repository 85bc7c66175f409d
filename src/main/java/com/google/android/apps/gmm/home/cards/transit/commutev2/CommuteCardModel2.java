package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * View model used by {@link CommuteStationRowBinder}.
 */
public interface CommuteCardModel2 extends ViewModel {

  /**
   * Returns the card title.
   */
  String getTitle();

  /**
   * Whether the separator next to the title is visible.
   */
  Boolean isDismissible();

  /**
   * Returns the {@link Ue3LoggingParams} that should be applied to the row view
   * for logging.
   */
  Ue3LoggingParams getUe3Params();

  /**
   * Returns the list of {@link CommuteCardData}.
   */
  List<CommuteCardData> getStations();
}
