/*
 * Keeps injected providers for the photo factory, activity and lazy player conditions that match
 * the dependencies of ImagePhotoItem, and rejects any null provider at construction.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.video.player.PlayerConditions;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for creating {@link ImagePhotoItem}s.
 */
public final class ImagePhotoItemFactory {
  public final Provider<PhotoFactory> photoFactoryProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<Lazy<PlayerConditions>> playerConditionsProvider;
  @Inject
  public ImagePhotoItemFactory(
      Provider<PhotoFactory> photoFactoryProvider,
      Provider<Activity> activityProvider,
      Provider<Lazy<PlayerConditions>> playerConditionsProvider
      ) {
    // Indices are 1-based in declaration order, so a null activity provider reports index 2.
    this.photoFactoryProvider = checkNotNull(photoFactoryProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    this.playerConditionsProvider = checkNotNull(playerConditionsProvider, 3);
  }

  /**
   * Returns the argument unchanged so each check can sit inside an assignment. On null it throws a
   * NullPointerException whose message ends with the argument index.
   */
  static <T> T checkNotNull(T param, int index) {
    if (param == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(index)
          .toString());
    }
    return param;
  }

}
