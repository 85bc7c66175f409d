/*
 * Predicate over recipient strings that rejects null and otherwise defers to the JourneySharer's
 * isAllowedRecipient; the model hands out a new instance from getRecipientPhoneFilter.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.common.a.bi;

final class RecipientPhoneFilter implements bi {
  private final JourneySharingPickerModel model;

  RecipientPhoneFilter(JourneySharingPickerModel model) {
    this.model = model;
  }

  @Override
  public final boolean a(Object object) {
    JourneySharingPickerModel journeySharingPickerModel = this.model;
    String recipient = (String) object;
    if (recipient == null) return false;
    return journeySharingPickerModel.sharer.isAllowedRecipient(recipient);
  }
}
