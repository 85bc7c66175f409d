/*
 * Abstract dagger.a.c_2 subclass typed to OfflineSettingsFragment, adding no members.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;

public abstract class OfflineManagerProvider extends dagger.a.c_2<OfflineSettingsFragment> {
}
