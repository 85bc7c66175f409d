/*
 * Holds injected providers for the review notification dependencies as public fields. The
 * constructor rejects any null provider with a NullPointerException naming its argument position,
 * 1 through 8 in constructor order. Nothing is resolved at construction; each Provider is only
 * stored for whoever uses the factory.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A generated factory which holds the providers for the dependencies of review notifications.
 */
public final class ReviewNotificationFactory {
  public final Provider<Application> applicationProvider;
  public final Provider<com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory> contentFactoryProvider;
  public final Provider<ReviewNotificationHandler> reviewNotificationHandlerProvider;
  public final Provider<ReviewNotificationUpdater> reviewNotificationUpdaterProvider;
  /**
   * Providers of Lazy values defer twice: the provider's get yields a Lazy, and only the Lazy's
   * own get produces the dependency.
   */
  public final Provider<Lazy<com.google.android.apps.gmm.notification.status2.StatusStore>> statusStoreProvider;
  public final Provider<Lazy<RatingNotificationBuilder>> ratingNotificationBuilderProvider;
  public final Provider<Lazy<ReviewNotificationDependencies>> dependenciesProvider;
  public final Provider<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider;

  @Inject
  public ReviewNotificationFactory(Provider<Application> provider, Provider<com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory> provider2, Provider<ReviewNotificationHandler> provider3, Provider<ReviewNotificationUpdater> provider4, Provider<Lazy<com.google.android.apps.gmm.notification.status2.StatusStore>> provider5, Provider<Lazy<RatingNotificationBuilder>> provider6, Provider<Lazy<ReviewNotificationDependencies>> provider7, Provider<com.google.android.apps.gmm.ai.events.EventLogger> provider8) {
    this.applicationProvider = checkNotNullArgument(provider, 1);
    this.contentFactoryProvider = checkNotNullArgument(provider2, 2);
    this.reviewNotificationHandlerProvider = checkNotNullArgument(provider3, 3);
    this.reviewNotificationUpdaterProvider = checkNotNullArgument(provider4, 4);
    this.statusStoreProvider = checkNotNullArgument(provider5, 5);
    this.ratingNotificationBuilderProvider = checkNotNullArgument(provider6, 6);
    this.dependenciesProvider = checkNotNullArgument(provider7, 7);
    this.eventLoggerProvider = checkNotNullArgument(provider8, 8);
  }

  /**
   * Returns the argument unchanged when it is non-null. For example, a null third provider throws
   * with a message ending in "Argument index: 3".
   */
  static <T> T checkNotNullArgument(T t, int i) {
    if (t != null) {
      return t;
    }
    // 93 is only the StringBuilder's initial capacity; longer messages still grow the buffer.
    throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
  }
}
