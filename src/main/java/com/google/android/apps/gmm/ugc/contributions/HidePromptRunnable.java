/*
 * Opens location history settings through the tab model's settings provider; the location history
 * promo card runs it when tapped.
 */
package com.google.android.apps.gmm.ugc.contributions;

final class HidePromptRunnable implements Runnable {

  private final ContributionsViewModel contributionsTab;

  @Override
  public void run() {
    contributionsTab.settingsProvider.get().openLocationHistorySettings();
  }

  HidePromptRunnable(ContributionsViewModel contributionsTab) {
    this.contributionsTab = contributionsTab;
  }
}
