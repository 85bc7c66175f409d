/*
 * Holds the six providers a visit segment view model is built from, and rejects any null provider
 * when constructed. The fields are public and final, so they are fixed once the constructor
 * returns.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentViewModelFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory;

/** A factory for instances of {@link VisitSegmentViewModel}. */
public final class VisitSegmentFactory {

  public final f.b.b_2<SheetController> viewProvider;
  public final f.b.b_2<ActionButtonFactory> commonProvider;
  public final f.b.b_2<SegmentViewModelFactory> segmentProvider;
  public final f.b.b_2<PhotoModuleFactory> photosProvider;
  public final f.b.b_2<android.support.v4.app.k_2> fragmentProvider;
  public final f.b.b_2<ClockProvider> dialogHostProvider;

  @f.b.a_2
  public VisitSegmentFactory(
      f.b.b_2<SheetController> viewProvider,
      f.b.b_2<ActionButtonFactory> commonProvider,
      f.b.b_2<SegmentViewModelFactory> segmentProvider,
      f.b.b_2<PhotoModuleFactory> photosProvider,
      f.b.b_2<android.support.v4.app.k_2> fragmentProvider,
      f.b.b_2<ClockProvider> dialogHostProvider) {
    // Indices follow constructor parameter order, not field meaning: segmentProvider is index 3,
    // and dialogHostProvider, which holds a ClockProvider, is index 6.
    this.viewProvider = checkNotNull(viewProvider, 1);
    this.commonProvider = checkNotNull(commonProvider, 2);
    this.segmentProvider = checkNotNull(segmentProvider, 3);
    this.photosProvider = checkNotNull(photosProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
    this.dialogHostProvider = checkNotNull(dialogHostProvider, 6);
  }

  /**
   * Returns reference unchanged when non-null; otherwise throws NullPointerException whose message
   * ends with the index, so a null fragmentProvider yields "Argument index: 5". The 93 only sets
   * the builder's starting capacity.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. ")
              .append("Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
