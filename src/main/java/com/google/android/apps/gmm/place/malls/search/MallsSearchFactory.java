/*
 * Holds the three injected providers that MallsPresenter needs to build a MallsSearchHandler, and
 * supplies the null check used for each argument. Each provider is checked when the factory is
 * built. MallsPresenter checks the values the providers return again when it creates a handler.
 */
package com.google.android.apps.gmm.place.malls.search;

import android.app.Activity;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.request.SearchStateListener;

/**
 * Holds the providers needed to create a {@link MallsSearchHandler}.
 */
public final class MallsSearchFactory {

  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<MapController> mapProvider;
  public final f.b.b_2<SearchStateListener> searchProvider;

  @f.b.a_2
  public MallsSearchFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<MapController> mapProvider,
      f.b.b_2<SearchStateListener> searchProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.mapProvider = checkNotNull(mapProvider, 2);
    this.searchProvider = checkNotNull(searchProvider, 3);
  }

  /**
   * Returns the instance unchanged when it is not null; otherwise it throws a NullPointerException
   * whose message ends with argumentNumber. For example, a null query passed with 6 gives "...
   * Argument index: 6".
   */
  public static <T> T checkNotNull(T instance, int argumentNumber) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentNumber);
    }
    return instance;
  }
}
