/*
 * Component interface that exposes the LocationProvider owned by its host.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface LocationProviderHost extends Component {
  public LocationProvider getLocationProvider();
}
