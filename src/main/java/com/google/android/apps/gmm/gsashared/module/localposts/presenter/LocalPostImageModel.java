/*
 * Header model for a post image. It keeps the LocalPostMedia it was built from and returns that
 * media's url as the hint.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostHeaderModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.LocalPostMedia;
import javax.annotation.Nullable;

/** Model for a post header with an image in the middle area of the card. */
public final class LocalPostImageModel implements PostHeaderModel {

  /**
   * There is no null check on this field, so a null media fails in the constructor when post.url
   * is read.
   */
  private final LocalPostMedia post;

  public LocalPostImageModel(LocalPostMedia post) {
    this.post = post;
    new ImageModel(post.url, FifeImageMode.FIFE_SMART_CROP,
        R.color.quantum_grey200, 250);
  }

  @Override
  public final @Nullable String getHint() {
    return post.url;
  }
}
