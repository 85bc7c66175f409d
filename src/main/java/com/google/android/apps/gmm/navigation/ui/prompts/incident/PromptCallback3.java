/*
 * Keeps a BasePrompt's actionActive flag in step with shown and dismissed notifications, and runs
 * notifyDismissed on dismissal.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class PromptCallback3 implements PromptCallback {
    private final BasePrompt prompt;

    PromptCallback3(BasePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onShown() {
        prompt.actionActive = true;
    }

    @Override
    public final void onDismiss() {
        // Listeners run while actionActive is still true; it is cleared only afterwards.
        prompt.notifyDismissed();
        prompt.actionActive = false;
    }
}
