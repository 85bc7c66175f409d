/*
 * Represents one returned slot in the results list, labelled with the slot's time of day. Clicking
 * it saves the current picker choice for the place and opens a follow-up fragment with the slot
 * and its tips. Slots without a parseable time show "-" and are disabled.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import android.text.format.DateUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.place.reservation.confirmation.ReservationInfoFragment;
import com.google.android.apps.gmm.place.reservation.state.ReservationInfo;
import com.google.android.apps.gmm.place.reservation.util.ReservationUtils;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.ResponseHeader2;
import com.google.maps.fuel.alz;

import java.util.Date;
import java.util.List;

/**
 * Reservation slot view model.
 */
final class ReservationTimeSlot implements IndexedItem {

  public ReservationTimeSlot(
      ReservationController controller, ResponseHeader2 reservationProto, List tips) {
    this.controller = controller;
    this.reservationProto = reservationProto;
    this.tips = tips;
    // A null proto or an unparseable message_ gives no date, which leads to the disabled case
    // below.
    Date date = reservationProto != null
        ? ReservationUtils.parseDate(reservationProto.message_)
        : null;
    if (date != null) {
      hasTime = true;
      timeLabel = DateUtils.formatDateTime(controller.activity, date.getTime(),
          android.text.format.DateUtils.FORMAT_SHOW_TIME);
    } else {
      hasTime = false;
      timeLabel = "-";
    }
  }

  @Override
  public dk onClick() {
    // The saved date is the picker's selected date, not this slot's time, so the next load of this
    // place seeds the pickers with the user's choice.
    ReservationInfo info = new ReservationInfo(
        controller.placeDetails.getDetails().placeId, controller.dateTimeModel.getSelectedDate(),
        controller.partySizeModel.getPartySizeIndex());
    controller.reservationStore
        .get()
        .getStore()
        .put(info);
    // Without a login, ReservationFragment is shown; logged-in users get ReservationInfoFragment.
    // Both receive the place, slot proto and tips.
    if (!controller.loginProvider.get().isLoggedIn()) {
      BaseFragment fragment = ReservationFragment.newInstance(controller.uiEventBus,
          controller.placeDetails, reservationProto, tips);
      controller.activity.showFragment(fragment, fragment.getDisplayMode());
    } else {
      ReservationInfoFragment fragment = ReservationInfoFragment
          .newInstance(controller.uiEventBus, controller.placeDetails, reservationProto, tips);
      controller.activity.showFragment(fragment, fragment.getDisplayMode());
    }
    return dk.a;
  }

  @Override
  public Boolean isEnabled() {
    return hasTime;
  }

  @Override
  public CharSequence getLabel() {
    return timeLabel;
  }

  @Override
  public Ue3LoggingParams getAction() {
    // All slots share the controller's date logging params.
    return controller.dateLoggingParams;
  }

  private final ReservationController controller;
  private final String timeLabel;
  private final ResponseHeader2 reservationProto;
  private final boolean hasTime;
  private final List<alz> tips;
}
