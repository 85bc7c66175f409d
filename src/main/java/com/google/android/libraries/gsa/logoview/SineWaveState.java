/*
 * LogoState that sets the line pose and then, for 550 ms, moves each dot's waveOffset along a sine
 * wave staggered by index while also applying oscillation; exit zeroes every waveOffset.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class SineWaveState extends LogoState {

    SineWaveState(final String name) {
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
        // Three full waves of amplitude 6 fit into 550 ms, and each dot lags 17 ms (0.030909091 ×
        // 550) behind the one before it. Example: dot 0 at about 45.8 ms has dt 1/12, so
        // sin(2π·3/12) = 1 and its offset is 6. The state reports done once t reaches 1.
        final float t = (time - startTime) / 550f;
        for (Dot dot : dots) {
            final float dt = t - (dots.indexOf(dot) * 0.030909091F);
            final float h = (float) (6 * Math.sin(dt * 6.2831855F * 3.0F));
            dot.waveOffset.set(h);
            applyOscillation(dots, dot, time);
        }
        return t < 1;
    }

    @Override
    public void exit(DotGroup dots) {
        for (Dot dot : dots) {
            dot.waveOffset.set(0);
        }
    }
}
