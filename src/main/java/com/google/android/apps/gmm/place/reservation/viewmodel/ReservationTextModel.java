package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * View model for reservation text detail.
 */
public interface ReservationTextModel extends di {
  /**
   * Label and value together form one text detail.
   */
  String getLabel();

  String getValue();
}
