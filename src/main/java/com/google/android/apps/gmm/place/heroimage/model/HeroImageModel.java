package com.google.android.apps.gmm.place.heroimage.model;

import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

import java.util.List;

/**
 * View model for images above the Place page.
 */
public interface HeroImageModel extends ViewModel {

  List<ListItemModel> getAttributions();

  /**
   * True if an image exists behind this view.
   */
  Boolean hasImage();

  @Nullable
  BindingSpec<? extends ViewModel> getLeadImage();

  /**
   * In PlaceHeroImage this is true exactly when getLeadImage returns non-null.
   */
  Boolean hasLeadImage();

  /**
   * PlaceHeroImage returns the negation of hasImage, so an empty model has no pager.
   */
  Boolean isEmpty();

  @Nullable
  BindingSpec<? extends ViewModel> getOverlay();

  Boolean hasOverlay();

  Boolean hasPhoto();

  @Nullable
  ListModel getActiveImage();

  Float getScrollOffset();

  Float getPrimaryRatio();

  Float getSecondaryRatio();

  Float getScrollOffsetRatio();

  /**
   * The default image to use when no hero image is available.
   */
  @Nullable
  DrawableValue getDefaultImage();

  /**
   * The hero image background color.
   */
  ColorValue2 getBackgroundColor();

  /**
   * PlaceHeroImage stores these values as given; nothing is clamped or validated.
   */
  void setScrollOffset(float scrollOffset);

  void setPrimaryRatio(float primaryRatio);

  void setSecondaryRatio(float secondaryRatio);

  /**
   * PlaceHeroImage forwards this to the pager's ready flag and ignores it while no pager exists.
   */
  void setExpanded(boolean expanded);
}
