/*
 * Starts event creation through the tab model's events provider; it is the action of the events
 * promo card.
 */
package com.google.android.apps.gmm.ugc.contributions;

final class ShowPromptRunnable implements Runnable {

  private final ContributionsViewModel contributionsTab;

  @Override
  public void run() {
    contributionsTab.ugcEventsProvider.get().startEventCreation();
  }

  ShowPromptRunnable(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
