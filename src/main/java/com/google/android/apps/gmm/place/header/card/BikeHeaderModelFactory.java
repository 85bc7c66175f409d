/*
 * Builds BikeHeaderModelImpl instances: each create call takes an Activity and a SpannableHelper
 * from the two injected providers and passes them on with the given suggestion. Null checks guard
 * both the providers at construction and the values they yield at create time.
 */
package com.google.android.apps.gmm.place.header.card;

import android.app.Activity;

import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.maps.entity.TileRef;

public final class BikeHeaderModelFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<SpannableHelper> textProvider;

  @f.b.a_2
  public BikeHeaderModelFactory(f.b.b_2<Activity> activityProvider, f.b.b_2<SpannableHelper> textProvider) {
    this.activityProvider = checkArgumentNotNull(activityProvider, 1);
    this.textProvider = checkArgumentNotNull(textProvider, 2);
  }

  public BikeHeaderModelImpl create(@f.a.a_2 TileRef suggestion) {
    // The suggestion may be null and passes through unchecked; the two provided values must be
    // non-null and are reported as arguments 2 and 3, after the suggestion.
    return new BikeHeaderModelImpl(suggestion, checkArgumentNotNull(this.activityProvider.a(), 2), checkArgumentNotNull(this.textProvider.a(), 3));
  }

  /**
   * Returns arg unchanged, or throws NullPointerException with the argument index in the message;
   * for example, a null text provider passed to the constructor reports index 2.
   */
  private static <T> T checkArgumentNotNull(T arg, int argumentIndex) {
    if (arg == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      sb.append(argumentIndex);
      throw new NullPointerException(sb.toString());
    }
    return arg;
  }
}
