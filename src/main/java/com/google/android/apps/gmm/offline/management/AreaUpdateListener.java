/*
 * Reacts to region-change events registered by OfflineAreaPresenter.registerListener: a different,
 * non-null region replaces the presenter's current one and a DismissRunnable is queued on the
 * presenter's executor.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.offline.api.RegionChangeListener;
import com.google.android.apps.gmm.offline.region.OfflineRegion;

final class AreaUpdateListener implements RegionChangeListener {
	private final OfflineAreaPresenter presenter;

	@Override
	public final void onRegionChanged(OfflineRegion region) {
		OfflineAreaPresenter presenter = this.presenter;
		BaseFragment fragment = presenter.fragment;
		// Skips changes that arrive while the fragment is not resumed, null regions, and regions
		// equal to the current one.
		if (!(fragment.resumed) || region == null || presenter.region.equals(region)) {
			return;
		}

		presenter.region = region;
		presenter.executor.execute(new DismissRunnable(presenter));
	}

	AreaUpdateListener(OfflineAreaPresenter presenter) {
		this.presenter = presenter;
	}
}
