/*
 * Package-private builder started from DialogCooldown.DEFAULT_INSTANCE; DialogCooldown.a creates
 * one for request 5.
 */
package com.google.maps.api.route;

public final class DialogCooldownBuilder extends com.google.ag.bl<DialogCooldown, DialogCooldownBuilder> implements com.google.ag.dh {
    DialogCooldownBuilder() {
        super(DialogCooldown.DEFAULT_INSTANCE);
    }
}
