/*
 * Slider model for review details, pairing the displayed icon, publish date and description with a
 * click handler and its logging parameters.
 */
package com.google.android.apps.gmm.place.review.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.dk;

public interface ReviewDetailsModel extends SliderModel {

  public ImageModel getIconSpec();

  public Boolean isPhotoDisplayed();

  public String getPublishedDate();

  public String getDescription();

  /**
   * Logging parameters for the click that onClick handles.
   */
  public Ue3LoggingParams getClickLoggingParams();

  public dk onClick();
}
