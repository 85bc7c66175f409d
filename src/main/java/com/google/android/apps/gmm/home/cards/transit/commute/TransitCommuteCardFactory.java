/*
 * Holds the four injected providers a commute card needs, with each one null-checked once in the
 * constructor. The fields are public because the card provider reads them directly and builds each
 * card itself, checking each value again with the same indexed helper.
 */
package com.google.android.apps.gmm.home.cards.transit.commute;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.home.cards.util.icons.IconMapper;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TransitCommuteCardFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<Lazy<DirectionsApi>> directionsApiProvider;
  public final Provider<TimeAgoFormatter> formatterProvider;
  public final Provider<IconMapper> iconMapperProvider;

  @Inject
  public TransitCommuteCardFactory(
      Provider<Activity> p1,
      Provider<Lazy<DirectionsApi>> p2,
      Provider<TimeAgoFormatter> p3,
      Provider<IconMapper> p4) {
    this.activityProvider = checkNotNull(p1, 1);
    this.directionsApiProvider = checkNotNull(p2, 2);
    this.formatterProvider = checkNotNull(p3, 3);
    this.iconMapperProvider = checkNotNull(p4, 4);
  }

  /**
   * Returns the reference unchanged, or throws a NullPointerException whose message gives the
   * argument's position; the card provider uses positions 1 to 5, with 5 for the place. The
   * StringBuilder capacity only presizes the buffer for the message.
   */
  static <T> T checkNotNull(T reference, int index) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return reference;
  }
}
