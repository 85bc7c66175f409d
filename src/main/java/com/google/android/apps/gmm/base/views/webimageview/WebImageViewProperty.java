package com.google.android.apps.gmm.base.views.webimageview;

import com.google.android.libraries.curvular.ViewToken;

/** The attributes of a {@link WebImageView} that layouts bind. */
public enum WebImageViewProperty implements ViewToken {
  /** An ImageModel, or a URL (a CharSequence) of a fully qualified image. */
  IMAGE
}
