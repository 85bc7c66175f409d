/*
 * Puts every dot into the shared four-dot layout, then drops each y target 10 below its phase
 * offset and zeroes the group offset. update returns false immediately, and exit zeroes the offset
 * again.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import java.util.Iterator;

final class SettlePhase extends LogoState {
    SettlePhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
        float f;
        float[] fArr = new float[]{12.0f, 6.0f, 7.0f, 3.0f};
        float[] fArr2 = new float[]{-8.0f, 4.0f, 5.0f, 0.0f};
        float[] fArr3 = new float[]{3.0f, 1.0f, 3.0f, 9.5f};
        float[] fArr4 = new float[]{0.0f, 0.0f, 1.5707964f, 0.0f};
        boolean[] zArr = new boolean[]{false, false, true, true};
        for (Dot dot : dotGroup) {
            int indexOf = dotGroup.indexOf(dot);
            dot.angle.flipped = zArr[indexOf];
            dot.angle.setAngle(fArr4[indexOf]);
            dot.radius.setTarget(fArr3[indexOf] * 1.0416666f);
            dot.x.setTarget(fArr2[indexOf] * 1.0416666f);
            dot.y.setTarget(LogoState.PHASE_OFFSETS[indexOf] * 1.0416666f);
            dot.scale.setTarget(fArr[indexOf] * 1.0416666f);
        }
        // These y targets replace the scaled ones from the loop above; for example, an offset of 3
        // gives 13, not 3 × 1.0416666.
        Iterator it = dotGroup.iterator();
        while (it.hasNext()) {
            Dot dot2 = (Dot) it.next();
            f = LogoState.PHASE_OFFSETS[dotGroup.indexOf(dot2)];
            dot2.y.setTarget(10.0f + f);
            // Runs once per dot with the same value, so the result is one zero target.
            dotGroup.offset.setTarget(0.0f);
        }
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        return false;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        dotGroup.offset.setTarget(0.0f);
    }
}
