/*
 * Creates PlaceListItems for one place, together with seven caller-chosen flags. The four injected
 * providers are checked for null once, at construction. Each create call then resolves the
 * Activity and Clock providers, while the TimeAgoFormatter and PersonalPlaceCollection providers
 * are handed over unresolved. A null input fails at once with a NullPointerException that carries
 * a numeric argument index.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.place.actions2.TimeAgoFormatter;
import com.google.android.libraries.time.Clock;
import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceSheetEntryFactory {

  private final Provider<Activity> activity;
  private final Provider<Clock> dialog;
  private final Provider<TimeAgoFormatter> place;
  private final Provider<PersonalPlaceCollection> personalPlace;

  @Inject
  public PlaceSheetEntryFactory(
      Provider<Activity> activity,
      Provider<Clock> dialog,
      Provider<TimeAgoFormatter> place,
      Provider<PersonalPlaceCollection> personalPlace) {

    this.activity = checkNotNull(activity, 1);
    this.dialog = checkNotNull(dialog, 2);
    this.place = checkNotNull(place, 3);
    this.personalPlace = checkNotNull(personalPlace, 4);
  }

  /**
   * The place is checked under index 5. The resolved Activity and Clock reuse indexes 1 and 2, the
   * same numbers the constructor uses for their providers. The seven booleans are forwarded in
   * order without any checks.
   */
  public PlaceListItems create(
      Place place,
      boolean firstOption,
      boolean secondOption,
      boolean thirdOption,
      boolean fourthOption,
      boolean fifthOption,
      boolean sixthOption,
      boolean seventhOption) {
    return new PlaceListItems(
        checkNotNull(this.activity.get(), 1),
        checkNotNull(this.dialog.get(), 2),
        this.place,
        this.personalPlace,
        checkNotNull(place, 5),
        firstOption,
        secondOption,
        thirdOption,
        fourthOption,
        fifthOption,
        sixthOption,
        seventhOption);
  }

  /**
   * Returns the reference unchanged, so it can wrap an argument inline. The index goes only into
   * the exception message.
   */
  private static <T> T checkNotNull(
      T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }

}
