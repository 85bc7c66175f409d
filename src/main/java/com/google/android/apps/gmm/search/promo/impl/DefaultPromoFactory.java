package com.google.android.apps.gmm.search.promo.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.explore.library.ui.ExplorePromoListener;
import com.google.android.apps.gmm.personalplaces.planning.promo.ShortlistSearchPromo;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreState;
import com.google.android.apps.gmm.personalscore.controller.PersonalScorePromo;
import com.google.android.apps.gmm.personalscore.controller.PlacesheetTutorial;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.promo.PromoController;
import com.google.android.apps.gmm.search.promo.PromoFactory;
import com.google.android.apps.gmm.search.promo.PromoKind;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.libraries.curvular.ViewModel;
import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.Calendar;
import java.util.List;

/**
 * The default promo factory. Picks the promo to show on a search page.
 */
public final class DefaultPromoFactory implements PromoFactory {

  /** The previously shown promo. */
  @Nullable
  private PromoController shownPromo;

  /** The backing search results used to create the previously shown promo. */
  @Nullable
  private SearchResults currentSearch;

  /** The promo whose view was dismissed. */
  @Nullable
  public PromoController currentPromo;

  /**
   * Only the day of the year is read, to break ties in the ANY flow.
   */
  private final Calendar calendar;
  private final Lazy<PreferenceStore> settingsProvider2;
  private final TutorialManager tutorialHelper;
  private final PersonalScoreController scoreCalculator;
  /**
   * The shortlist promo; the ANY flow marks it inactive and SHORTLIST marks it active.
   */
  private final PromoController primaryPromo;
  /**
   * The personal score promo, tried when the score state is neither GOOD_STATE nor
   * UNSUPPORTED_USER.
   */
  private final PromoController fallbackPromo;
  /**
   * Decides personal score eligibility in the ANY flow when the state is GOOD_STATE.
   */
  private final PlacesheetTutorial scoreStore;

  public DefaultPromoFactory(
      Lazy<PreferenceStore> settingsProvider,
      TutorialManager tutorialHelper,
      PersonalScoreController scoreCalculator,
      ShortlistSearchPromo planningPromo,
      PersonalScorePromo enhancedPromo,
      PlacesheetTutorial scoreStore,
      Calendar calendar) {
    this.calendar = calendar;
    this.settingsProvider2 = settingsProvider;
    this.tutorialHelper = tutorialHelper;
    this.scoreCalculator = scoreCalculator;
    primaryPromo = planningPromo;
    fallbackPromo = enhancedPromo;
    this.scoreStore = scoreStore;
  }

  /**
   * Each call either reattaches the promo already shown for these results or picks anew. Picking
   * anew updates currentSearch and clears the dismissal even when no promo ends up attached.
   */
  @Override
  @Nullable
  public PromoViewModel createPromo(
      PromoKind suggestedOrder, SearchResults initialResults, List<ViewModel> promosToAttachWorker) {
    PromoViewModel model = null;
    // If the last used search results are the same as the current, reattach the existing promo
    // unless it was dismissed.
    if (initialResults.equals(currentSearch) && shownPromo != null) {
      // A promo dismissed for these results stays hidden: nothing is added to the list and null is
      // returned.
      if (!shownPromo.equals(currentPromo)) {
        model = shownPromo.createView();
        int insertIndex = shownPromo.getInsertIndex(suggestedOrder);
        // An index past the end appends instead, e.g. index 5 on a 3-item list lands at position
        // 3. A negative index makes List.add throw.
        if (insertIndex <= promosToAttachWorker.size()) {
          promosToAttachWorker.add(insertIndex, model);
        } else {
          promosToAttachWorker.add(model);
        }
      }
      return model;
    }
    // Otherwise create a new promo, aligned with the suggested order.
    currentSearch = initialResults;
    // A dismissal recorded for earlier results must not suppress a promo for new results.
    currentPromo = null;
    switch (suggestedOrder) {
      case ANY:
        // Pick between the shortlist promo and the personal score promo by eligibility. When both
        // are eligible, the day of the year decides.
        Place firstPlace = initialResults.getPlace();
        // Without a first place the state is NOT_PRESENT, so only the personal score promo's own
        // eligibility counts.
        PersonalScoreState scoreState =
            firstPlace != null ? scoreCalculator.getState(firstPlace) : PersonalScoreState.NOT_PRESENT;

        // eligibility resolution
        boolean scoreIsPrimary = false;
        boolean probeIsPrimary = primaryPromo.isEligible();
        // In GOOD_STATE eligibility comes from the placesheet tutorial; otherwise the personal
        // score promo must be eligible and the user supported.
        boolean scorePlausible =
            PersonalScoreState.GOOD_STATE.equals(scoreState)
                ? scoreStore.isEligible()
                : fallbackPromo.isEligible() && scoreState != PersonalScoreState.UNSUPPORTED_USER;
        if (scorePlausible && !probeIsPrimary) {
          scoreIsPrimary = true;
        } else if (probeIsPrimary && !scorePlausible) {
          probeIsPrimary = true;
        } else if (probeIsPrimary && scorePlausible) {

          // Randomness is modulo-2 the day-of-year in order to be stable within the day.
          if (calendar.get(Calendar.DAY_OF_YEAR) % 2 == 0) {
            // Even days pick the shortlist promo and odd days the score promo; e.g. day 42 gives
            // shortlist and day 43 gives personal score.
            probeIsPrimary = true;
          } else {
            scoreIsPrimary = true;
          }
        }
        if (scoreIsPrimary) {
          model = createPromoWithScore(suggestedOrder, false, promosToAttachWorker, scoreState, firstPlace);
        } else if (probeIsPrimary) {
          // Inactive here, unlike the explicit SHORTLIST kind, which marks the promo active.
          primaryPromo.setActive(false);
          model = attachPromo(primaryPromo, promosToAttachWorker, suggestedOrder);
        } else if (scorePlausible) {
          model = createPromoWithScore(suggestedOrder, false, promosToAttachWorker, scoreState, firstPlace);
        }
        break;
      case SHORTLIST:
        primaryPromo.setActive(true);
        model = attachPromo(primaryPromo, promosToAttachWorker, suggestedOrder);
        break;
      case PERSONAL_SCORE:
        Place placeForSearch = initialResults.getPlace();
        PersonalScoreState scoreStateForSearch =
            placeForSearch != null
                ? scoreCalculator.getState(placeForSearch)
                : PersonalScoreState.NOT_PRESENT;

        // Passing true marks the personal score promo active; the ANY flow passes false.
        model =
            createPromoWithScore(
                suggestedOrder, true, promosToAttachWorker, scoreStateForSearch, placeForSearch);
        break;
    }
    return model;
  }

  /**
   * In GOOD_STATE no promo is attached: score calculation is disabled, the tooltip setting is
   * forced on and null is returned. UNSUPPORTED_USER also returns null. Neither of these paths
   * touches shownPromo.
   */
  @Nullable
  private PromoViewModel createPromoWithScore(
      PromoKind anyP,
      boolean prismModelActive,
      List<ViewModel> promosToAttachWorker,
      PersonalScoreState scoreStateForSearch,
      @Nullable Place firstPlace) {

    PromoViewModel model = null;
    if (PersonalScoreState.GOOD_STATE.equals(scoreStateForSearch)) {
      scoreCalculator.setEnabled(false);
      PreferenceStore store = settingsProvider2.get();
      SettingKey key = SettingKey.forcePersonalScoreToolTip;
      if (key.isValid()) {
        // apply() writes asynchronously; nothing is written when the key is not valid.
        store.sharedPreferences.edit().putBoolean(key.toString(), true).apply();
      }
    } else if (!PersonalScoreState.UNSUPPORTED_USER.equals(scoreStateForSearch)) {
      fallbackPromo.setActive(prismModelActive);
      model = attachPromo(fallbackPromo, promosToAttachWorker, anyP);
      // Only notify of event if a model has been added to a search
      if (firstPlace != null && model != null && model instanceof ExplorePromoListener) {
        ((ExplorePromoListener) model).onPromoEvent(firstPlace);
      }
    }
    return model;
  }

  /**
   * Attach the given promo to the search results, as long as it can be shown.
   *
   * @return the attached promo view.
   */
  @Nullable
  private PromoViewModel attachPromo(
      PromoController promo, List<ViewModel> promosToAttachWorker, PromoKind suggestedOrder) {
    PromoViewModel model = null;
    // A refusal clears shownPromo, so the next call with the same results picks again instead of
    // reattaching.
    if (tutorialHelper.shouldShow(promo)) {
      model = promo.createView();
      int insertIndex = promo.getInsertIndex(suggestedOrder);
      if (insertIndex <= promosToAttachWorker.size()) {
        promosToAttachWorker.add(insertIndex, model);
      } else {
        promosToAttachWorker.add(model);
      }
      // Update fields if and only if promo view is successfully created
      shownPromo = promo;
      // The listener records a dismissal on this factory, which blocks reattaching this promo
      // until the search results change.
      model.setListener(new PromoRestoreCallback(this, promo));
    } else {
      // Nothing is shown, so forget the previously shown promo.
      shownPromo = null;
    }
    return model;
  }
}
