/*
 * Drives a 300 ms bounce. enter puts every dot into a shared four-entry layout: scale, x, radius,
 * angle and flip come from the local tables, and y comes from PHASE_OFFSETS, each scaled by
 * 1.0416666. Each update then lifts and drops the y targets one dot after another, and pulls the
 * group offset to zero near the end. The tables are indexed by each dot's position in the group,
 * so that position must lie in 0–3.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class BouncePhase extends LogoState {
    /**
     * Stagger rank for each dot index. Each rank step delays that dot by 0.01 of the phase, which
     * is 3 ms.
     */
    private final int[] ORDER2 = new int[]{0, 2, 3, 1};

    BouncePhase(String str) {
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
        // Fraction of the 300 ms phase that has elapsed since j; for example, 150 ms gives 0.5.
        float f = ((float) (j2 - j)) / 300.0f;
        for (Dot dot : dotGroup) {
            int indexOf = dotGroup.indexOf(dot);
            float f2 = f - (this.ORDER2[indexOf] * 0.01f);
            float f3;
            // At 120 ms, f is 0.4, so a rank-3 dot has f2 = 0.37 and aims 25 above its unscaled
            // offset. An f2 of exactly 0.5, or one outside (0, 1), leaves the target as it was.
            if (f2 > 0.0f && f2 < 0.5f) {
                f3 = LogoState.PHASE_OFFSETS[indexOf];
                dot.y.setTarget(-25.0f + f3);
            } else if (f2 > 0.5f && f2 < 1.0f) {
                f3 = LogoState.PHASE_OFFSETS[indexOf];
                dot.y.setTarget(10.0f + f3);
            }
        }
        // From 240 ms on, the group offset target is held at zero.
        if (f > 0.8f) {
            dotGroup.offset.setTarget(0.0f);
        }
        return f < 1.0f;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        dotGroup.offset.setTarget(0.0f);
    }
}
