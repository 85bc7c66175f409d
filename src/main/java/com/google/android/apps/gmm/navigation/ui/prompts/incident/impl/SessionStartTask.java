/*
 * A Runnable that starts a journey share for the controller's selected account using a captured
 * share state, then closes the prompt. It first resets the controller's scroll value to offset 0
 * with no animation. It then starts the share, marks sharing as started and dismisses the prompt.
 * Last, it posts a RouteInfoPair of the controller's route info on the controller's event bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.base.defaults.AnimatedScrollValue;
import com.google.android.apps.gmm.locationsharing.model.ShareListener;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.social.sendkit.api.k_2;

final class SessionStartTask implements Runnable {

  private final PromptController controller;
  private final k_2 shareCallback;

  @Override // java.lang.Runnable
  public final void run() {
    PromptController promptController = this.controller;
    k_2 state = this.shareCallback;
    AnimatedScrollValue scrollValue = promptController.scrollValue;
    scrollValue.cancelAnimation();
    scrollValue.offset = 0;
    scrollValue.animating = false;
    ed.a(scrollValue);
    ShareListener shareListener = promptController.shareListener;
    String accountName = AccountId.getAccountName(promptController.accountManager.getSelectedAccount());
    // If the account name is null, this throws before any share starts, which leaves
    // sharingStarted false and the prompt not dismissed.
    if (accountName == null) {
      throw new NullPointerException();
    }
    shareListener.startJourneyShare(accountName, promptController.featureFlags.getParameters(), state);
    // The flag is set before dismiss(), so by the time dismissal runs, sharing is already recorded
    // as started.
    promptController.sharingStarted = true;
    promptController.dismiss();
    promptController.eventBus.post(new RouteInfoPair(promptController.routeInfo));
  }

  SessionStartTask(PromptController promptController, k_2 state) {
    this.controller = promptController;
    this.shareCallback = state;
  }
}
