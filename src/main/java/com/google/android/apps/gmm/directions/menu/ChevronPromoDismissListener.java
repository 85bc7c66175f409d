/*
 * Dismiss handler for the chevron dialog. It calls appContext.restoreChevron only when
 * customChevronOptIn still reads 0, meaning the dialog closed without a stored choice. A stored
 * height leaves the chosen chevron in place.
 */
package com.google.android.apps.gmm.directions.menu;

import android.content.DialogInterface;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class ChevronPromoDismissListener implements DialogInterface.OnDismissListener {
    private final ChevronPromo chevronPromo;

    ChevronPromoDismissListener(ChevronPromo chevronPromo) {
        this.chevronPromo = chevronPromo;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChevronPromo promo = this.chevronPromo;
        DirectionsDependencies2 directionsDependencies2 = promo.promoController;
        PreferenceStore prefs = promo.prefs;
        SettingKey key = SettingKey.customChevronOptIn;
        // Reads the same key that OptOutRunnable writes; 0 is the default when no value is stored.
        if (prefs.getInt(key, 0) == 0) {
            directionsDependencies2.appContext.restoreChevron();
        }
    }
}
