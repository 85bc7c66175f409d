/*
 * Runs a 300 ms settling bounce. enter applies the shared four-dot layout, starts every dot 10
 * below its phase offset and zeroes the group offset before calling reset. update sends each dot
 * 32 up and then back to its offset in a staggered order, while the group offset target rises with
 * progress. exit leaves every y target at its unscaled phase offset.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class BounceSettlePhase extends LogoState {
    private final int[] ORDER3 = new int[]{0, 2, 3, 1};

    BounceSettlePhase(String str) {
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
        dotGroup.offset.setTarget(0.0f);
        // These targets replace the scaled y targets set in the loop above; for example, an offset
        // of 2 gives 12.
        for (Dot dot2 : dotGroup) {
            dot2.y.setTarget(LogoState.PHASE_OFFSETS[dotGroup.indexOf(dot2)] + 10.0f);
        }
        // Called last, after every target for this phase has been set.
        dotGroup.reset();
    }

    @Override
    public final boolean update(long j, long j2, DotGroup dotGroup) {
        // Progress through 300 ms, with rank r delayed by r × 0.01. At 90 ms, f is 0.3, and a
        // rank-2 dot has f2 = 0.28, which falls in the rising half.
        float f = ((float) (j2 - j)) / 300.0f;
        for (Dot dot : dotGroup) {
            int indexOf = dotGroup.indexOf(dot);
            float f2 = f - (this.ORDER3[indexOf] * 0.01f);
            float f3;
            if (f2 > 0.0f && f2 < 0.5f) {
                f3 = LogoState.PHASE_OFFSETS[indexOf];
                dot.y.setTarget(-32.0f + f3);
            } else if (f2 > 0.5f && f2 < 1.0f) {
                f3 = LogoState.PHASE_OFFSETS[indexOf];
                dot.y.setTarget(f3);
            }
        }
        // The offset target follows progress directly: 0.5 at 150 ms, and above 1 once 300 ms have
        // passed.
        dotGroup.offset.setTarget(f);
        // Returns true until 300 ms have elapsed.
        return f < 1.0f;
    }

    @Override
    public final void exit(DotGroup dotGroup) {
        for (Dot dot : dotGroup) {
            float f = LogoState.PHASE_OFFSETS[dotGroup.indexOf(dot)];
            dot.y.setTarget(f);
        }
    }
}
