/*
 * Stores a new url on the view and then reloads it. A null url also passes a new s for the view to
 * requestManager.a and clears the drawable first. It always returns true.
 */
package com.google.android.apps.gmm.gsashared.common.views.webimageview;

import com.bumptech.glide.s;

public final class WebImageViewUpdater {

  static boolean setImageUrl(@f.a.a_2 String newImageUrl, WebImageView webImageView) {
    webImageView.imageUrl = newImageUrl;
    if (newImageUrl == null) {
      webImageView.imageUrl = null;
      webImageView.requestManager.a(new s(webImageView));
      webImageView.setImageDrawable(null);
    }
    webImageView.reload();
    return true;
  }
}
