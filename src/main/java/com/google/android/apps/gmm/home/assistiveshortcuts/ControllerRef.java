/*
 * Wraps an AssistiveShortcutsController so that events can carry it as their payload.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts;

public final class ControllerRef {
    public final AssistiveShortcutsController controller;

    public ControllerRef(AssistiveShortcutsController assistiveShortcutsController) {
        controller = assistiveShortcutsController;
    }
}
