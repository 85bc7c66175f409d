/*
 * After sign-in, opens an OverviewFragment on the tab index fixed at construction, passing it as
 * the "arg_tab_index" int argument; a false result does nothing.
 */
package com.google.android.apps.gmm.personalplaces;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment;

final class OverviewTabLoginListener implements SignInObserver {

    private final int tabIndex;

    OverviewTabLoginListener(int i2) {
        this.tabIndex = i2;
    }

    @Override
    public final void onSignInResult(BaseFragmentActivity baseFragmentActivity, boolean z) {
        // z is the sign-in outcome; only true opens the fragment.
        if (z) {
            int i2 = this.tabIndex;
            // A new fragment and bundle are built for each successful sign-in.
            OverviewFragment overviewFragment = new OverviewFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("arg_tab_index", i2);
            overviewFragment.f(bundle);
            baseFragmentActivity.showFragment(overviewFragment, overviewFragment.getFragmentType());
        }
    }
}
