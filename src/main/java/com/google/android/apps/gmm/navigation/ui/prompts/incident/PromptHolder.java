/*
 * Wraps an AbstractPoiPrompt so NavStateListener can reach it and unregister this holder from the
 * prompt's bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class PromptHolder {
    public final AbstractPoiPrompt prompt;

    PromptHolder(AbstractPoiPrompt prompt) {
        this.prompt = prompt;
    }
}
