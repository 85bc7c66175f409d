/*
 * Receives a send kit result and runs a SessionStartTask for it, together with the owning
 * PromptController, on the controller's stored executor.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.common.a.ca;

final class SendKitResultHandler implements ca {
    private final PromptController owner;

    SendKitResultHandler(PromptController owner)
    {
        super();
        this.owner = owner;
        return;
    }

    @Override
    public final void a(Object result)
    {
        this.owner.executor.execute(new SessionStartTask(this.owner, ((com.google.android.libraries.social.sendkit.b.k_2)result)));
        return;
    }
}
