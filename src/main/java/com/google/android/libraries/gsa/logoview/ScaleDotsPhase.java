/*
 * Moves the dots into the shared four-dot layout, with a brief pre-pose. enter freezes settled and
 * spread from the current angle, radius, scale and y targets. update first checks whether any dot
 * is tilted more than 22.5 degrees from horizontal. While none is and under 100 ms have passed, it
 * holds preset y targets. Otherwise it applies the layout tables and returns false.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.physics.AngleState;
import com.google.android.libraries.gsa.logoview.physics.Transform;
import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import java.util.Iterator;

final class ScaleDotsPhase extends LogoState {
    ScaleDotsPhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
        for (Dot dot : dotGroup) {
            AngleState angleState = dot.angle;
            float f = angleState.target;
            float f2 = angleState.damping;
            angleState.settled = f;
            // spread = 2 × damping × √target; for example, a target of 4 with damping 1 gives 4. x
            // is left out of this copy.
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
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        // Columns per dot index: scale, x, radius, angle and flip. The tables are rebuilt on every
        // call.
        float[] fArr = new float[]{12.0f, 6.0f, 7.0f, 3.0f};
        float[] fArr2 = new float[]{-8.0f, 4.0f, 5.0f, 0.0f};
        float[] fArr3 = new float[]{3.0f, 1.0f, 3.0f, 9.5f};
        float[] fArr4 = new float[]{0.0f, 0.0f, 1.5707964f, 0.0f};
        boolean[] zArr = new boolean[]{false, false, true, true};
        boolean tilted = false;
        Iterator it = dotGroup.iterator();
        while (it.hasNext()) {
            float f3 = ((Dot) it.next()).angle.value;
            // Angle lies more than 22.5 degrees away from the horizontal axis.
            if ((f3 > 0.3926991f && f3 < 2.7488937f) || (f3 > 3.5342917f && f3 < 5.8904862f)) {
                tilted = true;
                break;
            }
        }
        // Once any dot is tilted, the 100 ms hold is skipped even if time remains.
        if (!tilted && j2 - j < 100) {
            dotGroup.top.y.setTarget(12.0f);
            dotGroup.left.y.setTarget(9.0f);
            dotGroup.right.y.setTarget(14.0f);
            dotGroup.bottom.y.setTarget(8.0f);
            return true;
        }
        // For index 2: scale 7 × 1.0416666 ≈ 7.29, x ≈ 5.21, radius 3.125, angle π/2, flipped
        // true. The index must lie in 0–3.
        for (Dot dot : dotGroup) {
            int indexOf = dotGroup.indexOf(dot);
            dot.angle.flipped = zArr[indexOf];
            dot.angle.setAngle(fArr4[indexOf]);
            dot.radius.setTarget(fArr3[indexOf] * 1.0416666f);
            dot.x.setTarget(fArr2[indexOf] * 1.0416666f);
            dot.y.setTarget(LogoState.PHASE_OFFSETS[indexOf] * 1.0416666f);
            dot.scale.setTarget(fArr[indexOf] * 1.0416666f);
        }
        return false;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
    }
}
