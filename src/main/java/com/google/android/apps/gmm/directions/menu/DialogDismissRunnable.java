/*
 * Dismiss action for the promo card. When no chevron height is stored, it first restores the app's
 * earlier chevron, then dismisses the dialog. The restore therefore runs before the dialog closes,
 * whatever the dialog's own dismiss listener does.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class DialogDismissRunnable implements Runnable {
    private final ChevronPromo chevronPromo;
    private final TitledDialog dialog;

    DialogDismissRunnable(ChevronPromo chevronPromo, TitledDialog dialog) {
        this.chevronPromo = chevronPromo;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ChevronPromo promo = this.chevronPromo;
        DirectionsDependencies2 directionsDependencies2 = promo.promoController;
        PreferenceStore prefs = promo.prefs;
        SettingKey key = SettingKey.customChevronOptIn;
        // 0 means no choice is stored, the same test used by ChevronPromoDismissListener.
        if (prefs.getInt(key, 0) == 0) {
            directionsDependencies2.appContext.restoreChevron();
        }
        dialog.dismiss();
    }
}
