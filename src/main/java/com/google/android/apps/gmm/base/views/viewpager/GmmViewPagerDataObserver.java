/*
 * Forwards a delegate data change to the adapter's refresh. The pager's fromUser flag is false
 * during the refresh, so any selection reported then is marked as not user-driven. The flag is set
 * back to true afterward whatever it was before.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.database.DataSetObserver;

final class GmmViewPagerDataObserver extends DataSetObserver {
    private final GmmViewPagerAdapter adapter;
    private final GmmViewPager pager;

    GmmViewPagerDataObserver(GmmViewPagerAdapter gmmViewPagerAdapter, GmmViewPager gmmViewPager) {
        this.adapter = gmmViewPagerAdapter;
        this.pager = gmmViewPager;
    }

    public final void onChanged() {
        this.pager.fromUser = false;
        this.adapter.refreshAfterChange(PagerUpdateSource.BY_DATA_CHANGE);
        this.pager.fromUser = true;
    }
}
