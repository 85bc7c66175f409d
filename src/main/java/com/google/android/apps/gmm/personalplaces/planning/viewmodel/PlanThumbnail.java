/*
 * Exposes a thumbnail's visibility, title, image, aspect ratio, URL and caption;
 * PlanCardView.getDetails returns this type.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;

/** Plan thumbnail view. */
public interface PlanThumbnail extends di {

  Boolean isVisible();

  String getTitle();

  @f.a.a_2
  ImageModel getPhoto();

  @f.a.a_2
  Float getAspectRatio();

  String getUrl();

  String getCaption();
}
