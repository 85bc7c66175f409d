/*
 * Creates a ThanksProtoFactory for a given Descriptors mode. The Application and the video
 * provider are fetched from injected providers on each create call rather than once at
 * construction. Every argument and provided value is checked for null first.
 */
package com.google.android.apps.gmm.ugc.thanks.impl;

import android.app.Application;

import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.maps.fuel.Descriptors;

import f.provide.b_2;

/**
 * Creates {@link ThanksProtoFactory} instances for a given mode.
 */
public final class ThanksProtoFactoryBuilder {
  private final b_2<Application> applicationProvider;
  /**
   * A provider of a provider: create passes the inner dagger provider on to ThanksProtoFactory
   * without calling it.
   */
  private final b_2<dagger.b_2<PlayerConditions>> videoProviderProvider;

  @f.b.a_2
  public ThanksProtoFactoryBuilder(
      b_2<Application> applicationProvider,
      b_2<dagger.b_2<PlayerConditions>> videoProviderProvider) {
    this.applicationProvider = checkNotNullArgument(applicationProvider, 1);
    this.videoProviderProvider = checkNotNullArgument(videoProviderProvider, 2);
  }

  /**
   * Each call builds a new ThanksProtoFactory, which builds its own share marker in its
   * constructor.
   */
  public final ThanksProtoFactory create(Descriptors mode) {
    return new ThanksProtoFactory(checkNotNullArgument(mode, 1),
        checkNotNullArgument(applicationProvider.a(), 2),
        checkNotNullArgument(videoProviderProvider.a(), 3));
  }

  /**
   * The index is the argument's position within the call being checked, so index 1 means
   * applicationProvider in the constructor but mode in create.
   */
  private static <T> T checkNotNullArgument(T reference, int argumentIndex) {
    if (reference == null) {
      // Example: create(null) throws with a message ending "Argument index: 1"; 93 is only the
      // StringBuilder's starting capacity.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
