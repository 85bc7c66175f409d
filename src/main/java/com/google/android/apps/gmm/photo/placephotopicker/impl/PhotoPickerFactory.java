/*
 * Keeps the activity and layout providers that the presenter draws on for each new PhotoThumbnail.
 * Its checkNotNull is reused by PhotoPickerPresenter.updatePhotos to guard the thumbnail
 * arguments.
 */
package com.google.android.apps.gmm.photo.placephotopicker.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.az;

public final class PhotoPickerFactory {
  public final f.b.b_2<BaseFragmentActivity> activityProvider;
  public final f.b.b_2<az> layoutProvider;

  @f.b.a_2
  public PhotoPickerFactory(
      f.b.b_2<BaseFragmentActivity> activityProvider,
      f.b.b_2<az> layoutProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.layoutProvider = checkNotNull(layoutProvider, 2);
  }

  /**
   * Static and package-visible, so the presenter can call it with the thumbnail constructor's
   * argument positions.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + index);
    }
    return argument;
  }
}
