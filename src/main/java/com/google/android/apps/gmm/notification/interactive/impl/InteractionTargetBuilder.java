/*
 * Chainable builder contract for InteractionTarget that sets the type and view id before build.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

public abstract class InteractionTargetBuilder {
    public abstract InteractionTarget build();

    public abstract InteractionTargetBuilder setType(InteractionType interactionType);

    public abstract InteractionTargetBuilder setViewId(int i);
}
