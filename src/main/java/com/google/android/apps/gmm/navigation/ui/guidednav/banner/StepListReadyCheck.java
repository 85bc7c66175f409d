/*
 * Visibility check given to every step card; on each call it reads the controller's current start
 * action and answers true only while that action exists and reports itself highlighted.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.base.defaults.FabButtonBase;

import java.util.concurrent.Callable;

final class StepListReadyCheck implements Callable<Boolean> {
  
  private final GuidedStepListController controller;
  
  StepListReadyCheck(GuidedStepListController controller) {
    this.controller = controller;
  }

  @Override
  public final Boolean call() {
    FabButtonBase startAction = this.controller.stepListModel.startAction;
    return (startAction != null) ? startAction.isHighlighted().booleanValue() : false;
  }

}
