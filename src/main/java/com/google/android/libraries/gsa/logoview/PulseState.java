/*
 * LogoState that sets a fixed line pose and then, on every tick, turns the level that
 * LogoStateMachine wrote into each dot into that dot's pulse. It never finishes by itself, and
 * exit zeroes every pulse.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

/**
 * Each dot pulses by a fixed per-position amount scaled by its level.
 */
final class PulseState extends LogoState {

    PulseState(final String name) {
        super(name, (byte) 0);
    }

    @Override
    public void enter(DotGroup dots) {
        // The first and fourth dots sit at distance 12 and the second and third at 4, paired on
        // angles π and 0; every dot's hop offset is cleared.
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

        for (Dot dot : dots) {
            dot.hopOffset.set(0);
        }
    }

    @Override
    public boolean update(final long startTime, final long time, final DotGroup dots) {
        for (Dot dot : dots) {
            float pulseScale;
            // The dot's position picks the scale, and dots past index 3 get 0, so they never
            // pulse. Example: index 2 with level 0.5 gives a pulse of 10 × 0.5 = 5.
            switch (dots.indexOf(dot)) {
                case 0:
                    pulseScale = 9;
                    break;
                case 1:
                    pulseScale = 7;
                    break;
                case 2:
                    pulseScale = 10;
                    break;
                case 3:
                    pulseScale = 8;
                    break;
                default:
                    pulseScale = 0;
                    break;
            }
            final float pulse = pulseScale * dot.level;
            dot.pulse.set(pulse);
        }
        return true;
    }

    @Override
    public void exit(DotGroup dots) {
        for (Dot dot : dots) {
            dot.pulse.set(0);
        }
    }
}
