/*
 * Abstract dagger.a.c_2 subclass typed to OfflineRegionManagementFragment, adding no members of
 * its own.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment;

public abstract class OfflineManagementProvider extends dagger.a.c_2<OfflineRegionManagementFragment> {
}
