/*
 * Syncs the prompt screen with the active prompt: after refreshing the views, it pushes a prompt
 * list when a prompt exists or drops the prompt controller when the prompt has gone, then updates
 * the navigation status. It acts only while the status panel or the prompt view is on top of the
 * view stack, and requests focus after each change.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.navigation.guidednav.prompt.PromptListController;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;

/**
 * Shows or hides the prompt screen.
 */
final class PromptVisibilityTask implements Runnable {
  private final GuidedNavController host;

  PromptVisibilityTask(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void run() {
    CarGuidedNavController navigation = host.guidedNavScreen;
    NavPromptModel model = navigation.guidedNavComponents.promptState.activePrompt;
    // Views are refreshed even when the stack check below fails.
    navigation.refreshViews();
    // Only acts while the status panel or the prompt is on top of the stack.
    if (navigation.viewStack.entries.getLast() == navigation.statusPanel
        || navigation.viewStack.entries.getLast() == navigation.promptView) {
      // When a prompt is active, a missing controller is built once and kept in promptView; an
      // existing one is reused after the stack is advanced repeatedly, inside a raised dispatcher
      // depth, until a step returns something other than STATE_DONE.
      if (Boolean.valueOf(navigation.guidedNavComponents.promptState.activePrompt != null)) {
        if (navigation.promptView == null) {
          navigation.promptView =
              new PromptListController(navigation.viewFactory,
                  navigation.guidedNavComponents.viewModel,
                  navigation.transitionHandler);
        } else {
          ViewStackDrainer drainer = navigation.uiController;
          drainer.dispatcher.depth++;
          while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
          drainer.dispatcher.release();
        }
        ViewStackDrainer drainer = navigation.uiController;
        PromptListController promptList = navigation.promptView;
        if (promptList == null) {
          throw new NullPointerException();
        }
        drainer.stack.push(promptList);
        navigation.focusLayout.requestFocus();
      } else if (navigation.promptView != null) {
        // Clearing promptView first means the next prompt builds a new controller.
        navigation.promptView = null;
        ViewStackDrainer drainer = navigation.uiController;
        drainer.dispatcher.depth++;
        while (CarUiHelper.advance(drainer.stack) == StackStates.STATE_DONE) {}
        drainer.dispatcher.release();
        navigation.focusLayout.requestFocus();
      }
      navigation.updateNavigationStatus();
    }
  }
}
