package com.google.android.apps.gmm.place.personal.contacts.api;

import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * View model for contacts card.
 */
public interface ContactsCard extends ViewModel {

  /**
   * @return list of models for items to show on card.
   */
  @f.a.a_2
  List<ContactItem> getContacts();

  /**
   * @return A string to display as the title.
   */
  CharSequence getTitle();

  /**
   * @return A string to display as the subtitle.
   */
  CharSequence getSubtitle();

  /**
   * @return The model describing the overflow menu on card.
   */
  OverflowMenu2 getOverflowMenu();

}
