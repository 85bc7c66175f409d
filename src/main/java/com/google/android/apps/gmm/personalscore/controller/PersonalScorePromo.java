/*
 * Decides when the personal score promo may appear in search results and supplies its view model.
 * Eligibility first needs the server flag. It then passes when setActive(true) has marked the
 * promo suppressed, or when CooldownSchedule.isWithinWindow accepts three inputs: the tutorial's
 * shown count, its last shown time and the stored dismissed flag. PromoDismissListener, registered
 * on the view model at construction, writes that flag and clears suppressed, so a dismissal feeds
 * into later checks.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.explore.library.ui.ExplorePromoViewModel;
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

import dagger.Lazy;

import javax.inject.Inject;

public final class PersonalScorePromo implements PromoController {
    public final PreferenceStore preferences;
    public final Lazy<TutorialManager> tutorialManagerProvider;
    private final ServerParameters featureParameters;
    private final PromoViewModel promoConfig;
    /**
     * Set by setActive and cleared by PromoDismissListener. While true, isEligible passes without
     * the cooldown check, though the server flag still applies.
     */
    public boolean suppressed;

    @Inject
    public PersonalScorePromo(Lazy<TutorialManager> lazy, PreferenceStore preferenceStore, ServerParameters serverParameters, ExplorePromoViewModel promoViewModel, CooldownSchedule cooldownSchedule) {
        this.tutorialManagerProvider = lazy;
        this.preferences = preferenceStore;
        this.featureParameters = serverParameters;
        this.promoConfig = promoViewModel;
        this.promoConfig.setListener(new PromoDismissListener(this));
    }

    @Override
    public final TutorialType getType() {
        return TutorialType.PERSONAL_SCORE_SEARCH_RESULT_PROMO;
    }

    @Override
    public final boolean isEligible() {
        // The server flag is checked first; when it is off the promo is never eligible.
        if (!this.featureParameters.getEnableFeatureParameters().personalScorePromoEnabled) {
            return false;
        }
        if (this.suppressed || CooldownSchedule.isWithinWindow(this.tutorialManagerProvider.get().getShownCount(TutorialType.PERSONAL_SCORE_SEARCH_RESULT_PROMO), this.tutorialManagerProvider.get().getLastShownTime(TutorialType.PERSONAL_SCORE_SEARCH_RESULT_PROMO), this.preferences.getBoolean(SettingKey.PERSONAL_SCORE_PROMO_DISMISSED, false))) {
            return true;
        }
        return false;
    }

    @Override
    public final TutorialVisibility getVisibility() {
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public final boolean tryShow(TutorialVisibility tutorialVisibility) {
        // Only VISIBLE is accepted; any other visibility refuses to show.
        return tutorialVisibility == TutorialVisibility.VISIBLE;
    }

    @Override
    public final PromoViewModel createView() {
        return this.promoConfig;
    }

    @Override
    public final int getInsertIndex(PromoKind promoKind) {
        // Inserts at position 0 for the kind with ordinal 2, and at position 2 for all others.
        switch (promoKind.ordinal()) {
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    @Override
    public final void setActive(boolean z) {
        this.suppressed = z;
    }

    @Override
    public final int getVisitType() {
        return TutorialTypeIds.TYPE_RETURNING;
    }

    @Override
    public final boolean isForced() {
        return false;
    }
}
