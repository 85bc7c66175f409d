/*
 * Runnable that rebuilds the card row from the controller's whole report stack, then shows the
 * content view and hides the loading view.
 */
package com.google.android.libraries.abuse.reporting;

import android.view.View;

import java.util.List;

/** Rebuilds the card views from the report stack and then scrolls to the topmost card. */
final class CardRefreshTask implements Runnable {
  private final ReportingController owner;

  CardRefreshTask(ReportingController controller) {
    this.owner = controller;
  }

  @Override
  public final void run() {
    final ReportingView view = owner.view;
    final List<ReportAbuseData> stack = owner.state.stack;
    view.cardContainer.removeAllViews();
    // cardCount restarts at 0 so the count matches the cards re-added from the stack below.
    view.cardCount = 0;
    final int size = stack.size();
    for (int i = 0; i < size; i++) {
      view.addCard(stack.get(i));
    }
    view.layoutCards();
    // The stack must be non-empty, or get(-1) throws; its last entry is the newest card, which the
    // scroll posted 100 ms later targets.
    final ReportAbuseData top = stack.get(stack.size() - 1);
    view.handler.postDelayed(new ScrollToCardTask(view, top), 100L);
    final ReportingView shownView = owner.view;
    shownView.contentView.setVisibility(View.VISIBLE);
    shownView.loadingView.setVisibility(View.GONE);
  }
}
