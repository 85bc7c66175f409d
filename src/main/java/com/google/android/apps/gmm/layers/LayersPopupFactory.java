/*
 * Creates a LayersPopup for each anchor view from seven injected providers. The providers are
 * null-checked once at construction; create then asks each provider for a value on every call and
 * checks that value too. Argument indexes 1 to 7 mark the providers and 8 the anchor view, and the
 * index appears in the exception message.
 */
package com.google.android.apps.gmm.layers;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dh;

import dagger.Lazy;
import f.provide.a_2;
import f.provide.b_2;

/** Used to instantiate {@link LayersPopup} instances for the {@link LayersFragment}. */
public final class LayersPopupFactory {

  private final b_2<Activity> activityProvider;
  private final b_2<dh> viewBinderProvider;
  private final b_2<Lazy<LayersController>> layerMenuProvider;
  private final b_2<Lazy<MapLoadController>> myMapsProvider;
  private final b_2<az> bindingProvider;
  private final b_2<ModExperiments> modulesProvider;
  private final b_2<ServerParameters> netConfigProvider;

  @a_2
  public LayersPopupFactory(b_2<Activity> activityProvider,
      b_2<dh> viewBinderProvider,
      b_2<Lazy<LayersController>> layerMenuProvider,
      b_2<Lazy<MapLoadController>> myMapsProvider,
      b_2<az> bindingProvider,
      b_2<ModExperiments> modulesProvider,
      b_2<ServerParameters> netConfigProvider) {
    // A missing provider fails at construction rather than at the first create.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.viewBinderProvider = checkNotNull(viewBinderProvider, 2);
    this.layerMenuProvider = checkNotNull(layerMenuProvider, 3);
    this.myMapsProvider = checkNotNull(myMapsProvider, 4);
    this.bindingProvider = checkNotNull(bindingProvider, 5);
    this.modulesProvider = checkNotNull(modulesProvider, 6);
    this.netConfigProvider = checkNotNull(netConfigProvider, 7);
  }

  public LayersPopup create(View anchorView) {
    // Values are fetched here, not cached, so each popup gets whatever the providers return at
    // that moment.
    return new LayersPopup(
        checkNotNull(activityProvider.a(), 1),
        checkNotNull(viewBinderProvider.a(), 2),
        checkNotNull(layerMenuProvider.a(), 3),
        checkNotNull(myMapsProvider.a(), 4),
        checkNotNull(bindingProvider.a(), 5),
        checkNotNull(modulesProvider.a(), 6),
        checkNotNull(netConfigProvider.a(), 7),
        checkNotNull(anchorView, 8));
  }

  private static <T> T checkNotNull(T o, int i) {
    if (o == null) {
      // The index is the only detail in the message, so a null anchorView reports index 8; 93 is
      // only the builder's starting capacity.
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(i).toString());
    }
    return o;
  }
}
