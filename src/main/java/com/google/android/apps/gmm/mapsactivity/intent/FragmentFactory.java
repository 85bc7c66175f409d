/*
 * Builds the intent handler for incoming intents, giving each new HistoryIntentHandler instances
 * freshly pulled from five injected providers. The constructor rejects null providers at injection
 * time. createHandler then checks the intent and every provided instance again at call time. So a
 * null anywhere fails at once with a NullPointerException that names its argument index, instead
 * of surfacing later inside the handler.
 */
package com.google.android.apps.gmm.mapsactivity.intent;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class FragmentFactory implements IntentHandlerFactory {

  private final Provider<BaseFragmentActivity> fragmentsProvider;

  /**
   * Providers are stored unresolved; get() is called on each one every time createHandler runs.
   */
  private final Provider<TimelineActionListener> mapsActivityProvider;
  private final Provider<EventLogger> eventBusProvider;
  private final Provider<LoginView> loginProvider;
  private final Provider<ActivityPreferences> locationHistoryProvider;

  @Inject
  public FragmentFactory(
      Provider<BaseFragmentActivity> fragmentsProvider,
      Provider<TimelineActionListener> mapsActivityProvider,
      Provider<EventLogger> eventBusProvider,
      Provider<LoginView> loginProvider,
      Provider<ActivityPreferences> locationHistoryProvider) {
    // Indexes 1 to 5 follow the constructor's parameter order, so the exception message shows
    // which provider was null.
    this.fragmentsProvider = checkNotNull(fragmentsProvider, 1);

    this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 2);

    this.eventBusProvider = checkNotNull(eventBusProvider, 3);

    this.loginProvider = checkNotNull(loginProvider, 4);

    this.locationHistoryProvider = checkNotNull(locationHistoryProvider, 5);
  }

  /**
   * Returns the reference unchanged so it can wrap an argument inline; a null throws with the
   * index appended, for example index 3 gives a message ending in "Argument index: 3".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }

  @Override
  public final IntentHandler createHandler(Intent intent,
                                           @Nullable String source) {
    // The intent is checked as index 1 and the provided instances as 3 to 7; source, index 2, is
    // passed through unchecked because it may be null.
    return new HistoryIntentHandler(
        checkNotNull(intent, 1),
        source,
        checkNotNull(fragmentsProvider.get(), 3),
        checkNotNull(mapsActivityProvider.get(), 4),
        checkNotNull(eventBusProvider.get(), 5),
        checkNotNull(loginProvider.get(), 6),
        checkNotNull(locationHistoryProvider.get(), 7));
  }
}
