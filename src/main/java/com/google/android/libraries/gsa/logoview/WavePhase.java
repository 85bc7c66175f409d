/*
 * Same staggered sine ripple on y as the sine wave phase: 1200 ms period, 50 ms per ORDER step,
 * amplitude 1 around each phase offset. In addition, the top dot's scale pulses between 14 and 12
 * twice per cycle. update always returns true, and exit restores the unscaled offsets.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class WavePhase extends LogoState {
    WavePhase(String str) {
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
            // Cycle fraction for this dot; for example, j2 = 1300 with rank 0 gives 100/1200 ≈
            // 0.083.
            float f = ((float) ((j2 - (LogoState.ORDER[indexOf] * 50L)) % 1200)) / 1200.0f;
            float f2 = LogoState.PHASE_OFFSETS[indexOf];
            dot.y.setTarget(f2 + ((float) Math.sin((double) (f * 6.2831855f))));
            if (dot == dotGroup.top) {
                // Scale is 14 for fractions in [0, 0.25) and [0.5, 0.75), and 12 otherwise. A
                // negative fraction also takes 14, because the remainder stays negative.
                if (!(f % 0.5d < 0.25d)) {
                    dot.scale.setTarget(12.0f);
                    continue;
                }
                dot.scale.setTarget(14.0f);
            }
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
