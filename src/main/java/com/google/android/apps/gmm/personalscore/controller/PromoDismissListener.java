/*
 * Handles dismissal of the personal score promo. It stores true for
 * PERSONAL_SCORE_PROMO_DISMISSED, which PersonalScorePromo.isEligible passes to the cooldown
 * check, then reports the promo's visible time and clears the suppressed flag.
 */
package com.google.android.apps.gmm.personalscore.controller;

import com.google.android.apps.gmm.search.promo.model.PromoListener;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.entity.TutorialType;

final class PromoDismissListener implements PromoListener {
    private final PersonalScorePromo promo;

    @Override
    public final void onDismiss() {
        PersonalScorePromo personalScorePromo = this.promo;
        PreferenceStore preferenceStore = personalScorePromo.preferences;
        SettingKey settingKey = SettingKey.PERSONAL_SCORE_PROMO_DISMISSED;
        // The preference write is skipped for an unpersisted key; the other two steps still run.
        if (settingKey.isPersisted()) {
            String key = settingKey.toString();
            preferenceStore.sharedPreferences.edit().putBoolean(key, true).apply();
        }
        personalScorePromo.tutorialManagerProvider.get().reportVisibleDuration(TutorialType.PERSONAL_SCORE_SEARCH_RESULT_PROMO);
        personalScorePromo.suppressed = false;
    }

    PromoDismissListener(PersonalScorePromo personalScorePromo) {
        this.promo = personalScorePromo;
    }
}
