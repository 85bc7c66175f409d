/*
 * Snaps the four outer dots to fixed radii and angles and stops all spin. Top and bottom sit at
 * radius 12, left and right at 4. Top and left face π and the other two face 0. update and exit do
 * nothing.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class PoseSnapPhase extends LogoState {
    PoseSnapPhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
        Dot dot = dotGroup.top;
        dot.radius.setTarget(12.0f);
        dot.angle.setAngle(3.1415927f);
        Dot dot2 = dotGroup.left;
        dot2.radius.setTarget(4.0f);
        dot2.angle.setAngle(3.1415927f);
        Dot dot3 = dotGroup.right;
        dot3.radius.setTarget(4.0f);
        dot3.angle.setAngle(0.0f);
        Dot dot4 = dotGroup.bottom;
        dot4.radius.setTarget(12.0f);
        dot4.angle.setAngle(0.0f);
        // Spin is zeroed on every dot in the group, including the inner ones that got no pose
        // above.
        for (Dot dot5 : dotGroup) {
            dot5.spin.setTarget(0.0f);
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
