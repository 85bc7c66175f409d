package com.google.android.apps.gmm.locationsharing.personpicker.viewmodels;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

/**
 * An interface exposing methods for actions that can be performed by the users on the
 * person picker dialog.
 */
public interface PersonPickerListener {

  void onHidePerson(PersonId person);

  /**
   * Same as onHidePerson, but also passes the nickname shown in the menu item.
   */
  void onHidePersonWithName(String name, PersonId person);
}
