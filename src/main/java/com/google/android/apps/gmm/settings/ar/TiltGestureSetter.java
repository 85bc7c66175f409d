/*
 * Singleton updater that writes a Boolean into voiceEnabled and sets bit 1024 of presenceBits.
 */
package com.google.android.apps.gmm.settings.ar;

import com.google.android.apps.gmm.navigation.settings.data.NavigationSettings;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsBuilder;

final class TiltGestureSetter implements SettingUpdater {
    @Override
    public final void apply(NavigationSettingsBuilder builder, Object value) {
        // Same unboxing rules as DirectionalGuidanceSetter: null or a non-Boolean value throws.
        boolean newValue = (Boolean) value;
        builder.G();
        NavigationSettings loc = (NavigationSettings)builder.b_3;
        loc.presenceBits |= 1024;
        loc.voiceEnabled = newValue;
    }

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final SettingUpdater INSTANCE = new TiltGestureSetter();

    private TiltGestureSetter() {
        super();
    }
}
