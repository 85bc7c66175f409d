/*
 * Opens the dots into an expanded pose. enter sets poses for all six named dots, then fixes each
 * dot's settled value and spread from its current target before retargeting scale and x. update
 * holds the y targets of the four outer dots for the first 100 ms, then hands each dot to the
 * shared oscillation. exit recomputes settled and spread from each transform's base value and
 * flips every angle.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.physics.AngleState;
import com.google.android.libraries.gsa.logoview.physics.Transform;
import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class ExpandDotsPhase extends LogoState {
    ExpandDotsPhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
        dotGroup.top.setPose(3.1415927f, 12.0f);
        dotGroup.left.setPose(3.1415927f, 4.0f);
        dotGroup.right.setPose(0.0f, 4.0f);
        dotGroup.bottom.setPose(0.0f, 12.0f);
        dotGroup.innerLeft.setPose(0.0f, 8.0f);
        dotGroup.innerRight.setPose(0.0f, 8.0f);
        // The copy reads each target as left by the setPose calls above. x is not copied here.
        for (Dot dot : dotGroup) {
            AngleState angleState = dot.angle;
            float f = angleState.target;
            float f2 = angleState.damping;
            angleState.settled = f;
            // spread = 2 × damping × √target; for example, damping 0.5 and target 16 give 4.
            // Math.sqrt returns NaN for a negative target, so spread would then be NaN.
            angleState.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            Transform transform = dot.radius;
            f = transform.target;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            transform = dot.scale;
            f = transform.target;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            transform = dot.y;
            f = transform.target;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
        }
        // Scale and x are retargeted after the copy, so scale.settled keeps the target from before
        // this change.
        for (Dot dot2 : dotGroup) {
            dot2.scale.setTarget(4.0f);
            dot2.x.setTarget(0.0f);
        }
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        // Only the four outer dots get these y targets; innerLeft and innerRight keep theirs.
        // Returns true during the first 100 ms.
        if (j2 - j < 100) {
            dotGroup.top.y.setTarget(16.0f);
            dotGroup.left.y.setTarget(9.0f);
            dotGroup.right.y.setTarget(14.0f);
            dotGroup.bottom.y.setTarget(10.0f);
            return true;
        }
        // From 100 ms on, every call reapplies the oscillation at time j2 and returns false.
        for (Dot dot : dotGroup) {
            LogoState.applyOscillation(dotGroup, dot, j2);
        }
        return false;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        // Same formula as in enter, but it uses base instead of target and also covers x.
        for (Dot dot : dotGroup) {
            dot.angle.flipped = true;
            Transform transform = dot.radius;
            float f = transform.base;
            float f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            AngleState angleState = dot.angle;
            f = angleState.base;
            f2 = angleState.damping;
            angleState.settled = f;
            angleState.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            transform = dot.scale;
            f = transform.base;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            transform = dot.y;
            f = transform.base;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
            transform = dot.x;
            f = transform.base;
            f2 = transform.damping;
            transform.settled = f;
            transform.spread = (float) (((double) (f2 + f2)) * Math.sqrt((double) f));
        }
    }
}
