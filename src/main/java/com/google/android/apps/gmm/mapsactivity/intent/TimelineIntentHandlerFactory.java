/*
 * Builds TimelineIntentHandler instances from injected providers, fetching a login view and a
 * timeline listener from them on each createHandler call. Every dependency is checked for null
 * both at injection and for each handler built.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TimelineIntentHandlerFactory implements IntentHandlerFactory {
  private final Provider<LoginView> loginProvider;
  private final Provider<TimelineActionListener> timelineAccountProvider;

  @Inject
  public TimelineIntentHandlerFactory(
      Provider<LoginView> loginProvider,
      Provider<TimelineActionListener> timelineAccountProvider) {
    this.loginProvider = requireNotNull(loginProvider, 1);
    this.timelineAccountProvider = requireNotNull(timelineAccountProvider, 2);
  }

  private static <T> T requireNotNull(T value, int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return value;
  }

  @Override
  public IntentHandler createHandler(Intent intent, @Nullable String url) {
    // Index 2 belongs to the nullable url, which is not checked. A null login view reports index
    // 3, and a null listener reports index 4.
    return new TimelineIntentHandler(requireNotNull(intent, 1),
        url,
        requireNotNull(loginProvider.get(), 3),
        requireNotNull(timelineAccountProvider.get(), 4));
  }
}
