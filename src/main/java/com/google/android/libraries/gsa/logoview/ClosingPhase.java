/*
 * Brings the dots back to a closed pose. Until every dot's angle lies within 22.5 degrees of
 * horizontal, update only applies the shared oscillation. After that, it steers y, x and opacity
 * toward the closed targets and reports whether any dot has faded out. exit sets the same targets
 * directly.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import java.util.Iterator;

final class ClosingPhase extends LogoState {
    ClosingPhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        Iterator it = dotGroup.iterator();
        while (it.hasNext()) {
            float f = ((Dot) it.next()).angle.value;
            // Angle lies more than 22.5 degrees away from the horizontal axis.
            if ((f > 0.3926991f && f < 2.7488937f) || (f > 3.5342917f && f < 5.8904862f)) {
                // Oscillation goes to every dot, not only the tilted one, and the closing targets
                // below are skipped for this call.
                for (Dot dot : dotGroup) {
                    LogoState.applyOscillation(dotGroup, dot, j2);
                }
                return false;
            }
        }
        for (Dot dot2 : dotGroup) {
            dot2.y.setTarget(-6.0f);
        }
        dotGroup.top.opacity.setTarget(1.0f);
        dotGroup.left.x.setTarget(-2.0f);
        dotGroup.right.x.setTarget(2.0f);
        dotGroup.bottom.opacity.setTarget(1.0f);
        // The side dots only start fading in once the top dot's opacity passes 0.66, so they trail
        // it.
        if (dotGroup.top.opacity.value > 0.66f) {
            dotGroup.left.opacity.setTarget(1.0f);
            dotGroup.right.opacity.setTarget(1.0f);
        }
        // Done as soon as any dot's opacity is at about zero.
        Iterator it2 = dotGroup.iterator();
        while (it2.hasNext()) {
            // Written as a negated greater-than so that a NaN opacity also ends the phase.
            if (!(((Dot) it2.next()).opacity.value > 0.001f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        for (Dot dot : dotGroup) {
            dot.opacity.setTarget(1.0f);
            dot.y.setTarget(-6.0f);
            if (dot == dotGroup.left) {
                dot.x.setTarget(-2.0f);
            }
            if (dot == dotGroup.right) {
                dot.x.setTarget(2.0f);
            }
        }
    }
}
