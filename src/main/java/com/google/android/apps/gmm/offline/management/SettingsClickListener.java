/*
 * Opens a new SettingsUiFragment through the owning fragment's navigator when clicked. It does so
 * only while that fragment's S value is at least 4; otherwise the click does nothing.
 */
package com.google.android.apps.gmm.offline.management;

import android.view.View;

import com.google.android.apps.gmm.offline.settingsui.SettingsUiFragment;

final class SettingsClickListener implements View.OnClickListener {
    private final OfflineSettingsFragment fragment;

    @Override
    public final void onClick(View v) {
        if (fragment.S >= 4) {
            SettingsUiFragment settingsFragment = new SettingsUiFragment();
            fragment.fragmentNavigator.showFragment(settingsFragment, settingsFragment.getFragmentType());
        }

    }

    SettingsClickListener(OfflineSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
