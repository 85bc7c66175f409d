/*
 * Sets the resting targets: full opacity and y of -6 for every dot, with left and right placed at
 * x -2 and 2. update returns false at once and exit does nothing, so all the work is done on
 * entry.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class IdleResetPhase extends LogoState {
    IdleResetPhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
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

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        return false;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
    }
}
