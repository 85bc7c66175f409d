/*
 * Holds injected providers of the activity, a lazily created PhotoCache and a lazily created
 * PhotoPickerProvider. The constructor rejects a null provider at once, so a bad binding fails
 * during injection instead of at first use.
 */
package com.google.android.apps.gmm.experiences.details.view;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DetailsPhotoFactory {

  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<Lazy<PhotoCache>> photoProvider;
  public final Provider<Lazy<PhotoPickerProvider>> pickerProvider;

  @Inject
  public DetailsPhotoFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<Lazy<PhotoCache>> photoProvider,
      Provider<Lazy<PhotoPickerProvider>> pickerProvider) {
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.photoProvider = checkNotNull(photoProvider, 2);
    this.pickerProvider = checkNotNull(pickerProvider, 3);
  }

  /**
   * Returns the reference unchanged or throws NullPointerException naming the 1-based argument
   * position, so a null photoProvider reports index 2.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          (new StringBuilder(93))
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }
}
