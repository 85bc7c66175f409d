package com.google.android.apps.gmm.place.personal.contacts.api;

import com.google.android.apps.gmm.base.cardmodel.ActionRowBase;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;

/**
 * View model for Item row in CardView.
 */
public interface ContactItem extends ActionRowBase {
  /**
   * Returns the name of the contact.
   */
  String getName();

  /**
   * Returns the type of the contacts address (e.g. "work", "home").
   */
  String getAddressType();

  /**
   * Returns the avatar image of the contact.
   */
  ImageModel getAvatar();

  /**
   * @return The model describing the overflow menu on card.
   */
  OverflowMenu2 getOverflowMenu();

}
