/*
 * Error card contract: adds a header, a click handler, a layout item and logging params to the
 * shared label and provider credit.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.dk;

/**
 * Reservation error view model.
 */
public interface ReservationErrorModel extends ReservationHeaderModel {
  ReservationTextModel getHeader();

  dk getOnClick();

  ViewHolderItem getLayout();

  Ue3LoggingParams getLoggingParams();
}
