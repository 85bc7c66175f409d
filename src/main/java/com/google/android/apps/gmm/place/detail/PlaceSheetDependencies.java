/*
 * Holds the server parameters, the menu model factory and a Lazy handle to the placesheet modules
 * provider in public final fields. The modules provider, and through it the modules holder, is
 * built only when get() is first called on that handle.
 */
package com.google.android.apps.gmm.place.detail;

import com.google.android.apps.gmm.place.detail.module.PlaceSheetModule;
import com.google.android.apps.gmm.place.menu.MenuModelFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.Lazy;

/**
 * Dependencies used to build the placesheet modules.
 */
public final class PlaceSheetDependencies {

  public final ServerParameters netConfig;
  public final Lazy<PlaceSheetModulesProvider> detailsProvider;
  public final MenuModelFactory layerProvider;

  @f.b.a_2
  public PlaceSheetDependencies(
      ServerParameters netConfig,
      Lazy<PlaceSheetModulesProvider> detailsProvider,
      PlaceSheetModule placeSheetModule,
      MenuModelFactory layerProvider) {
    this.netConfig = netConfig;
    this.detailsProvider = detailsProvider;
    this.layerProvider = layerProvider;
  }
}
