/*
 * Shows a confirmation dialog before a reservation card is dismissed, choosing calendar-event or
 * reservation wording for its title and message from the reservation's variant. The positive
 * button hands over to ConfirmDismissListener and the negative one to CancelDismissListener, both
 * bound to the same card, so a request is only sent after the user confirms.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.au.proto.PluralTags;

final class DismissDialogClickListener implements View.OnClickListener {
  private final ReservationItem card;

  DismissDialogClickListener(ReservationItem reservationItem) {
    this.card = reservationItem;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    String str;
    String str2;
    ReservationItem reservationItem = this.card;
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
        reservationItem.activity);
    int tag = PluralTags.tagFromIndex(reservationItem.reservation.valueCase);
    // A tag of 0 throws, so any reservation reaching this dialog must map to a non-zero tag.
    if (tag == 0) {
      throw new NullPointerException();
    }
    // Only tag 9 (tag - 1 == 8) gets the calendar-event title; every other non-zero tag falls to
    // the reservation title.
    switch (tag - 1) {
      case 8:
        str = reservationItem.activity.getString(
            R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_DIALOG_TITLE);
        break;
      default:
        str = reservationItem.activity.getString(
            R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_DIALOG_TITLE);
        break;
    }
    String str3 = str;
    android.app.AlertDialog.Builder title = builder.setTitle(str3);
    // The tag is looked up again for the message with the same rule, so title and message always
    // use the same wording family.
    int tag2 = PluralTags.tagFromIndex(reservationItem.reservation.valueCase);
    if (tag2 == 0) {
      throw new NullPointerException();
    }
    switch (tag2 - 1) {
      case 8:
        str2 = reservationItem.activity.getString(
            R.string.PERSONAL_INTELLIGENCE_DISMISS_CALENDAR_EVENT_DIALOG_INFO);
        break;
      default:
        str2 = reservationItem.activity.getString(
            R.string.PERSONAL_INTELLIGENCE_DISMISS_RESERVATION_DIALOG_INFO);
        break;
    }
    title
        .setMessage(str2)
        .setPositiveButton(
            R.string.PERSONAL_INTELLIGENCE_DISMISS_TEXT,
            new ConfirmDismissListener(reservationItem))
        .setNegativeButton(R.string.CANCEL_BUTTON, new CancelDismissListener(reservationItem))
        .show();
  }
}
