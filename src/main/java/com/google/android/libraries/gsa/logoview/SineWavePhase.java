/*
 * Makes the dots ripple vertically. enter applies the shared four-dot layout, and each update sets
 * every dot's y to its phase offset plus a unit sine with a 1200 ms period, staggered by ORDER.
 * update always returns true. exit returns y to the unscaled offsets.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class SineWavePhase extends LogoState {
    SineWavePhase(String str) {
        super(str, (byte) 0);
    }

    @Override
    public final void enter(DotGroup dotGroup) {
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
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        for (Dot dot : dotGroup) {
            int indexOf = dotGroup.indexOf(dot);
            int i = LogoState.ORDER[indexOf];
            // The wave is keyed to j2 alone, so the start time j plays no part. At j2 = 1000 and
            // rank 2, (1000 − 100) % 1200 = 900, giving 0.75 and a sine of −1. A j2 below the
            // stagger gives a negative remainder, and the sine still matches the positive
            // equivalent.
            float f = ((float) ((j2 - (i * 50L)) % 1200)) / 1200.0f;
            float f2 = f * 6.2831855f;
            float f3 = LogoState.PHASE_OFFSETS[indexOf];
            dot.y.setTarget(((float) Math.sin((double) f2)) + f3);
        }
        return true;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        for (Dot dot : dotGroup) {
            float f = LogoState.PHASE_OFFSETS[dotGroup.indexOf(dot)];
            dot.y.setTarget(f);
        }
    }
}
