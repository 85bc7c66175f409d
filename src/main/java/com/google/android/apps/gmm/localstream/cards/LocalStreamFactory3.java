/*
 * Collects ten injected providers for the local stream page, among them the activity, place list
 * factory and service, preference controller, map, image card factory, executor provider and
 * follow button factory. Each is checked for null once in the constructor and kept in a public
 * final field for other code to read. Nothing here calls the providers.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

public final class LocalStreamFactory3 {
  public final f.b.b_2<BaseFragmentActivity> fragmentProvider;
  public final f.b.b_2<PlaceListFactory> listenerProvider;
  public final f.b.b_2<DefaultBase> environmentProvider;
  public final f.b.b_2<PreferenceController> cardProvider;
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<ImageCardFactory> cardFactoryProvider;
  public final f.b.b_2<ExecutorProvider> utilProvider;
  public final f.b.b_2<LocalStreamDefaults> defaultsProvider;
  public final f.b.b_2<FollowButtonFactory> settingsProvider;
  public final f.b.b_2<PlaceListService> libraryProvider;

  @f.b.a_2
  public LocalStreamFactory3(f.b.b_2<BaseFragmentActivity> activityProvider, f.b.b_2<PlaceListFactory> placeListFactoryProvider, f.b.b_2<DefaultBase> environmentProvider2, f.b.b_2<PreferenceController> preferenceControllerProvider, f.b.b_2<MapController> mapProvider2, f.b.b_2<ImageCardFactory> imageCardFactoryProvider, f.b.b_2<ExecutorProvider> executorProvider, f.b.b_2<FollowButtonFactory> followButtonFactoryProvider, f.b.b_2<LocalStreamDefaults> localStreamDefaultsProvider, f.b.b_2<PlaceListService> placeListServiceProvider) {
    // Indices follow the parameter order, 1 to 10. The follow button factory is index 8 and the
    // defaults provider index 9, which matches the parameters rather than the order the fields are
    // declared in.
    this.fragmentProvider = requireNonNull(activityProvider, 1);
    this.listenerProvider = requireNonNull(placeListFactoryProvider, 2);
    this.environmentProvider = requireNonNull(environmentProvider2, 3);
    this.cardProvider = requireNonNull(preferenceControllerProvider, 4);
    this.mapProvider = requireNonNull(mapProvider2, 5);
    this.cardFactoryProvider = requireNonNull(imageCardFactoryProvider, 6);
    this.utilProvider = requireNonNull(executorProvider, 7);
    this.settingsProvider = requireNonNull(followButtonFactoryProvider, 8);
    this.defaultsProvider = requireNonNull(localStreamDefaultsProvider, 9);
    this.libraryProvider = requireNonNull(placeListServiceProvider, 10);
  }

  /**
   * Throws NullPointerException naming the failing index, e.g. a null PlaceListService provider
   * reports index 10. Otherwise it returns the argument as is.
   */
  static <T> T requireNonNull(T param, int i) {
    if (param == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return param;
  }
}
