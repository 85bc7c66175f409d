/*
 * Toggles the assistant dialog when the menu item fires: each action requests HIDDEN if the
 * manager's dialogShown is true, and VISIBLE otherwise.
 */
package com.google.android.apps.gmm.navigation.ui.assistant;

import com.google.android.apps.gmm.navigation.ui.assistant.impl.ActionCallback;
import com.google.android.proto.DialogState;

final class AssistantStateListener implements ActionCallback {
  private final AssistantManager assistant;

  @Override
  public final void onAction() {
    assistant.updateDialogState((assistant.dialogShown) ? DialogState.HIDDEN : DialogState.VISIBLE);
  }

  AssistantStateListener(AssistantManager assistant) {
    this.assistant = assistant;
  }
}
