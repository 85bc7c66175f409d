/*
 * Holds eight injected providers as public fields for building personal score view models. The
 * constructor passes each one through checkNotNull with its 1-based parameter position, so
 * construction fails at once on a null provider and the error names which one. Several providers
 * hand out dagger Lazy wrappers, so those services are created only when first requested through
 * get.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.exemplars.api.ExemplarsManager;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers for the personal score view models.
 */
public final class PersonalScoreFactory {
  public final Provider<ServerParameters> serverParametersProvider;
  public final Provider<Lazy<SettingsProvider>> settingsProvider;
  public final Provider<Lazy<FeedbackManager>> feedbackManagerProvider;
  public final Provider<Lazy<PersonalScoreController>> personalScoreControllerProvider;
  public final Provider<Lazy<ExemplarsManager>> exemplarsManagerProvider;
  public final Provider<HelpContext> helpContextProvider;
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<EnableFeatureFlags> featureFlagsProvider;

  @Inject
  public PersonalScoreFactory(
      Provider<ServerParameters> serverParametersProvider,
      Provider<Lazy<SettingsProvider>> settingsProvider,
      Provider<Lazy<FeedbackManager>> feedbackManagerProvider,
      Provider<Lazy<PersonalScoreController>> personalScoreControllerProvider,
      Provider<Lazy<ExemplarsManager>> exemplarsManagerProvider,
      Provider<HelpContext> helpContextProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<EnableFeatureFlags> featureFlagsProvider) {
    // Indexes run 1 to 8 in parameter order; keep them in step if parameters are added or
    // reordered.
    this.serverParametersProvider = checkNotNull(serverParametersProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
    this.feedbackManagerProvider = checkNotNull(feedbackManagerProvider, 3);
    this.personalScoreControllerProvider = checkNotNull(personalScoreControllerProvider, 4);
    this.exemplarsManagerProvider = checkNotNull(exemplarsManagerProvider, 5);
    this.helpContextProvider = checkNotNull(helpContextProvider, 6);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 7);
    this.featureFlagsProvider = checkNotNull(featureFlagsProvider, 8);
  }

  /**
   * Returns the reference unchanged when non-null; otherwise throws NullPointerException whose
   * message ends with the index, e.g. index 4 means personalScoreControllerProvider was null. The
   * 93 is only the builder's starting capacity; the message grows as needed.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
