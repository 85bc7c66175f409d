/*
 * Action given to the result prompt's progress timer. It dismisses the prompt first, then posts a
 * RouteInfoPair built from the prompt's routeInfo on the prompt's event bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.base.actions.ActionCallback;
import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;
import com.google.android.libraries.curvular.dk;

final class JourneyResultAction implements ActionCallback {
    private final JourneySharingResultPrompt prompt;

    JourneyResultAction(JourneySharingResultPrompt prompt)
    {
        super();
        this.prompt = prompt;
        return;
    }

    @Override
    public final dk onAction()
    {
        this.prompt.dismiss();
        this.prompt.eventBus.post(new RouteInfoPair(this.prompt.routeInfo));
        return dk.a;
    }
}
