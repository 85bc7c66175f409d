/*
 * Builder that stores the OfflineMapsSettingsFragment given to a(Object) and returns an
 * OfflineSettingsUiInjector for the constructor's activity component from a(). The fragment must
 * be set before a() is called; otherwise a() throws IllegalStateException naming the fragment
 * class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.SettingsUiProvider;
import com.google.android.apps.gmm.offline.settingsui.OfflineMapsSettingsFragment;

final class OfflineSettingsUiComponentBuilder extends SettingsUiProvider {

    private OfflineMapsSettingsFragment settingsUi;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final dagger.a.b_2 a() {
        if(settingsUi == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.offline.settingsui.OfflineMapsSettingsFragment.class.getCanonicalName()).concat(" must be set"));
        else
            return new OfflineSettingsUiInjector(activityComponent);
    }

    @Override
    public final void a(Object obj) {
        OfflineMapsSettingsFragment offlinemapssettingsfragment = (OfflineMapsSettingsFragment)obj;
        // Null throws NullPointerException without touching settingsUi, so a fragment stored
        // earlier is kept.
        if(offlinemapssettingsfragment == null)
            throw new NullPointerException();
        settingsUi = offlinemapssettingsfragment;
    }

    OfflineSettingsUiComponentBuilder(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }
}
