package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.area.LocalStreamEntry;
import com.google.common.c.gu;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** Updates the view model once the backend loads the area list. */
final class ItemsLoadCallback2 implements FutureCallback {
  private final StreamItemList owner;

  ItemsLoadCallback2(StreamItemList owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    // The cast is unchecked. Any element that is not a LocalStreamEntry fails with
    // ClassCastException only when the loop reaches it.
    List<LocalStreamEntry> result2 = (List<LocalStreamEntry>) result;
    // Replace the current items with the loaded ones.
    owner.items.clear();
    // Each new item copies the owner's flags and reports area changes back to the owner.
    for (LocalStreamEntry area : gu.d(result2, owner.maxItems)) {
      // Create item model around the current item.
      AreaItemModel item = owner.itemFactory.create(area);
      item.selected = owner.isSelected;
      item.editable = owner.showBadge;
      item.removable = owner.isEnabled;
      item.areaListener = owner;
      owner.items.add(item);
    }
    // Loading is cleared before notifying, so the listener sees the finished state.
    owner.loading = false;
    owner.listener.onUpdate();
  }

  /**
   * On failure the list ends up empty rather than keeping the previous items.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    // Drop all items on failure.
    owner.items.clear();
    owner.loading = false;
    owner.listener.onUpdate();
  }
}
