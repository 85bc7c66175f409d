/*
 * Backs the intent carousel. When intents arrive, each ExploreRequestInfo is wrapped in an
 * IntentItem that shares the one selection listener, and the new list replaces the old one.
 * Bindings to this model are then dropped with CurvularViews.unbind, and the refresh callback
 * fires. Pausing or stopping clears the list with the same three steps. The carousel height is
 * resolved from HEIGHT_112DP in the constructor and reported only while items exist. The other
 * lifecycle and load callbacks do nothing.
 */
package com.google.android.apps.gmm.explore.visual.intents.impl;

import android.app.Application;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModel3;
import com.google.android.apps.gmm.explore.visual.cluster.ExploreRequestInfo;
import com.google.android.apps.gmm.explore.visual.cluster.PhotosCollection;
import com.google.android.apps.gmm.explore.visual.intents.ItemSelectionListener;
import com.google.android.apps.gmm.explore.visual.intents.RefreshCallback;
import com.google.android.apps.gmm.explore.visual.intents.api.IntentListViewModel;
import com.google.android.apps.gmm.explore.visual.intents.layout.IntentListLayout;
import com.google.android.apps.gmm.explore.visual.model.ExploreModel;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Default implementation of {@link IntentListViewModel} */
public final class IntentListViewModelImpl implements ExploreModel, IntentListViewModel {
  private static final ImmutableList<ExploreItemModel3> EMPTY_ITEMS = ImmutableList.of();

  public final Application application;
  private final ItemSelectionListener listener;
  private final RefreshCallback refreshCallback;
  /**
   * Starts as the shared empty list, so getItems and getSpanCount can be called before any intents
   * load and then report no items and a height of 0.
   */
  private ImmutableList<ExploreItemModel3> items = EMPTY_ITEMS;
  public int spanCount;

  public IntentListViewModelImpl(
      DefaultBase context,
      Application application,
      RefreshCallback callback,
      ItemSelectionListener listener) {
    this.application = application;
    this.listener = listener;
    refreshCallback = callback;
    // Holds the pixel size of HEIGHT_112DP, resolved with this application's resources.
    // getSpanCount returns it whenever the list is non-empty.
    spanCount = IntentListLayout.HEIGHT_112DP.getPixelSize(application);
  }

  // Returns the size in pixels of the given dimension.
  public static int resolveColumns(Dimension intentLayoutWidth, Application application) {
    return intentLayoutWidth.getPixelSize(application);
  }

  @Override
  public final void onStart() {}

  @Override
  public final void onPhotosLoaded(PhotosCollection photos) {}

  @Override
  public final void onIntentsLoaded(ImmutableList<ExploreRequestInfo> items) {
    // A fresh immutable list is built on each load and keeps the order of the incoming intents. A
    // list returned earlier by getItems is replaced, not changed.
    ImmutableList.Builder builder = ImmutableList.builder();
    for (ExploreRequestInfo item : items) {
      builder.add(new IntentItem(item, listener));
    }
    this.items = (ImmutableList<ExploreItemModel3>) builder.build();
    // Same order as in onPause and onStop: swap the list, unbind this model, then notify, so the
    // callback runs only after the new list is in place.
    CurvularViews.unbind(this);
    refreshCallback.onRefresh();
  }

  @Override
  public final void onResultsLoaded(ImmutableList results) {}

  @Override
  public final void onResultsError(NetworkError networkError) {}

  @Override
  public final void onResume() {}

  @Override
  public final void onIntentsError(NetworkError networkError) {}

  @Override
  public final void onDestroy() {}

  @Override
  public final void onPause() {
    items = IntentListViewModelImpl.EMPTY_ITEMS;
    CurvularViews.unbind(this);
    refreshCallback.onRefresh();
  }

  @Override
  public final void onStop() {
    items = IntentListViewModelImpl.EMPTY_ITEMS;
    CurvularViews.unbind(this);
    refreshCallback.onRefresh();
  }

  @Override
  public final List<ExploreItemModel3> getItems() {
    return items;
  }

  @Override
  public final Integer getSpanCount() {
    // Example: with three items this returns spanCount, and with none it returns 0.
    // IntentListLayout binds that value as the recycler's height, so an empty list gets zero
    // height.
    return (Integer) (!Boolean.valueOf(items.isEmpty()).booleanValue()
        ? Integer.valueOf(spanCount)
        : Integer.valueOf(0));
  }
}
