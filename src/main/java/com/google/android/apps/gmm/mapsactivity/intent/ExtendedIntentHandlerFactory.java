/*
 * Creates ExtendedIntentHandler instances for incoming intents. Every dependency is checked for
 * null twice: once when the factory is injected and again when each handler is built. Providers
 * are stored rather than their values, so each createHandler call pulls instances from them at
 * that time.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.timeline.IntentPayloadReader;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExtendedIntentHandlerFactory implements IntentHandlerFactory {
  private final Provider<BaseFragmentActivity> activityProvider;
  private final Provider<TimelineActionListener> timelineListenerProvider;
  private final Provider<LoginView> loginProvider;
  private final Provider<IntentPayloadReader> payloadReaderProvider;
  private final Provider<AccountManager2> accountManagerProvider;

  @Inject
  public ExtendedIntentHandlerFactory(
      Provider<BaseFragmentActivity> activityProvider,
      Provider<TimelineActionListener> timelineListenerProvider,
      Provider<LoginView> loginProvider,
      Provider<IntentPayloadReader> payloadReaderProvider,
      Provider<AccountManager2> accountManagerProvider) {
    this.activityProvider = requireNotNull(activityProvider, 1);
    this.timelineListenerProvider = requireNotNull(timelineListenerProvider, 2);
    this.loginProvider = requireNotNull(loginProvider, 3);
    this.payloadReaderProvider = requireNotNull(payloadReaderProvider, 4);
    this.accountManagerProvider = requireNotNull(accountManagerProvider, 5);
  }

  /**
   * Throws NullPointerException naming the argument index. Each index matches the argument's
   * position in the constructor or in createHandler, which helps locate the missing dependency.
   */
  private static <T> T requireNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return value;
  }

  @Override
  public IntentHandler createHandler(Intent intent, @Nullable String url) {
    // The url is passed through unchecked and may be null, so index 2 is never reported. Indices 3
    // to 7 follow the order of the handler's constructor arguments; for example, a null login view
    // reports index 5.
    return new ExtendedIntentHandler(
        requireNotNull(intent, 1),
        url,
        requireNotNull(activityProvider.get(), 3),
        requireNotNull(timelineListenerProvider.get(), 4),
        requireNotNull(loginProvider.get(), 5),
        requireNotNull(payloadReaderProvider.get(), 6),
        requireNotNull(accountManagerProvider.get(), 7));
  }
}
