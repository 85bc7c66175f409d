/*
 * Adds an accessor for RegionSizeSpec to the application component interface.
 */
package com.google.android.apps.gmm.shared.net.v2.offline.request;

import com.google.android.apps.gmm.shared.inject.component.ApplicationComponent;

public interface RegionSizeComponent extends ApplicationComponent {
  RegionSizeSpec getRegionSizeSpec();
}
