/*
 * Stores the view object it receives in the owning PromptController's sendKitUi field, replacing
 * any earlier value.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.libraries.social.sendkit.ui.bd;
import com.google.common.a.ca;

final class SendKitViewCallback implements ca {
    private final PromptController owner;

    SendKitViewCallback(PromptController owner)
    {
        super();
        this.owner = owner;
        return;
    }

    @Override
    public final void a(Object view)
    {
        this.owner.sendKitUi = ((bd)view);
        return;
    }
}
