/*
 * Holds injected providers for the application, the serialized-content deserializer, the
 * dispatcher, the lazily created sharing session, the event logger and the server parameters, the
 * dependencies ReviewNotification's constructor takes besides its state and interactive flag.
 * Construction fails fast if any provider argument is null.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import android.app.Application;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.notification.dispatch.action.model.SerializedNotificationContentFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ReviewNotificationFactory2 {
  public final Provider<Application> applicationProvider;

  public final Provider<SerializedNotificationContentFactory> notificationBuilderProvider;

  public final Provider<ReviewNotificationProvider> dispatcherProvider;

  public final Provider<dagger.Lazy<SharingDetails>> sessionProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  public final Provider<ServerParameters> clientConfigProvider;

  @Inject
  public ReviewNotificationFactory2(
      Provider<Application> applicationProvider,
      Provider<SerializedNotificationContentFactory> notificationBuilderProvider,
      Provider<ReviewNotificationProvider> dispatcherProvider,
      Provider<dagger.Lazy<SharingDetails>> sessionProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<ServerParameters> clientConfigProvider,
      Provider<ReviewNotificationProvider> reviewDispatcherProvider,
      Provider<dagger.Lazy<SharingDetails>> reviewSessionProvider) {
    // Each provider is checked with its one-based parameter position, so a null sixth argument
    // reports index 6.
    this.applicationProvider = checkArgumentNotNull(applicationProvider, 1);
    this.notificationBuilderProvider = checkArgumentNotNull(notificationBuilderProvider, 2);
    this.dispatcherProvider = checkArgumentNotNull(dispatcherProvider, 3);
    this.sessionProvider = checkArgumentNotNull(sessionProvider, 4);
    this.eventLoggerProvider = checkArgumentNotNull(eventLoggerProvider, 5);
    this.clientConfigProvider = checkArgumentNotNull(clientConfigProvider, 6);
    checkArgumentNotNull(reviewDispatcherProvider, 7);
    checkArgumentNotNull(reviewSessionProvider, 8);
  }

  /**
   * Returns the argument unchanged so the check can wrap an assignment; a null argument throws
   * NullPointerException whose message ends with the index, for example Argument index: 3.
   */
  static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return argument;
  }
}
