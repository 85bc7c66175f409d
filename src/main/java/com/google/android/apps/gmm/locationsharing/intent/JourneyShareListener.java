/*
 * Component the journey-share result handler fetches to fill its injected fields.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.android.apps.gmm.shared.injection.api.ApplicationComponent;

public interface JourneyShareListener extends ApplicationComponent {
  void inject(JourneyShareResultHandler handler);
}
