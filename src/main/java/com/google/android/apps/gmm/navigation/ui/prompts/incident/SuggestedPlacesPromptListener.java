/*
 * Sets a fixed subject on the FeedbackManager of a SuggestedPlacesPrompt whenever that prompt is
 * dismissed.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class SuggestedPlacesPromptListener implements DismissListener {
    private final SuggestedPlacesPrompt prompt;

    SuggestedPlacesPromptListener(SuggestedPlacesPrompt suggestedPlacesPrompt) {
        this.prompt = suggestedPlacesPrompt;
    }

    @Override
    public final void onDismiss(boolean dismissedByTimer) {
        this.prompt.feedbackController.setSubject("suggested_places");
    }
}
