/*
 * Runnable that ReportingController.beginReport posts to put up the first card: the header, items
 * and actions go to showCards as a type-0, uncommitted card on page 3. The content is then
 * revealed and the loading view hidden.
 */
package com.google.android.libraries.abuse.reporting;

import android.view.View;

import com.google.abuse.proto.ReportContext;

import java.util.ArrayList;

/** Shows the initial report cards and hides the loading indicator. */
final class DelayedReportTask implements Runnable {
  private final ReportingController owner;
  private final String header;
  private final ArrayList cards;
  private final ArrayList actions;
  private final ReportContext info;

  DelayedReportTask(ReportingController controller, String header, ArrayList cards,
      ArrayList actions) {
    this.owner = controller;
    this.header = header;
    this.cards = cards;
    this.actions = actions;
    this.info = null;
  }

  @Override
  public final void run() {
    owner.showCards(header, cards, actions, null, 0, 3, false);
    final ReportingView view = owner.view;
    view.contentView.setVisibility(View.VISIBLE);
    view.loadingView.setVisibility(View.GONE);
    // This restores the ready flag that beginReport cleared before posting this task.
    owner.ready.set(true);
  }
}
