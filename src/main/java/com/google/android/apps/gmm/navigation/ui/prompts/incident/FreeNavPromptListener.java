/*
 * Reports a FreeNavPrompt's dismissal by posting a FreeNavPromptEvent carrying that prompt's type
 * on the prompt's event bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavPromptEvent;

final class FreeNavPromptListener implements DismissListener {
    private final FreeNavPrompt prompt;

    FreeNavPromptListener(FreeNavPrompt freeNavPrompt) {
        this.prompt = freeNavPrompt;
    }

    @Override
    public final void onDismiss(boolean dismissedByTimer) {
        FreeNavPrompt freeNavPrompt = this.prompt;
        freeNavPrompt.eventBus.post(new FreeNavPromptEvent(freeNavPrompt.promptType));
    }
}
