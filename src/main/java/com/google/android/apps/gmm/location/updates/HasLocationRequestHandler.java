/*
 * Application component interface that hands out the shared LocationRequestHandler through a
 * single getter.
 */
package com.google.android.apps.gmm.location.updates;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

public interface HasLocationRequestHandler extends ApplicationComponent {
  public LocationRequestHandler getLocationRequestHandler();
}
