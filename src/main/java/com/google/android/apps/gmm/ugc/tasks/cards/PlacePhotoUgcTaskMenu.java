/*
 * Builds the overflow menu for a place-photo card. Dismiss is always offered, and share is added
 * only when host callbacks exist and report not enabled. Choosing an item runs the matching action
 * and returns the shared default instance.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class PlacePhotoUgcTaskMenu extends BaseTaskCard {

  private final PlacePhotoUgcTask task;

  PlacePhotoUgcTaskMenu(PlacePhotoUgcTask task) {
    super(task);
    this.task = task;
  }

  @Override public final List<Integer> getBadgeIds() {
    ImmutableList.Builder<Integer> options = ImmutableList.builder();
    options.add(R.string.UGC_TASK_CARD_DISMISS_PLACE);
    UgcTaskCallbacks callbacks = card.menuHost;
    // A null host hides share, as does a host whose isEnabled() returns true.
    if (callbacks != null && !callbacks.isEnabled()) {
      options.add(R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE);
    }
    return options.build();
  }

  @Override public final DefaultInstanceHolder createBadgeBinding(int id) {
    // Ids other than these two run nothing and only return the default instance.
    if (id == R.string.UGC_TASK_CARD_DISMISS_PLACE) {
      submitDismissal();
    } else if (id == R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE) {
      task.onShareTask();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

}
