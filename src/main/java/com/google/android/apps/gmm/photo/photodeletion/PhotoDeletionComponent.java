package com.google.android.apps.gmm.photo.photodeletion;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Photo deletion component.
 */
public interface PhotoDeletionComponent extends FragmentComponent {
  // Injected into.
  void inject(PhotoDeletionFragment fragment);
}
