/*
 * Declares an abstract subclass of dagger.a.c_2, typed with OfflineMapsSettingsFragment, that adds
 * no members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.settingsui.OfflineMapsSettingsFragment;

public abstract class SettingsUiProvider extends dagger.a.c_2<OfflineMapsSettingsFragment> {
}
