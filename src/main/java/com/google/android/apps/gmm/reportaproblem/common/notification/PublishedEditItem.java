/*
 * Gives a view the data for one published place edit: the place's id and name, timestamp text, an
 * optional title, an edit summary and a card model, plus one pair of getters for each of seven
 * fields.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import javax.annotation.Nullable;

/** A published edit of a place: what was changed and the status of each field. */
public interface PublishedEditItem extends ViewModel {
  String getPlaceId();

  String getPlaceName();

  String getTimestampText();

  Boolean isRemovalRequested();

  @Nullable String getTitle();

  Boolean hasEdits();

  String getEditSummary();

  DefaultInstanceHolder getCardModel();

  /**
   * Each field's pair, this one and the six below, reports whether a status is shown for it and
   * whether it was edited.
   */
  Boolean hasNameStatus();

  Boolean isNameEdited();

  Boolean hasAddressStatus();

  Boolean isAddressEdited();

  Boolean hasPhoneStatus();

  Boolean isPhoneEdited();

  Boolean hasWebsiteStatus();

  Boolean isWebsiteEdited();

  Boolean hasCategoryStatus();

  Boolean isCategoryEdited();

  Boolean hasHoursStatus();

  Boolean isHoursEdited();

  Boolean hasLocationStatus();

  Boolean isLocationEdited();
}

