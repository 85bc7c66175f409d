/*
 * Implements PromoController for the SHORTLIST_SEARCH_RESULT_PROMO tutorial type, answering the
 * framework's questions about eligibility, visibility, visit type and insert position. The
 * constructor registers a PromoDismissListener on the given presenter. That listener later sets
 * the shared active flag back to false. The flag and two feature switches decide isEligible, and
 * createView returns the same presenter.
 */
package com.google.android.apps.gmm.personalplaces.planning.promo;

import com.google.android.apps.gmm.personalplaces.planning.details.SearchPromoPresenter;
import com.google.android.apps.gmm.search.promo.PromoController;
import com.google.android.apps.gmm.search.promo.PromoKind;
import com.google.android.apps.gmm.search.promo.cooldown.CooldownSchedule;
import com.google.android.apps.gmm.search.promo.model.PromoViewModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.maps.entity.TutorialType;
import f.provide.Inject;

/**
 * Promo for the shortlist that shows up in search results.
 */
public final class ShortlistSearchPromo implements PromoController {

  public final TutorialManager tutorialController;
  public final PreferenceStore preferences;
  private final ServerParameters featureConfig;
  private final PromoViewModel promoStore;

  /**
   * Starts false; setActive writes it, and the dismiss listener clears it.
   */
  public boolean active;

  @Inject
  public ShortlistSearchPromo(
      TutorialManager tutorialController,
      PreferenceStore preferences,
      ServerParameters featureConfig,
      SearchPromoPresenter promoStore,
      CooldownSchedule cooldownSchedule) {
    super();
    this.tutorialController = tutorialController;
    this.preferences = preferences;
    this.featureConfig = featureConfig;
    this.promoStore = promoStore;
    // This is passed out before the constructor returns. The listener reads the public preferences
    // and tutorialController fields, which are already assigned above.
    promoStore.listeners.add(new PromoDismissListener(this));
  }

  @Override
  public TutorialType getType() {
    return TutorialType.SHORTLIST_SEARCH_RESULT_PROMO;
  }

  @Override
  public boolean isForced() {
    return false;
  }

  /**
   * If either feature switch is off, the promo is ineligible even while active. Because &&
   * short-circuits, the shown count, last shown time and dismissed setting are read only when both
   * switches are on and active is false.
   */
  @Override
  public boolean isEligible() {
    // An active promo stays eligible; otherwise the cooldown decides.
    return featureConfig.getEnableFeatureParameters().shortlistEnabled
        && featureConfig.getEnableFeatureParameters().shortlistSearchPromoEnabled
        && (active
            || CooldownSchedule.isWithinWindow(
                tutorialController.getShownCount(TutorialType.SHORTLIST_SEARCH_RESULT_PROMO),
                tutorialController.getLastShownTime(TutorialType.SHORTLIST_SEARCH_RESULT_PROMO),
                preferences.getBoolean(SettingKey.socialPlanningSearchResultPromoDismissed, false)));
  }

  @Override
  public TutorialVisibility getVisibility() {
    return TutorialVisibility.VISIBLE;
  }

  @Override
  public boolean tryShow(TutorialVisibility visibility) {
    // Since getVisibility always returns VISIBLE, the answer depends only on the visibility the
    // caller passes in.
    return visibility == TutorialVisibility.VISIBLE;
  }

  @Override
  public PromoViewModel createView() {
    return promoStore;
  }

  @Override
  public int getVisitType() {
    return TutorialTypeIds.TYPE_RETURNING;
  }

  @Override
  public int getInsertIndex(PromoKind promoKind) {
    // Switches on the enum ordinal, so reordering PromoKind constants changes the result. The
    // constant at ordinal 1 gets index 0, and every other kind gets index 2.
    switch (promoKind.ordinal()) {
      case 1:
        return 0;
      default:
        return 2;
    }
  }

  @Override
  public void setActive(boolean active) {
    this.active = active;
  }
}
