/*
 * Holds eight providers for Street View collaborators, which an injected constructor receives and
 * checks for null. Each provider is kept unchanged in a public final field. Nothing here calls get
 * on them, so each dependency is produced only when a consumer asks for it.
 */
package com.google.android.apps.gmm.streetview.tutorial;

import android.support.v4.app.s;

import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;

import dagger.Lazy;
import f.provide.Inject;
import f.provide.Provider;

public final class StreetViewDependencies {
  public final Provider<ServerParameters> networkProvider;
  public final Provider<Lazy<PhotoCache>> photoUploaderProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<LocationRequestHandler> locationProvider;
  public final Provider<ContributionController> contributionsProvider;
  public final Provider<s> fragmentManagerProvider;
  public final Provider<EventBus> executorProvider;
  public final Provider<RouteSharer> sharingProvider;

  /**
   * Parameter order differs from field order, and the index passed to checkNotNull follows
   * parameter position: 1 for fragmentManager through 8 for executor.
   */
  @Inject
  public StreetViewDependencies(Provider<s> fragmentManager,
      Provider<LocationRequestHandler> location,
      Provider<ServerParameters> network,
      Provider<RouteSharer> sharing,
      Provider<Lazy<PhotoCache>> photoUploader,
      Provider<ContributionController> contributions,
      Provider<PreferenceStore> preferences,
      Provider<EventBus> executor) {
    this.fragmentManagerProvider = checkNotNull(fragmentManager, 1);
    this.locationProvider = checkNotNull(location, 2);
    this.networkProvider = checkNotNull(network, 3);
    this.sharingProvider = checkNotNull(sharing, 4);
    this.photoUploaderProvider = checkNotNull(photoUploader, 5);
    this.contributionsProvider = checkNotNull(contributions, 6);
    this.preferencesProvider = checkNotNull(preferences, 7);
    this.executorProvider = checkNotNull(executor, 8);
  }

  /**
   * Returns its argument so the check can sit inside an assignment. On null it throws
   * NullPointerException naming the index, so a null sharing provider reports "Argument index: 4".
   */
  public static <T> T checkNotNull(T argument, int argumentIndex) {
    if (argument == null) {
      throw new NullPointerException(
          new StringBuilder(93).append("@AutoFactory method argument is null but is not marked ").append("@Nullable. Argument index: ").append(argumentIndex).toString());
    }
    return argument;
  }
}
