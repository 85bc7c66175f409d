/*
 * Shows a loaded region's management screen on the UI thread for OfflineAreaLoadCallback. When
 * asked, it first pushes the offline list so the details sit above it.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.offline.management.OfflineRegionManagementFragment;
import com.google.android.apps.gmm.offline.management.OfflineSettingsFragment;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

final class ShowOfflineAreaTask implements Runnable {
    private final boolean showListFirst;
    private final OfflineMapsPresenter presenter;
    private final OfflineRegion region;

    ShowOfflineAreaTask(OfflineMapsPresenter offlineMapsPresenter, boolean showListFirst, OfflineRegion offlineRegion) {
        this.presenter = offlineMapsPresenter;
        this.showListFirst = showListFirst;
        this.region = offlineRegion;
    }

    @Override
    public final void run() {
        OfflineMapsPresenter offlineMapsPresenter = this.presenter;
        boolean showListFirst = this.showListFirst;
        OfflineRegion offlineRegion = this.region;
        // Skipped when the activity is not started, because the load can finish after the activity
        // stops.
        if (offlineMapsPresenter.activity.started) {
            // The list is added only when it is requested and the stack is empty. For example,
            // with showListFirst true and a fragment already open, only the details screen is
            // pushed.
            if (showListFirst && offlineMapsPresenter.activity.fragmentStack.peek() == null) {
                FragmentHost offlineSettingsFragment = new OfflineSettingsFragment();
                offlineMapsPresenter.activity.showFragment(offlineSettingsFragment, offlineSettingsFragment.I());
            }
            // The callback already drops null regions, but a null reaching here still throws
            // instead of building a fragment.
            if (offlineRegion == null) {
                throw new NullPointerException();
            }
            FragmentHost newInstance = OfflineRegionManagementFragment.newInstance(offlineRegion);
            // A null fragment fails fast before it reaches showFragment.
            if (newInstance == null) {
                throw new NullPointerException();
            }
            offlineMapsPresenter.activity.showFragment(newInstance, newInstance.I());
        }
    }
}
