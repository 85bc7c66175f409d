/*
 * Injectable wrapper around the preference store, handed unchanged to OfflineSessionFactory as its
 * settings holder.
 */
package com.google.android.apps.gmm.offline.r;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import javax.inject.Inject;

public final class OfflineSettingsHolder {
   public final PreferenceStore preferences;

   @Inject
   public OfflineSettingsHolder(PreferenceStore preferences) {
      this.preferences = preferences;
   }
}
