/*
 * Flushes the activity's pending fragment transactions, doing nothing when the fragment is
 * inactive or has no activity. PlacemarkLoadRunnable posts it to the UI thread, where
 * executePendingTransactions must run.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

final class ScreenRefreshRunnable implements Runnable {
    private final AliasEditFragment fragment;

    ScreenRefreshRunnable(AliasEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        if (fragment.active) {
            FragmentActivity activity = fragment.activity;
            if (activity != null) {
                activity.getSupportFragmentManager().executePendingTransactions();
            }
        }
    }
}
