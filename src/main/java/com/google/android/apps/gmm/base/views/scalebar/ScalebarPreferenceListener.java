/*
 * Reacts to changes of the showScalebar preference on the bound ScalebarView. When the stored mode
 * is "always", it stops the fade and shows the view fully opaque; otherwise it restarts the fade
 * through restartFade.
 */
package com.google.android.apps.gmm.base.views.scalebar;

import android.content.SharedPreferences;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;

final class ScalebarPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final ScalebarView scalebarView;

    ScalebarPreferenceListener(ScalebarView scalebarView) {
        this.scalebarView = scalebarView;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any other changed key is ignored.
        if (key.equals(SettingKey.showScalebar.toString())) {
            ScalebarView view = this.scalebarView;
            PreferenceStore preferenceStore = view.preferenceStore;
            SettingKey settingKey = SettingKey.showScalebar;
            // The store is read only when the key is syncable; otherwise the mode is taken as
            // "fade", and any value other than "always" also leaves fading on.
            String mode = settingKey.isSyncable() ? preferenceStore.getString(settingKey.toString(), "fade") : "fade";
            view.alwaysVisible = mode.equals("always");
            ScalebarView current = this.scalebarView;
            // The animator is cancelled before alpha is set to 1, so a running fade cannot lower
            // it again.
            if (current.alwaysVisible) {
                current.fadeAnimator.cancel();
                this.scalebarView.setAlpha(1.0f);
                return;
            }
            current.restartFade();
        }
    }
}
