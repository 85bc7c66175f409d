/*
 * LogoState that sets the line pose and then, over one second, makes each dot hop one way and then
 * the other in turn, staggered by index, while oscillating at other times. Exit clears all hop
 * offsets.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class WobbleState extends LogoState {

    WobbleState(final String name) {
        super(name, (byte) 0);
    }

    @Override
    public void enter(DotGroup dots) {
        Dot first = dots.firstDot;
        first.distance.set(12);
        first.angle.set(3.1415927F);

        Dot second = dots.secondDot;
        second.distance.set(4);
        second.angle.set(3.1415927F);

        Dot third = dots.thirdDot;
        third.distance.set(4);
        third.angle.set(0);

        Dot fourth = dots.fourthDot;
        fourth.distance.set(12);
        fourth.angle.set(0);
    }

    @Override
    public boolean update(final long startTime, final long time, final DotGroup dots) {
        // Each dot starts 50 ms after the one before it, holds hopOffset −8 for 150 ms and then +8
        // for 150 ms, and oscillates before and after that window. Example: at 250 ms, dot 2 has
        // dt 0.25 − 0.10 = 0.15, so it is in the +8 window. The state ends at 1000 ms.
        final float t = (time - startTime) / 1000f;
        for (Dot dot : dots) {
            final float dt = t - (dots.indexOf(dot) * .05f);
            if (dt < 0) {
                applyOscillation(dots, dot, time);
            } else if (dt < .15) {
                dot.hopOffset.set(-8);
            } else if (dt < .3) {
                dot.hopOffset.set(8);
            } else {
                applyOscillation(dots, dot, time);
            }
        }
        return t < 1;
    }

    @Override
    public void exit(DotGroup dots) {
        for (Dot dot : dots) {
            dot.hopOffset.set(0);
        }
    }
}
