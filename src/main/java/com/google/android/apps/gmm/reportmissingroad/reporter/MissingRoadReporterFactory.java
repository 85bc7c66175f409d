/*
 * Injectable holder of providers for the collaborators a missing-road reporter needs. The
 * constructor checks each provider through checkNotNull, passing its 1-based parameter position so
 * a failure names the missing argument. Providers are stored unresolved, so no collaborator is
 * created when the factory is built.
 */
package com.google.android.apps.gmm.reportmissingroad.reporter;

import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MissingRoadReporterFactory {

  public final Provider<LayersController> layersProvider;
  public final Provider<MapController> mapProvider;
  public final Provider<RpcDispatcher> reportProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<SettingsStore> eventsProvider;
  public final Provider<ThanksProtoFactoryBuilder> thanksProvider;

  @Inject
  public MissingRoadReporterFactory(Provider<LayersController> layersProvider,
      Provider<MapController> mapProvider,
      Provider<RpcDispatcher> reportProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<SettingsStore> eventsProvider,
      Provider<ThanksProtoFactoryBuilder> oldThanksProtoFactoryProvider) {
    // Indexes 1 to 6 follow parameter order. For example, a null mapProvider throws with "Argument
    // index: 2".
    this.layersProvider = checkNotNull(layersProvider, 1);
    this.mapProvider = checkNotNull(mapProvider, 2);
    this.reportProvider = checkNotNull(reportProvider, 3);
    this.preferencesProvider = checkNotNull(preferencesProvider, 4);
    this.eventsProvider = checkNotNull(eventsProvider, 5);
    this.thanksProvider = checkNotNull(oldThanksProtoFactoryProvider, 6);
  }

  /**
   * Returns the reference unchanged when it is non-null, so it can wrap an assignment; otherwise
   * it throws NullPointerException with the index appended. The StringBuilder capacity of 93 is
   * only an initial size.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
