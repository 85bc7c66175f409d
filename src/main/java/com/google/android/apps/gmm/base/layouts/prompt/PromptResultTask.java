/*
 * Delivers a prompt flow's boolean result to the prompter's callback when the executor runs it.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

/**
 * Each instance carries one fixed result, chosen by the handler or prompter that creates it.
 */
final class PromptResultTask implements Runnable {
    private final LocationPrompter prompter;
    private final boolean enabled;

    @Override
    public final void run() {
        LocationPrompter locationPrompter = this.prompter;
        boolean enabled = this.enabled;
        locationPrompter.callback.onResult(enabled);
    }

    PromptResultTask(LocationPrompter prompter, boolean enabled) {
        this.prompter = prompter;
        this.enabled = enabled;
    }
}
