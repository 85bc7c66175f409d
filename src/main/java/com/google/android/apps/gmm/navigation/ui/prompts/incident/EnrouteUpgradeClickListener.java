/*
 * Turns a tap on an en-route upgrade option into a SearchSelectionEvent posted on the owning
 * prompt's event bus, carrying the accepted flag and the stored search result.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.model.SearchSelectionEvent;

final class EnrouteUpgradeClickListener implements DismissListener {
    private final TrafficPromptState owner;
    private final boolean accepted;

    EnrouteUpgradeClickListener(TrafficPromptState owner, boolean accepted)
    {
        super();
        this.owner = owner;
        this.accepted = accepted;
        return;
    }

    @Override
    public final void onUpgradeChoice(boolean checked)
    {
        TrafficPromptState prompt = this.owner;
        // The checked argument is ignored, so the flag fixed at construction alone decides the
        // event.
        prompt.eventBus.post(new SearchSelectionEvent(this.accepted, prompt.searchSession));
        return;
    }
}
