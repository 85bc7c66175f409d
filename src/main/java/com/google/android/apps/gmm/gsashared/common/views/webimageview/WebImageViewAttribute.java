package com.google.android.apps.gmm.gsashared.common.views.webimageview;

import com.google.android.libraries.curvular.dz;

/** List of supported attributes for the {@link WebImageView} class. */
public enum WebImageViewAttribute implements dz {

  /**
   * Each constant has a case in WebImageViewBindingHandler. A new one needs a matching case there.
   */
  IMAGE_URL, IMAGE_URL_FORMATTER, LOAD_IMAGE, PLACEHOLDER,
}
