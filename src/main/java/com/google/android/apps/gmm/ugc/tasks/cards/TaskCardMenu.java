/*
 * Menu panel for a ListingTask card offering dismiss and, when allowed, share; getBadgeIds lists
 * string ids in display order and createBadgeBinding runs the action matching the chosen id.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

final class TaskCardMenu extends BaseTaskCard {

  private final ListingTask listingTask;

  TaskCardMenu(ListingTask card) {
    super(card);
    listingTask = card;
  }

  @Override
  public final List<Integer> getBadgeIds() {
    eh result = en.g();
    result.b(R.string.UGC_TASK_CARD_DISMISS_PLACE);
    UgcTaskCallbacks menuHost = card.menuHost;
    // Dismiss is always listed first; share is added only when menuHost exists and its isEnabled()
    // is false.
    if (menuHost != null && !menuHost.isEnabled()) {
      result.b(R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE);
    }
    return (en) result.a();
  }

  @Override
  public final dk createBadgeBinding(int titleId) {
    // Any id other than these two does nothing and still returns dk.a.
    if (titleId == R.string.UGC_TASK_CARD_DISMISS_PLACE) {
      submitDismissal();
    } else if (titleId == R.string.UGC_TASKS_SHARE_TASK_MENU_ITEM_TITLE) {
      listingTask.onShareTask();
    }
    return dk.a;
  }
}
