package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * View model for reservation label.
 */
public interface ReservationLabelModel extends di {
  /**
   * Name shown by the label; the header model returns it through getLabel.
   */
  String getName();
}
