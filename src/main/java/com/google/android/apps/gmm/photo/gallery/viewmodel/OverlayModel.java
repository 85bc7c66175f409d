/*
 * Specifies an overlay with a title, a subtitle, a background and a visibility flag, along with an
 * image, an icon and logging params.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A specification for creating an overlay with an image and title.
 */
public interface OverlayModel extends di {
  @f.a.a_2
  ImageModel getImageModel();

  String getTitle();

  String getSubtitle();

  @f.a.a_2
  ag getIcon();

  dk getBackground();

  Boolean isVisible();

  @f.a.a_2
  Ue3LoggingParams getLoggingParams();
}
