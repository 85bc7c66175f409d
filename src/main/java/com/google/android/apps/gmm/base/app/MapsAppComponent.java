/*
 * Joins MapAndLocationProviders and ComponentProviderMap and adds a factory method for an
 * ApplicationComponentBuilder.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.inject.api.ComponentProviderMap;

public interface MapsAppComponent extends MapAndLocationProviders, ComponentProviderMap {
    ApplicationComponentBuilder createAppComponentBuilder();
}
