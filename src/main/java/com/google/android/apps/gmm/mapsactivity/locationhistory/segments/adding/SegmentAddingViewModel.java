package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.BinderSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.common.c.en;

/**
 * The view model used in segment-adding flows.
 */
public interface SegmentAddingViewModel extends BinderSpec {
  /**
   * The card for the segment being added.
   */
  AddPlaceViewModel getSegmentCard();

  /**
   * Tells whether the list contains an extra progress item.
   */
  Boolean hasProgress();

  /**
   * Items listed before the progress item and the footer.
   */
  en<ExtendedItem> getAdditionalItems();

  /**
   * Returns the footer to be displayed on the segment adding list.
   */
  ExtendedItem getFooterModel();

  /** Whether to display a header. */
  Boolean shouldShowHeader();

  /**
   * Label styles are returned as DefaultInstanceHolder, the same type the segment card returns
   * from its drawable getters.
   */
  DefaultInstanceHolder getPrimaryLabelStyle();

  DefaultInstanceHolder getDefaultLabelStyle();

  /**
   * The background color of the layout, or null.
   */
  @f.a.a_2
  ColorValue2 getIconStyle();

  /** UE3 logging parameters, or null. */
  @f.a.a_2
  Ue3LoggingParams getUe3Params();
}
