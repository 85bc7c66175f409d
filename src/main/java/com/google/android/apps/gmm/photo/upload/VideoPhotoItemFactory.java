/*
 * Keeps injected providers for the activity, photo factory, time formatter and lazy player
 * conditions that match the dependencies of VideoPhotoItem, and rejects any null provider at
 * construction.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.apps.gmm.video.format.TimeFormatter;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for creating {@link VideoPhotoItem}s.
 */
public final class VideoPhotoItemFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<PhotoFactory> photoFactoryProvider;
  public final Provider<TimeFormatter> timeFormatterProvider;
  public final Provider<Lazy<PlayerConditions>> playerConditionsProvider;
  @Inject
  public VideoPhotoItemFactory(
      Provider<Activity> activityProvider,
      Provider<PhotoFactory> photoFactoryProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<Lazy<PlayerConditions>> playerConditionsProvider
      ) {
    // Indices follow declaration order from 1, so a null time formatter provider reports index 3.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.photoFactoryProvider = checkNotNull(photoFactoryProvider, 2);
    this.timeFormatterProvider = checkNotNull(timeFormatterProvider, 3);
    this.playerConditionsProvider = checkNotNull(playerConditionsProvider, 4);
  }

  /**
   * Returns its argument so each check doubles as the assigned value. Null throws a
   * NullPointerException whose message ends with the index.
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
