/*
 * Opens a settings dialog: showDialog puts the options into a new fragment's argument Bundle and
 * shows the fragment through the injected activity.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;

public final class SettingsDialogLauncher {
    private final BaseFragmentActivity activity;

    @Inject
    public SettingsDialogLauncher(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    public final void showDialog(SettingsDialogOptions options) {
        ReceiptProcessingSettingsDialogFragment fragment = new ReceiptProcessingSettingsDialogFragment();
        Bundle args = new Bundle();
        // The options are stored as a Serializable under the key "options", so any reader must use
        // the same key.
        args.putSerializable("options", options);
        fragment.f(args);
        this.activity.showFragment(fragment, fragment.getFragmentType());
    }
}
