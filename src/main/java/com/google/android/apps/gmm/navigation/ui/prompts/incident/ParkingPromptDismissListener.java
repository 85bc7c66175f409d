/*
 * Whenever onDismiss runs, posts a RouteHolder wrapping the route of the owning ParkingPrompt's
 * ParkingState to that prompt's event bus; the becauseNavigationEnded flag is not consulted.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.model.RouteHolder;
import com.google.android.apps.gmm.navigation.service.state.ParkingState;

final class ParkingPromptDismissListener implements DismissListener {
    private final ParkingPrompt prompt;

    ParkingPromptDismissListener(ParkingPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onDismiss(boolean becauseNavigationEnded) {
        ParkingPrompt prompt = this.prompt;
        prompt.eventBus.post(new RouteHolder(((ParkingState) prompt.state).route));
    }
}
