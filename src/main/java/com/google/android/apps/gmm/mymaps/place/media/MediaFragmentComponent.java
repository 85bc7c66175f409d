package com.google.android.apps.gmm.mymaps.place.media;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Component used to inject the PhotoGalleryFragment. */
public interface MediaFragmentComponent extends FragmentComponent {
  /**
   * Fills the injected public fields of PhotoGalleryFragment; called from its injectDependencies.
   */
  void inject(PhotoGalleryFragment fragment);
}
