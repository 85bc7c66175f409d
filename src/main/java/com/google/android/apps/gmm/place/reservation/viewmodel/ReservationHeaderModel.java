/*
 * Shared header parts of the error, form and results cards: a label and provider credit.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * Reservation header view model.
 */
public interface ReservationHeaderModel extends di {
  ReservationLabelModel getLabel();

  CharSequence getPoweredByText();
}
