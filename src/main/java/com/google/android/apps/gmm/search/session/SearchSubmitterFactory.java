/*
 * Holds eight providers for the dependencies of a search submitter, exposing each as a public
 * final field. Construction fails fast if any provider is null, and the failure names the
 * offending argument's position. The fields are assigned once and never changed afterwards, so
 * every holder of this object sees the same providers.
 */
package com.google.android.apps.gmm.search.session;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

public final class SearchSubmitterFactory {
  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<ServerParameters> networkClientProvider;
  public final f.b.b_2<SearchStateListener> searchResultsProvider;
  public final f.b.b_2<MapController> mapControllerProvider;
  public final f.b.b_2<HotelStore> hotelsProvider;
  public final f.b.b_2<SheetPositionHelper> bottomSheetProvider;
  public final f.b.b_2<ExecutorProvider> executorProvider;
  public final f.b.b_2<SearchManager> filtersProvider;

  @f.b.a_2
  public SearchSubmitterFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<ServerParameters> networkClientProvider,
      f.b.b_2<SearchStateListener> searchResultsProvider,
      f.b.b_2<MapController> mapControllerProvider,
      f.b.b_2<HotelStore> hotelsProvider,
      f.b.b_2<SheetPositionHelper> bottomSheetProvider,
      f.b.b_2<ExecutorProvider> executorProvider,
      f.b.b_2<SearchManager> filtersProvider) {
    // Arguments are checked in declaration order with their 1-based position. The first null found
    // throws, so a null bottomSheetProvider, for example, reports index 6.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.networkClientProvider = checkNotNull(networkClientProvider, 2);
    this.searchResultsProvider = checkNotNull(searchResultsProvider, 3);
    this.mapControllerProvider = checkNotNull(mapControllerProvider, 4);
    this.hotelsProvider = checkNotNull(hotelsProvider, 5);
    this.bottomSheetProvider = checkNotNull(bottomSheetProvider, 6);
    this.executorProvider = checkNotNull(executorProvider, 7);
    this.filtersProvider = checkNotNull(filtersProvider, 8);
  }

  /** Returns the argument, failing with its 1-based index if it is null. */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      // 93 is only the builder's initial capacity, and longer text still fits. For argumentIndex 3
      // the message ends with "Argument index: 3".
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
