/*
 * Reads a boolean preference through the host of its MapEngineProvider on every call, with false
 * as the default, and returns it boxed as a Boolean.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.shared.settings.SettingKey;

final class SettingValueProvider implements f.b.b_2 {
    private final MapEngineProvider parent;

    @Override
    public final Object a() {
        return this.parent.host.prefs.getBoolean(SettingKey.unscopedKeyT, false);
    }

    SettingValueProvider(final MapEngineProvider parent) {
        this.parent = parent;
    }
}
