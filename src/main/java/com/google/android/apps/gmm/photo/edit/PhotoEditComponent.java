package com.google.android.apps.gmm.photo.edit;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * The photo edit flow component
 */
public interface PhotoEditComponent extends FragmentComponent {
  void inject(PhotoEditFragment fragment);
}
