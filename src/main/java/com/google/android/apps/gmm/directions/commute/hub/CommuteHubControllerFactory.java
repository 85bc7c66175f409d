/*
 * Builds CommuteHubController instances for Dagger through the static create method, while the
 * Factory get method throws NoSuchMethodError. create takes the event tracker and data loader as
 * Object and casts them to CommuteHubEventTracker and CommuteDataLoader, so any other type fails
 * with ClassCastException before the controller exists.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.commute.api.CommuteManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;
import dagger.Lazy;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class CommuteHubControllerFactory implements Factory {

  @Override
  public final Object get() {
    throw new NoSuchMethodError();
  }

  public static CommuteHubController create(BaseFragmentActivity fragment,
      Executor executor, Object eventTracker, Clock clock,
      Lazy<AccountManager2> loginManagerProvider, PreferenceStore preferences,
      DirectionsApi directionsApi, CommuteLogParams logger, CommuteManager commuteManager,
      Object locationSource, PlacesHelper placesHelper, CommuteHubSettings settings,
      ServerParameters assistConfig, Lazy<EventLogger> ue3) {
    // The argument order must match the controller constructor, where the tracker follows the
    // executor and the loader follows the commute manager.
    return new CommuteHubController(fragment, executor, (CommuteHubEventTracker) eventTracker,
        clock, loginManagerProvider, preferences,
        directionsApi, logger, commuteManager,
        (CommuteDataLoader) locationSource, placesHelper,
        settings, assistConfig,
        ue3
    );
  }
}
