/*
 * Holds the resources, tap listener, icon provider and the `imageCache` made by `a_2.a()` in the
 * constructor. `AvatarCarouselViewModelImpl` passes these same objects into every
 * `ShareAvatarViewModel` it creates, so they all share that cache.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.cache.AvatarProvider;

/** Simple factory class to encapsulate all of the dependencies shared by {@link AvatarViewModel}s. */
public final class AvatarViewModelFactory {

  public final Resources resources;
  public final AvatarProvider iconProvider;
  public final android.support.v4.f.a_2 imageCache;
  public final AvatarTapListener tapListener;

  public AvatarViewModelFactory(
      Resources resources, AvatarTapListener tapListener, AvatarProvider iconProvider) {
    this.resources = resources;
    this.iconProvider = iconProvider;
    this.imageCache = android.support.v4.f.a_2.a();
    this.tapListener = tapListener;
  }
}
