/*
 * Callback interface whose single method receives a CarNavigationProviderService instance.
 */
package com.google.android.apps.gmm.car;

public interface CarServiceListener {
    void onServiceAttached(CarNavigationProviderService carNavigationProviderService);
}
