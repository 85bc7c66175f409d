/*
 * Holds the five providers an add-place segment view model is built from, and rejects a null
 * provider at construction. Each field is final and public, so the set is fixed once the
 * constructor returns.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory;

/** A factory for instances of {@link AddPlaceSegmentViewModel}. */
public final class AddPlaceSegmentFactory {

  public final f.b.b_2<SegmentRequestFactory> dataProvider;
  public final f.b.b_2<android.support.v4.app.k_2> fragmentProvider;
  public final f.b.b_2<SheetController> viewProvider;
  public final f.b.b_2<ActionButtonFactory> commonProvider;
  public final f.b.b_2<PhotoModuleFactory> photosProvider;

  @f.b.a_2
  public AddPlaceSegmentFactory(
      f.b.b_2<SegmentRequestFactory> dataProvider,
      f.b.b_2<android.support.v4.app.k_2> fragmentProvider,
      f.b.b_2<SheetController> viewProvider,
      f.b.b_2<ActionButtonFactory> commonProvider,
      f.b.b_2<PhotoModuleFactory> photosProvider) {
    // Indices follow constructor parameter order, so a null viewProvider fails with argument index
    // 3.
    this.dataProvider = checkNotNull(dataProvider, 1);
    this.fragmentProvider = checkNotNull(fragmentProvider, 2);
    this.viewProvider = checkNotNull(viewProvider, 3);
    this.commonProvider = checkNotNull(commonProvider, 4);
    this.photosProvider = checkNotNull(photosProvider, 5);
  }

  /**
   * Returns reference unchanged when non-null; otherwise throws NullPointerException with the
   * index appended to a fixed message, for example ending "Argument index: 5" for a null
   * photosProvider. The 93 is only the builder's starting capacity.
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
