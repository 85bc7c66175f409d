/*
 * Pairs a logging target with an optional movement. The target is always set, while the movement
 * may be null.
 */
package com.google.android.apps.gmm.map.events;

import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.DirectionalTarget;

import javax.annotation.Nullable;

public final class LoggingEvent {
    public final DirectionalTarget target;
    @Nullable
    public final DirectionalMovement movement;

    public LoggingEvent(DirectionalTarget target, @Nullable DirectionalMovement movement) {
        this.target = target;
        this.movement = movement;
    }
}
