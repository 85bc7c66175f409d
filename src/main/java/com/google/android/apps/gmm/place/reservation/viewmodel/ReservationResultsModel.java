/*
 * Results card contract that adds a header, a click handler, a note, an extended action item and
 * logging params to the header model.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.dk;

/**
 * Reservation results view model.
 */
public interface ReservationResultsModel extends ReservationHeaderModel {
  ReservationTextModel getHeader();

  dk getOnClick();

  String getNote();

  ExtendedItem getAction();

  Ue3LoggingParams getLoggingParams();
}
