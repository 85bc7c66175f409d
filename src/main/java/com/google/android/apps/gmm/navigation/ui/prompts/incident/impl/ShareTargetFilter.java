/*
 * Predicate over strings that is true only when the value is non-null and the owner's location
 * sharing session reports it as a recipient.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.common.a.bi;

final class ShareTargetFilter implements bi {
    private final PromptController owner;

    ShareTargetFilter(PromptController owner)
    {
        super();
        this.owner = owner;
        return;
    }

    @Override
    public final boolean a(Object value)
    {
        return ((String)value) != null ? this.owner.locationSharingSession.isRecipient(((String)value)) : false;
    }
}
