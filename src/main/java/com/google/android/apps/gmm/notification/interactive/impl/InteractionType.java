/*
 * Kinds of interaction target, of which VIEW is the only one; fromName uses Enum.valueOf, so only
 * the exact name "VIEW" is accepted.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

public enum InteractionType {
    VIEW;

    public static InteractionType fromName(String str) {
        return (InteractionType) Enum.valueOf(InteractionType.class, str);
    }

    private InteractionType() {
    }
}
