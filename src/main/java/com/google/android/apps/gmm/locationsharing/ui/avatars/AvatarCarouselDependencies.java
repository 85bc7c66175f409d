package com.google.android.apps.gmm.locationsharing.ui.avatars;

/** Wrapper class to transport all dependencies needed to instantiate this feature. */
public final class AvatarCarouselDependencies {

  public final AvatarModelListener listener;
  public final AvatarParams provider;
  public final AvatarViewModelFactory factory;

  /**
   * Fields are stored exactly as given; nothing here checks for null.
   */
  public AvatarCarouselDependencies(
      AvatarModelListener listener, AvatarParams provider, AvatarViewModelFactory factory) {
    this.listener = listener;
    this.provider = provider;
    this.factory = factory;
  }
}
