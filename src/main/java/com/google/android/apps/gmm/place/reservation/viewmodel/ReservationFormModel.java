/*
 * Form card contract built on the header model: header and subtitle, a slot list, flags for
 * showing actions and info, four positioned action items, primary and secondary clicks, and
 * logging params.
 */
package com.google.android.apps.gmm.place.reservation.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.libraries.curvular.dk;

/**
 * Reservation form view model.
 */
public interface ReservationFormModel extends ReservationHeaderModel {
  ReservationTextModel getHeader();

  CharSequence getSubtitle();

  ViewHolderItem getSlotList();

  Boolean isActionShown();

  Boolean isInfoShown();

  ActionItemModel getTopAction();

  ActionItemModel getBottomAction();

  ActionItemModel getLeftAction();

  ActionItemModel getRightAction();

  dk getOnPrimaryClick();

  dk getOnSecondaryClick();

  Ue3LoggingParams getLoggingParams();
}
