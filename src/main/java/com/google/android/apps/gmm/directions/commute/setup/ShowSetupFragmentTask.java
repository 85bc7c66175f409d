/*
 * Opens a new commute setup fragment, but only when server parameters do not suppress setup and
 * the validator reports ready.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class ShowSetupFragmentTask implements Runnable {

  private final CommuteSetupController controller;

  ShowSetupFragmentTask(CommuteSetupController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    CommuteSetupController commuteSetupController = controller;
    if (!commuteSetupController.serverParameters.getCommuteSetupParameters().setupSuppressed
        && commuteSetupController.setupValidator.isReady()) {
      // Resets the consent state to 0 so the new setup starts with no consent result. While
      // history is off, ResumeFragmentTask treats 0 as pending.
      CommuteSetupPresenter2.state.set(0);
      BaseFragmentActivity baseFragmentActivity = commuteSetupController.activity;
      CommuteSetupFragment2 commuteSetupFragment2 = new CommuteSetupFragment2();
      baseFragmentActivity.showFragment(commuteSetupFragment2,
          commuteSetupFragment2.getFragmentTag());
    }
  }
}
