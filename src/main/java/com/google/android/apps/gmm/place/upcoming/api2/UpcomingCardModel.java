/*
 * Declares what the card layout reads from its view model: the shown items, whether more remain,
 * the header and footer text, the action that loads the rest, and the logging params for the card
 * and its footer.
 */
package com.google.android.apps.gmm.place.upcoming.api2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Model for the upcoming events information on the place card.
 */
public interface UpcomingCardModel extends ViewModel {
  Boolean hasItems();

  List<UpcomingEventItemModel> getItems();

  Boolean hasMoreItems();

  String getMoreEventsText();

  String getTitle();

  ActionResult loadItems();

  Ue3LoggingParams getUe3Params();

  Ue3LoggingParams getDefaultUe3Params();
}
