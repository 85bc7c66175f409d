package com.google.android.apps.gmm.place;

import android.support.v4.view.az;

import java.util.List;

import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.util.actions.ActionResult;
import com.google.android.apps.gmm.util.actions.PendingAction;

/**
 * Listens to page scroll events, and causes the pager
 * to update its values accordingly
 */
final class PlacePageViewPagerListener extends az {
  private final PlacePageViewPager pager;

  PlacePageViewPagerListener(PlacePageViewPager pager) {
    this.pager = pager;
  }

  @Override
  public final void a(int paramInt) {
    // At 0 the pager's blocker is released, if it holds a queue.
    if (paramInt == 0) {
      ActionResult blocker = this.pager.actionBlocker;
      if (blocker.action != null) {
        ActionQueue q = blocker.action;
        if (q != null) {
          q.lockable.setLocked(true);
          // The blocker must be one of the queue's owners, or this throws.
          if (!q.owners.remove(blocker)) {
            throw new IllegalStateException();
          }
          q.handler.removeCallbacks(blocker.noOpRunnable);
          blocker.error = null;
          blocker.action = null;
          // Pending actions run only after the last owner releases. They are taken from the end,
          // newest first, and each is detached before running and marked cancelled after.
          if (q.owners.isEmpty()) {
            while (!q.pendingActions.isEmpty()) {
              List<PendingAction> pending = q.pendingActions;
              PendingAction action = pending.remove(pending.size() - 1);
              if (action.queue != q) {
                throw new IllegalStateException(String.valueOf("Not the owner of the action"));
              }
              action.queue = null;
              action.run();
              action.markCancelled();
            }
          }
        } else {
          throw new IllegalStateException(String.valueOf("Already unblocked"));
        }
      }
    }

    // On any other value the blocker returns to the pool, but only when it holds no queue.
    if (paramInt != 0) {
      ActionResult blocker = this.pager.actionBlocker;

      if (blocker.action == null) {
        this.pager.actionPool.add(blocker);
      }
    }
  }

  @Override
  public final void b(int position) {
    PlacePageProvider pageProvider = this.pager.placePagerAdapter;
    if (pageProvider != null) {
      // With a loading page, the position equal to the page count is that page. For example, with
      // 3 pages the loading page is at 3, and selecting it clears the pages.
      if (pageProvider.hasLoadingPage()
          && this.pager.placePagerAdapter.getPageCount() == position) {
        this.pager.loadingBar.dismiss();
        this.pager.placePagerAdapter.clearPages();
      } else {
        this.pager.placePagerAdapter.setPageLoading(position, this.pager.ignoreSelection);
      }
    }

    this.pager.onPageSettled();
    if (this.pager.ignoreSelection) {
      this.pager.eventBus.post(new PlacePageHolder());
    }
  }
}
