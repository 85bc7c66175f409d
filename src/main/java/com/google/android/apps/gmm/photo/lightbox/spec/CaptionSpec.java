package com.google.android.apps.gmm.photo.lightbox.spec;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/**
 * Information describing a caption that appears in the lightbox.
 */
public interface CaptionSpec extends TagSpec {

  /**
   * May return null; callers must check.
   */
  @Nullable
  ImageModel getCaption();

  DefaultInstanceHolder getCaptionStyle();

}
