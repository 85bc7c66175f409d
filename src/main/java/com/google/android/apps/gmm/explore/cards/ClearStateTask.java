/*
 * Runnable that turns animation off for every card an ExploreViewState holds: the footer, the
 * error page, each page in its list and the header. It does this by calling shouldAnimate(false)
 * on each card.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardItem;

final class ClearStateTask implements Runnable {

  private final ExploreViewState owner;

  @Override
  public final void run() {
    ClearStateTask.this.owner.footerPage.shouldAnimate(false);
    ClearStateTask.this.owner.errorPage.shouldAnimate(false);
    for(ExploreCardItem element: ClearStateTask.this.owner.pageList){
      element.shouldAnimate(false);
    }
    ClearStateTask.this.owner.headerPage.shouldAnimate(false);
  }

  ClearStateTask(ExploreViewState owner) {
    this.owner = owner;
  }

}
