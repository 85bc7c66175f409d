package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model of one teaser image: its web image data and its width-to-height ratio.
 */
public interface ExploreTeaserImageData extends ViewModel
{
  /**
   * Data for image display.
   */
  public abstract ImageModel getImageModel();

  /**
   * Aspect ratio of the image.
   */
  public abstract Float getAspectRatio();
}
