/*
 * Component that fills the settings result handler's injected fields before onResult reads them.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

public interface LocationSharingSettingsListener extends ApplicationComponent {
  void inject(LocationSharingSettingsResultHandler handler);
}
