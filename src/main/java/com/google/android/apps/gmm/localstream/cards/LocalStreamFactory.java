/*
 * Keeps sixteen injected providers as public fields and builds nothing itself. The constructor
 * checks each provider for null and numbers them 1 to 16 in parameter order, so a failure message
 * gives the position of the null argument. Several provider types appear twice under different
 * fields, such as AreaItemModelFactory, LocalStreamDetailsModel, Lazy<MapCamera> and
 * Lazy<LocalStreamModel>, each filled from its own parameter.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.defaults.MyLocationButton;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.az;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the providers for local streams. */
public final class LocalStreamFactory {

  /**
   * The fields are declared in a different order from the constructor parameters; the null-check
   * numbering follows the parameters.
   */
  public final Provider<ConnectivityChecker> networkProvider;
  /**
   * Same provider type as streamProvider, but filled from parameter 13 instead of parameter 1.
   */
  public final Provider<AreaItemModelFactory> modelProvider;
  public final Provider<LocalStreamDetailsModel> routeListProvider;
  public final Provider<Lazy<MapCamera>> factoryListProvider;
  public final Provider<Lazy<LocalStreamModel>> factoryProvider2;
  public final Provider<AreaItemModelFactory> streamProvider;
  public final Provider<az> areaProvider;
  public final Provider<LocalStreamDetailsModel> routeProvider;
  public final Provider<PlaceListService> layerProvider;
  public final Provider<FragmentStack> fragmentProvider;
  public final Provider<BaseFragmentActivity> fragmentHostProvider;
  public final Provider<Lazy<MapCamera>> mapProvider;
  public final Provider<Lazy<LocalStreamModel>> factoryProvider;
  public final Provider<MapController> mapViewProvider;
  public final Provider<ExecutorProvider> prefsProvider;
  public final Provider<MyLocationButton> baseProvider;

  /**
   * The last five parameters fill the fields declared first; for example, networkProvider is
   * parameter 12.
   */
  @Inject
  public LocalStreamFactory(
      Provider<AreaItemModelFactory> streamProvider,
      Provider<az> areaProvider,
      Provider<LocalStreamDetailsModel> routeProvider,
      Provider<PlaceListService> layerProvider,
      Provider<FragmentStack> fragmentProvider,
      Provider<BaseFragmentActivity> fragmentHostProvider,
      Provider<Lazy<MapCamera>> mapProvider,
      Provider<Lazy<LocalStreamModel>> factoryProvider,
      Provider<MapController> mapViewProvider,
      Provider<ExecutorProvider> prefsProvider,
      Provider<MyLocationButton> baseProvider,
      Provider<ConnectivityChecker> networkProvider,
      Provider<AreaItemModelFactory> modelProvider,
      Provider<LocalStreamDetailsModel> routeListProvider,
      Provider<Lazy<MapCamera>> factoryListProvider,
      Provider<Lazy<LocalStreamModel>> factoryProvider2) {
    this.streamProvider = checkNotNull(streamProvider, 1);
    this.areaProvider = checkNotNull(areaProvider, 2);
    this.routeProvider = checkNotNull(routeProvider, 3);
    this.layerProvider = checkNotNull(layerProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
    this.fragmentHostProvider = checkNotNull(fragmentHostProvider, 6);
    this.mapProvider = checkNotNull(mapProvider, 7);
    this.factoryProvider = checkNotNull(factoryProvider, 8);
    this.mapViewProvider = checkNotNull(mapViewProvider, 9);
    this.prefsProvider = checkNotNull(prefsProvider, 10);
    this.baseProvider = checkNotNull(baseProvider, 11);
    // Indices 12 to 16 continue the parameter order, not the order of the field declarations.
    this.networkProvider = checkNotNull(networkProvider, 12);
    this.modelProvider = checkNotNull(modelProvider, 13);
    this.routeListProvider = checkNotNull(routeListProvider, 14);
    this.factoryListProvider = checkNotNull(factoryListProvider, 15);
    this.factoryProvider2 = checkNotNull(factoryProvider2, 16);
  }

  /**
   * Public and static, so it can be called without an instance; it returns its argument, so the
   * check and the assignment happen in one expression.
   */
  public static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
