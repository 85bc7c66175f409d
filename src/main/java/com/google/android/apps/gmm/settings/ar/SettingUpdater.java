/*
 * Callback that writes one entered value of type T into a NavigationSettingsBuilder; the
 * fragment's rows supply it as singletons or lambdas.
 */
package com.google.android.apps.gmm.settings.ar;

import com.google.android.apps.gmm.navigation.settings.data.NavigationSettingsBuilder;

interface SettingUpdater<T> {
    public void apply(NavigationSettingsBuilder builder, T value);
}
