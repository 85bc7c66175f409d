package com.google.android.apps.gmm.settings;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Fragment injection component of the settings package. */
public interface SettingsScopeSixteen extends FragmentComponent {
}
