/*
 * Singleton updater that writes a Boolean into showSpeed and sets bit 256 of presenceBits on the
 * builder's message.
 */
package com.google.android.apps.gmm.settings.ar;

import com.google.android.apps.gmm.navigation.settings.data.NavigationSettings;
import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsBuilder;

final class DirectionalGuidanceSetter implements SettingUpdater {
    @Override
    public final void apply(NavigationSettingsBuilder builder, Object value) {
        // Unboxing throws NullPointerException for null and ClassCastException for a value that is
        // not a Boolean.
        boolean newValue = (Boolean) value;
        // G() runs before b_3 is read and cast, the same order every updater here keeps.
        builder.G();
        NavigationSettings loc = (NavigationSettings)builder.b_3;
        loc.presenceBits |= 256;
        loc.showSpeed = newValue;
    }

    public static final SettingUpdater INSTANCE = new DirectionalGuidanceSetter();

    private DirectionalGuidanceSetter() {
        super();
    }
}
