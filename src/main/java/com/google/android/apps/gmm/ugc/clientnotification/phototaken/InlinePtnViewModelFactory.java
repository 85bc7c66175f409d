/*
 * Builds InlinePtnViewModel instances from injected providers plus a payload and a dispatch method
 * given per call. Each provider is null-checked once when the factory is built. Each create call
 * then takes a fresh value from every provider and null-checks it too. Any null fails with a
 * NullPointerException that names the argument's position.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.notification.interactive.api.DispatchPayload;
import com.google.android.apps.gmm.notification.interactive.api.InteractiveNotificationFactories;
import com.google.android.apps.gmm.ugc.clientnotification.content.NotificationBuilder;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds one provider for each constructor dependency of InlinePtnViewModel. The payload and
 * dispatch method are not included because they change with each call.
 */
public final class InlinePtnViewModelFactory {
  private final Provider<Application> applicationProvider;
  private final Provider<InteractiveNotificationFactories<PhotoTakenPayload, PhotoTakenNotification>> notificationProvider;
  private final Provider<PhotoBitmapCache> bitmapCacheProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<NotificationBuilder> imageLoaderProvider;
  private final Provider<EventLogger> loggerProvider;
  private final Provider<InlinePtnDisplayMode> displayModeProvider;
  private final Provider<PhotoTakenIntentBuilder> intentFactoryProvider;
  private final Provider<InlinePtnPostReceiver> postReceiverProvider;
  private final Provider<Executor> executorProvider;

  @Inject
  public InlinePtnViewModelFactory(
      Provider<Application> applicationProvider, Provider<InteractiveNotificationFactories<PhotoTakenPayload, PhotoTakenNotification>> notificationProvider, Provider<PhotoBitmapCache> bitmapCacheProvider, Provider<Resources> resourcesProvider, Provider<NotificationBuilder> imageLoaderProvider, Provider<EventLogger> loggerProvider, Provider<InlinePtnDisplayMode> displayModeProvider, Provider<PhotoTakenIntentBuilder> intentFactoryProvider, Provider<InlinePtnPostReceiver> postReceiverProvider, Provider<Executor> executorProvider) {
    // Indices 1 to 10 match the positions these dependencies take in the InlinePtnViewModel
    // constructor, and create uses the same numbers.
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.notificationProvider = checkNotNull(notificationProvider, 2);
    this.bitmapCacheProvider = checkNotNull(bitmapCacheProvider, 3);
    this.resourcesProvider = checkNotNull(resourcesProvider, 4);
    this.imageLoaderProvider = checkNotNull(imageLoaderProvider, 5);
    this.loggerProvider = checkNotNull(loggerProvider, 6);
    this.displayModeProvider = checkNotNull(displayModeProvider, 7);
    this.intentFactoryProvider = checkNotNull(intentFactoryProvider, 8);
    this.postReceiverProvider = checkNotNull(postReceiverProvider, 9);
    this.executorProvider = checkNotNull(executorProvider, 10);
  }

  /**
   * Creates a new instance of {@link InlinePtnViewModel}. Every argument, provided or passed in,
   * must be non-null.
   */
  public InlinePtnViewModel create(
      PhotoTakenPayload notification,
      DispatchPayload dispatchMethod) {
    // Arguments follow the constructor's order exactly, with the payload at position 11 and the
    // dispatch method at 12. get is called on every create, so whether instances are shared
    // between models depends on each provider.
    return new InlinePtnViewModel(
        checkNotNull(applicationProvider.get(), 1),
        checkNotNull(notificationProvider.get(), 2),
        checkNotNull(bitmapCacheProvider.get(), 3),
        checkNotNull(resourcesProvider.get(), 4),
        checkNotNull(imageLoaderProvider.get(), 5),
        checkNotNull(loggerProvider.get(), 6),
        checkNotNull(displayModeProvider.get(), 7),
        checkNotNull(intentFactoryProvider.get(), 8),
        checkNotNull(postReceiverProvider.get(), 9),
        checkNotNull(executorProvider.get(), 10),
        checkNotNull(notification, 11),
        checkNotNull(dispatchMethod, 12));
  }

  /**
   * @throws NullPointerException if {@code reference} is null.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    // The message carries only the index, for example 11 for a null payload, so the position
    // identifies the bad argument.
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
              + "@Nullable. Argument index: "
              + argumentIndex);
    }

    // Returning the reference unchanged lets the check sit inside assignments and argument lists.
    return reference;
  }
}
