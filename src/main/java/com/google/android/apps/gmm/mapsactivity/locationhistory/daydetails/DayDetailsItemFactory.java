/*
 * Holds four injected providers, for ActionButtonFactory, SegmentRequestFactory,
 * SegmentFactoryHolder and DistanceFormatter, and rejects a null for any of them at construction.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFactoryHolder;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

/**
 * Holds the injected providers needed to build day details items.
 */
public final class DayDetailsItemFactory {
  public final f.b.b_2<ActionButtonFactory> styleProvider;
  public final f.b.b_2<SegmentRequestFactory> modelProvider;
  public final f.b.b_2<SegmentFactoryHolder> actionProvider;
  public final f.b.b_2<DistanceFormatter> clockProvider;

  @f.b.a_2
  public DayDetailsItemFactory(
      f.b.b_2<ActionButtonFactory> styleProvider,
      f.b.b_2<SegmentRequestFactory> modelProvider,
      f.b.b_2<SegmentFactoryHolder> actionProvider,
      f.b.b_2<DistanceFormatter> clockProvider) {
    this.styleProvider = checkNotNull(styleProvider,1);
    this.modelProvider = checkNotNull(modelProvider,2);
    this.actionProvider = checkNotNull(actionProvider,3);
    this.clockProvider = checkNotNull(clockProvider,4);
  }

  /**
   * Returns the reference unchanged, or throws NullPointerException with the 1-based argument
   * position in the message, e.g. 3 for the SegmentFactoryHolder provider.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. " +
          "Argument index: " + argumentIndex);
    }
    return reference;
  }
}
