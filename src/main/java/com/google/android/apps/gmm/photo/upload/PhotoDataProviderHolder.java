/*
 * Holds one f.b.b_2 handle for a PhotoPickerController. The constructor rejects a null handle with
 * a NullPointerException that reports argument index 1.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.picker.PhotoPickerController;

public final class PhotoDataProviderHolder {
  public final f.b.b_2<PhotoPickerController> photoDataProvider;

  @f.b.a_2
  public PhotoDataProviderHolder(f.b.b_2<PhotoPickerController> photoDataProvider) {
    this.photoDataProvider = checkNotNull(photoDataProvider, 1);
  }

  /**
   * Returns arg so the check fits inside the assignment.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
