/*
 * Builds ConstellationItemImpl instances, drawing fresh values from each injected Provider on
 * every create call rather than holding fixed instances. The constructor rejects null providers,
 * and create rejects null provided values, both through checkArgNotNull. The index in the error
 * message names which argument was null. Only placeList may be null, and passing null yields the
 * starred entry.
 */
package com.google.android.apps.gmm.place.personal.constellations.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.api.ListSharingRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates a ConstellationItemImpl.
 */
public final class ConstellationItemImplFactory {

  /**
   * These fields hold providers rather than instances, so each create call asks for the current
   * values.
   */
  private final Provider<BaseFragmentActivity> fragmentManagerProvider;
  private final Provider<ClockProvider> navigatorProvider;
  private final Provider<PersonalPlacesManager> storageProvider;
  private final Provider<ExecutorProvider> threadPoolProvider;
  private final Provider<Lazy<ListSharingRequest>> placeListManagerProvider;
  private final Provider<Lazy<PersonalPlacesController>> placeListStoreProvider;

  @Inject
  public ConstellationItemImplFactory(
      Provider<BaseFragmentActivity> fragmentManagerProvider,
      Provider<ClockProvider> navigatorProvider,
      Provider<PersonalPlacesManager> storageProvider,
      Provider<ExecutorProvider> threadPoolProvider,
      Provider<Lazy<ListSharingRequest>> placeListManagerProvider,
      Provider<Lazy<PersonalPlacesController>> placeListStoreProvider) {
    // Indexes 1 to 6 follow the constructor's parameter order, so an error message points straight
    // at the failing parameter.
    this.fragmentManagerProvider = checkArgNotNull(fragmentManagerProvider, 1);
    this.navigatorProvider = checkArgNotNull(navigatorProvider, 2);
    this.storageProvider = checkArgNotNull(storageProvider, 3);
    this.threadPoolProvider = checkArgNotNull(threadPoolProvider, 4);
    this.placeListManagerProvider = checkArgNotNull(placeListManagerProvider, 5);
    this.placeListStoreProvider = checkArgNotNull(placeListStoreProvider, 6);
  }

  /**
   * create(null) builds the starred entry. Any non-null list builds a row for that list. The same
   * indexes as the constructor identify which provided value was null.
   */
  public final ConstellationItemImpl create(@Nullable PlaceList placeList) {
    return new ConstellationItemImpl(
        checkArgNotNull(fragmentManagerProvider.get(), 1),
        checkArgNotNull(navigatorProvider.get(), 2),
        checkArgNotNull(storageProvider.get(), 3),
        checkArgNotNull(threadPoolProvider.get(), 4),
        checkArgNotNull(placeListManagerProvider.get(), 5),
        checkArgNotNull(placeListStoreProvider.get(), 6),
	placeList);
  }

  /**
   * For example, a thread-pool provider returning null fails with "... Argument index: 4". The 93
   * only sizes the StringBuilder.
   */
  private static <T> T checkArgNotNull(T arg, int argIndex) {
    if (arg == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argIndex)
              .toString());
    }
    return arg;
  }
}
