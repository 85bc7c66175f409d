/*
 * Immutable pairing of an action value with an optional DirectionalMovement, compared by the
 * identity of both fields.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.logging.directions.bw;
import com.google.common.logging.directions.DirectionalMovement;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class UserActionEvent {
    public final bw action;
    @Nullable
    public final DirectionalMovement movement;

    /**
     * Leaves movement null.
     */
    public UserActionEvent(bw action) {
        this(action, null);
    }

    public UserActionEvent(bw action, @Nullable DirectionalMovement movement) {
        this.action = action;
        this.movement = movement;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof UserActionEvent) {
                UserActionEvent other = (UserActionEvent) obj;
                // Both fields compare with ==, so equality needs the same action instance and the
                // same movement instance, or both movements null.
                if (!(this.action == other.action && this.movement == other.movement)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 31 * (31 + actionHash) + movementHash and counts a null movement
        // as 0; equal objects share instances, so they share hashes.
        return Arrays.hashCode(new Object[]{this.action, this.movement});
    }

    @Override
    public final String toString() {
        // The text starts from the simple class name and lists action under the label action and
        // movement under cardinalDirection.
        ay describer = new ay(getClass().getSimpleName());
        describer.b = true;
        bw actionType = this.action;
        az describerSegment = new az();
        describer.a.b = describerSegment;
        describer.a = describerSegment;
        describerSegment.c = actionType;
        describerSegment.a = "action";
        DirectionalMovement direction = this.movement;
        az describerSegment2 = new az();
        describer.a.b = describerSegment2;
        describer.a = describerSegment2;
        describerSegment2.c = direction;
        describerSegment2.a = "cardinalDirection";
        return describer.toString();
    }
}
