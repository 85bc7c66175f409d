/*
 * Fragment component that declares no members beyond those of FragmentComponent.
 */
package com.google.android.apps.gmm.settings.offline;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface OfflineSettingsObserver extends FragmentComponent {
}
