/*
 * Contract the reservation form binds to, implemented by ReservationController: results list, both
 * pickers with click handlers, provider credit, form and loading visibility, error state and
 * logging params.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemSource;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Reservation view model.
 */
public interface ReservationBaseModel extends di {
  ItemSource getItemList();

  DateTimeModel getDateTimeModel();

  dk getDateClick();

  PartySizeModel getPartySizeModel();

  dk getPartySizeClick();

  CharSequence getPoweredBy();

  Integer getFormVisibility();

  Integer getLoadingVisibility();

  Boolean hasError();

  CharSequence getErrorMessage();

  Ue3LoggingParams getDateMarker();
}
