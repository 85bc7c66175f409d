/*
 * Holds the area item models shown in a group and notifies its ItemListListener whenever they
 * change. ItemsLoadCallback2 clears and refills items from a backend load and copies this object's
 * flags onto each item. onAreaChanged removes a single item.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.FollowAreaModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamGroupModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a ViewModel which holds a list of items associated with areas, and manages removing
 * and loading those items.
 */
public final class StreamItemList implements AreaChangeListener, LocalStreamGroupModel {
  public final AreaItemModelFactory itemFactory;
  public final PlaceListService streamLibrary;
  public final ExecutorProvider executor;
  public final ItemListListener listener;
  /**
   * ItemsLoadCallback2 sets this back to false after both success and failure.
   */
  public boolean loading = false;
  public boolean initialized = false;
  public final ArrayList<AreaItemModel> items = new ArrayList<>();
  public final boolean showBadge;
  public final boolean isEnabled;
  public final boolean isSelected;
  public final int maxItems;

  public StreamItemList(
      AreaItemModelFactory itemFactory,
      PlaceListService streamLibrary,
      ExecutorProvider executor,
      ItemListListener listener,
      boolean isSelected,
      boolean isEnabled,
      boolean showBadge,
      int maxItems) {
    this.itemFactory = itemFactory;
    this.streamLibrary = streamLibrary;
    this.executor = executor;
    this.listener = listener;
    this.showBadge = false;
    this.isEnabled = true;
    this.isSelected = false;
    this.maxItems = Integer.MAX_VALUE;
  }

  @Override
  public final List<FollowAreaModel> getGroups() {
    // Returns a copy, so later changes to items do not show up in the returned list.
    return new ArrayList<>(items);
  }

  @Override
  public final void onAreaChanged(AreaItemModel item) {
    // The item is removed and the listener notified before its running areaParams is cancelled.
    items.remove(item);
    listener.onUpdate();
    if (item.areaParams.isRunning()) {
      item.areaParams.cancel();
    }
  }

  @Override
  public final void refresh() {
    // Only notifies the listener; no reload starts here.
    listener.onUpdate();
  }
}
