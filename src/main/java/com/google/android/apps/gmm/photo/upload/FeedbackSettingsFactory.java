/*
 * Holds the injected settings and feedback providers, null-checking each once at construction. The
 * providers themselves are stored, so building this factory creates neither a settings provider
 * nor a feedback manager.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory holding the settings and feedback providers.
 */
public final class FeedbackSettingsFactory {
  public final Provider<SettingsProvider> settingsProvider;
  public final Provider<FeedbackManager> feedbackProvider;

  @Inject
  public FeedbackSettingsFactory(
      Provider<SettingsProvider> settingsProvider, Provider<FeedbackManager> feedbackProvider) {
    this.settingsProvider = checkNotNull(settingsProvider, 1);
    this.feedbackProvider = checkNotNull(feedbackProvider, 2);
  }

  /**
   * argumentIndex is the 1-based constructor position, so a null feedbackProvider produces a
   * message ending "Argument index: 2".
   */
  static <T> T checkNotNull(T provider, int argumentIndex) {
    if (provider == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return provider;
  }
}
