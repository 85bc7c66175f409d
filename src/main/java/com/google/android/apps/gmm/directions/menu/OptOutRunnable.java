package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

/**
 * Saves the chosen chevron: stores its height, closes the dialog, lets the promo pick again with
 * updateStep and signals completion. Does nothing when no chevron is being offered.
 */
final class OptOutRunnable implements Runnable {
    private final ChevronPromo chevronPromo;
    private final TitledDialog dialog;

    OptOutRunnable(ChevronPromo chevronPromo, TitledDialog dialog) {
        this.chevronPromo = chevronPromo;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ChevronPromo promo = this.chevronPromo;
        if (promo.shortcut.isPresent()) {
            PreferenceStore prefs = promo.prefs;
            SettingKey key = SettingKey.customChevronOptIn;
            // The stored value is the chevron's height; a height of 0 is stored as 0, which every
            // reader here treats as no choice.
            int i = 0 + promo.shortcut.get().height;
            // The write happens before dismiss, so the dismiss handling already sees the new value
            // and skips restoreChevron.
            if (key.isPersisted()) {
                String key2 = key.toString();
                prefs.sharedPreferences.edit().putInt(key2, i).apply();
            }
            dialog.dismiss();
            promo.updateStep();
            promo.onDone.run();
        }
    }
}
