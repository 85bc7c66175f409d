/*
 * Builds the picker's model by wrapping each LocationSharer in a PersonItemViewModel, in iteration
 * order, with one clock, Resources and formatter shared by all items.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.viewmodels;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.personpicker.api.PersonPickerViewModel;
import com.google.android.apps.gmm.locationsharing.ui.text.TimeAgoFormatter;
import com.google.android.libraries.d.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for the person list view.
 */
public final class PersonList implements PersonPickerViewModel {
  /**
   * getPeople returns this same list rather than a copy, so changes made to it are visible through
   * both.
   */
  public final List<PersonItemViewModel> people = new ArrayList<>();

  public PersonList(
      Iterable<LocationSharer> people, a_2 clock, Resources resources, TimeAgoFormatter
      ageFormatter) {
    // An empty iterable gives an empty list. The items' listeners are left unset for the caller to
    // assign.
    for (LocationSharer person : people) {
      PersonItemViewModel personItem =
          new PersonItemViewModel(person, resources, clock, ageFormatter);
      this.people.add(personItem);
    }
  }

  @Override
  public List<? extends PlaceCardModel> getPeople() {
    return this.people;
  }
}
