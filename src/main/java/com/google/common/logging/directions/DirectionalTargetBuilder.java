/*
 * Builder for DirectionalTarget; same-package code only, seeded with
 * DirectionalTarget.DEFAULT_INSTANCE.
 */
package com.google.common.logging.directions;

public final class DirectionalTargetBuilder extends com.google.ag.bl<DirectionalTarget, DirectionalTargetBuilder> implements com.google.ag.dh {
    DirectionalTargetBuilder() {
        super(DirectionalTarget.DEFAULT_INSTANCE);
    }
}
