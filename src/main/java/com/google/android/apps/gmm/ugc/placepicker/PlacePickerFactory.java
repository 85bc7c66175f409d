/*
 * Holds three injected providers, for an analytics logger, a view factory and an activity result
 * registry, and rejects a null argument at construction with an error naming that argument's
 * position.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;

public final class PlacePickerFactory {

  public final f.b.b_2<dagger.b_2<AnalyticsLogger>> loggerProvider;
  public final f.b.b_2<DefaultBase> viewFactory;
  public final f.b.b_2<ActivityResultRegistry> placePickerProvider;

  @f.b.a_2
  public PlacePickerFactory(f.b.b_2<dagger.b_2<AnalyticsLogger>> loggerProvider,
      f.b.b_2<DefaultBase> viewFactory,
      f.b.b_2<ActivityResultRegistry> placePickerProvider) {
    // The checks run in parameter order, so if several arguments are null, the first of them is
    // the one reported.
    this.loggerProvider = checkNotNull(loggerProvider, 1);
    this.viewFactory = checkNotNull(viewFactory, 2);
    this.placePickerProvider = checkNotNull(placePickerProvider, 3);
  }

  /**
   * Returns reference unchanged when it is non-null; otherwise throws a NullPointerException
   * carrying the 1-based argument index, so a null third provider reports index 3.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
