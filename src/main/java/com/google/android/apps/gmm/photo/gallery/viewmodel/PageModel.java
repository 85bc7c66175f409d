/*
 * Specifies one gallery page as the view reads it: image, icon, outdoor and caption flags, and
 * click and long-click logging params. PageModelImpl fills these once from a place proto.
 */
package com.google.android.apps.gmm.photo.gallery.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A specification for a page in the photo gallery.
 */
public interface PageModel extends di {
  @f.a.a_2
  Ue3LoggingParams getClickParams();

  ImageModel getImageModel();

  ag getIcon();

  Boolean isOutdoor();

  Boolean hasCaption();

  @f.a.a_2
  Ue3LoggingParams getLongClickParams();
}
