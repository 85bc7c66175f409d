/*
 * Builds a PersonalScoreSearchTask for each incoming intent. Eight injected providers are stored
 * at construction and resolved anew on every createHandler call, so each task receives whatever
 * instances they supply at that moment. Every provider, every resolved value and the intent are
 * checked by checkNotNull, which throws a NullPointerException naming the argument's index. Only
 * the extra string may be null.
 */
package com.google.android.apps.gmm.personalscore.search;

import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.controller.PersonalScoreManager;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for creating {@link PersonalScoreSearchTask} objects. */
public final class PersonalScoreFactory implements IntentHandlerFactory {
  private final Provider<BaseFragmentActivity> fragmentProvider;
  private final Provider<Lazy<PersonalScoreController>> personalScoreProviders;
  private final Provider<Lazy<SearchService>> searchManagerProviders;
  private final Provider<Executor> executorProvider;
  private final Provider<EventLogger> ueLoggerProvider;
  private final Provider<Lazy<PreferenceStore>> prefsProvider;
  private final Provider<PersonalScoreManager> scoreControllerProvider;
  private final Provider<ServerParameters> networkConfigProvider;

  @Inject
  public PersonalScoreFactory(
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<Lazy<PersonalScoreController>> personalScoreProviders,
      Provider<Lazy<SearchService>> searchManagerProviders,
      Provider<Executor> executorProvider,
      Provider<EventLogger> ueLoggerProvider,
      Provider<Lazy<PreferenceStore>> prefsProvider,
      Provider<PersonalScoreManager> scoreControllerProvider,
      Provider<ServerParameters> networkConfigProvider) {
    // Indices 1 to 8 follow the constructor's parameter order, and createHandler reuses the same
    // indices for the values it resolves.
    this.fragmentProvider = checkNotNull(fragmentProvider, 1);
    this.personalScoreProviders = checkNotNull(personalScoreProviders, 2);
    this.searchManagerProviders = checkNotNull(searchManagerProviders, 3);
    this.executorProvider = checkNotNull(executorProvider, 4);
    this.ueLoggerProvider = checkNotNull(ueLoggerProvider, 5);
    this.prefsProvider = checkNotNull(prefsProvider, 6);
    this.scoreControllerProvider = checkNotNull(scoreControllerProvider, 7);
    this.networkConfigProvider = checkNotNull(networkConfigProvider, 8);
  }

  @Override
  public IntentHandler createHandler(Intent intent,
      @Nullable String extra) {
    // Values are fetched here rather than in the constructor. The intent is checked as index 9,
    // and extra is passed through unchecked because it is nullable.
    return new PersonalScoreSearchTask(
        checkNotNull(fragmentProvider.get(), 1),
        checkNotNull(personalScoreProviders.get(), 2),
        checkNotNull(searchManagerProviders.get(), 3),
        checkNotNull(executorProvider.get(), 4),
        checkNotNull(ueLoggerProvider.get(), 5),
        checkNotNull(prefsProvider.get(), 6),
        checkNotNull(scoreControllerProvider.get(), 7),
        checkNotNull(networkConfigProvider.get(), 8),
        checkNotNull(intent, 9),
        extra);
  }

  /**
   * Returns the argument unchanged when it is non-null. For example, if executorProvider.get()
   * yields null, the thrown message ends with "Argument index: 4".
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      // 93 is only the builder's initial capacity; the message can grow past it.
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(index)
              .toString());
    }
    return arg;
  }
}
