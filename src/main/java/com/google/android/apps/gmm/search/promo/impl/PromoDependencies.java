/*
 * Holds six injected providers whose types match, in order, the first six constructor parameters
 * of DefaultPromoFactory (all but the Calendar), and rejects any null provider at construction.
 * Nothing here calls get(), so each dependency is resolved only when a later caller asks for it.
 */
package com.google.android.apps.gmm.search.promo.impl;

import com.google.android.apps.gmm.personalplaces.planning.promo.ShortlistSearchPromo;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.controller.PersonalScorePromo;
import com.google.android.apps.gmm.personalscore.controller.PlacesheetTutorial;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers for the dependencies of {@link DefaultPromoFactory}. */
public final class PromoDependencies {
  /**
   * Two levels of deferral: get() yields a Lazy, and the store itself is obtained only through
   * that Lazy's get().
   */
  public final Provider<Lazy<PreferenceStore>> settingsProvider;
  public final Provider<TutorialManager> tutorialManagerProvider;
  public final Provider<PersonalScoreController> scoreManagerProvider;
  public final Provider<ShortlistSearchPromo> placesPlanningProvider;
  public final Provider<PersonalScorePromo> scoreStoreProvider;
  public final Provider<PlacesheetTutorial> scoreSettingsProvider;

  @Inject
  public PromoDependencies(
      Provider<Lazy<PreferenceStore>> settingsProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<PersonalScoreController> scoreManagerProvider,
      Provider<ShortlistSearchPromo> placesPlanningProvider,
      Provider<PersonalScorePromo> scoreStoreProvider,
      Provider<PlacesheetTutorial> scoreSettingsProvider) {
    // Indexes 1 to 6 follow parameter order, so a message ending in "Argument index: 4" points at
    // placesPlanningProvider.
    this.settingsProvider = checkNotNull(settingsProvider, 1);
    this.tutorialManagerProvider = checkNotNull(tutorialManagerProvider, 2);
    this.scoreManagerProvider = checkNotNull(scoreManagerProvider, 3);
    this.placesPlanningProvider = checkNotNull(placesPlanningProvider, 4);
    this.scoreStoreProvider = checkNotNull(scoreStoreProvider, 5);
    this.scoreSettingsProvider = checkNotNull(scoreSettingsProvider, 6);
  }

  /**
   * Checks whether an argument is null, used to validate AutoFactory-generated methods.
   *
   * @param arg argument to test.
   * @param index the 1-based argument index (for human-readable error message).
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked"
          + " @Nullable. Argument index: " + index);
    }
    // Returning the same reference lets each check sit inline in an assignment.
    return arg;
  }
}
