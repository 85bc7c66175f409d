/*
 * LogoState that circles the four main dots on a ring at distance 5.656 while the rotor spins. On
 * entry it clears hop offsets and places the dots a quarter turn apart. On each update it steps
 * the angle layout through eight phases of a 6000 ms cycle and switches rotor spin between 3 and
 * 6. On exit it snaps the group back to the quarter-turn layout.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;
import com.google.android.libraries.gsa.logoview.model.Rotor;

final class OrbitState extends LogoState {

    OrbitState(final String name) {
        super(name, (byte) 0);
    }

    @Override
    public void enter(DotGroup dots) {
        // Spin 3 is the base rate; update doubles it during the short phases.
        Rotor r = dots.rotor;
        r.spin.set(3);
        r.enabled = true;
        for (Dot dot : dots) {
            dot.distance.set(5.656F);
            dot.hopOffset.set(0);
        }
        // align runs first, and then the angles are overwritten so the dots start exactly at 3π/2,
        // 0, π/2 and π radians, whatever position align left them in.
        dots.align(dots.firstDot, 4.712389F);
        // Enforce precise positions.
        dots.firstDot.angle.set(4.712389F);
        dots.secondDot.angle.set(0);
        dots.thirdDot.angle.set(1.5707964F);
        dots.fourthDot.angle.set(3.1415927F);
    }

    @Override
    public boolean update(final long startTime, final long time, final DotGroup dots) {
        // The cycle lasts 6000 ms, and dt is its fractional part. Each quarter has a long phase of
        // 0.1675 at base spin, followed by a short phase of 0.0825 at double spin, and each phase
        // sets fixed angles. Example: 1200 ms elapsed gives dt 0.2, which is the second phase; the
        // first dot stays at 3π/2, the others take π/2, 5π/6 and 7π/6, and spin becomes 6.
        final float t = (time - startTime) / 6000f;
        final float dt = t - (int) t;
        final Dot first = dots.firstDot;
        final Dot second = dots.secondDot;
        final Dot third = dots.thirdDot;
        final Dot fourth = dots.fourthDot;
        float nextVel;
        if (dt < 0.16749999f) {
            first.angle.set(4.712389F);
            second.angle.set(0);
            third.angle.set(1.5707964F);
            fourth.angle.set(3.1415927F);
            nextVel = 1;
        } else if (dt < 0.25f) {
            first.angle.set(4.712389F);
            second.angle.set(1.5707964F);
            third.angle.set(2.6179938F);
            fourth.angle.set(3.6651917F);
            nextVel = 2;
        } else if (dt < 0.4175f) {
            first.angle.set(0);
            second.angle.set(1.5707964F);
            third.angle.set(3.1415927F);
            fourth.angle.set(4.712389F);
            nextVel = 1;
        } else if (dt < 0.5f) {
            first.angle.set(0.5235988F);
            second.angle.set(1.5707964F);
            third.angle.set(4.712389F);
            fourth.angle.set(5.759587F);
            nextVel = 2;
        } else if (dt < 0.6675f) {
            first.angle.set(1.5707964F);
            second.angle.set(3.1415927F);
            third.angle.set(4.712389F);
            fourth.angle.set(0);
            nextVel = 1;
        } else if (dt < 0.75f) {
            first.angle.set(2.6179938F);
            second.angle.set(3.6651917F);
            third.angle.set(4.712389F);
            fourth.angle.set(1.5707964F);
            nextVel = 2;
        } else if (dt < 0.9175f) {
            first.angle.set(3.1415927F);
            second.angle.set(4.712389F);
            third.angle.set(0);
            fourth.angle.set(1.5707964F);
            nextVel = 1;
        } else if (dt < 1f) {
            first.angle.set(4.712389F);
            second.angle.set(5.759587F);
            third.angle.set(0.5235988F);
            fourth.angle.set(1.5707964F);
            nextVel = 2;
        } else {
            nextVel = 1;
        }
        Rotor r = dots.rotor;
        r.spin.set(3 * nextVel);
        r.enabled = true;
        // Always true, so this state never flags its own transition in LogoStateMachine.
        return true;
    }

    @Override
    public void exit(DotGroup dots) {
        // After the first dot is aligned to 0, the gaps between consecutive angles are checked in
        // dot order. The first gap wider than π/2 decides which dot is aligned and to which angle;
        // if no gap is that wide, the first dot is aligned to 3π/2.
        dots.align(dots.firstDot, 0);
        final float t0 = dots.firstDot.angle.value;
        final float t1 = dots.secondDot.angle.value;
        final float t2 = dots.thirdDot.angle.value;
        final float t3 = dots.fourthDot.angle.value;
        final float a0 = t1 - t0;
        final float a1 = t2 - t1;
        final float a2 = t3 - t2;
        if (a0 > 1.5707964F) {
            dots.align(dots.secondDot, 0);
        } else if (a1 > 1.5707964F) {
            dots.align(dots.thirdDot, 1.5707964F);
        } else if (a2 > 1.5707964F) {
            dots.align(dots.fourthDot, 3.1415927F);
        } else {
            dots.align(dots.firstDot, 4.712389F);
        }
        // The angles are then reset to the entry layout, so the next state starts from the same
        // quarter-turn pose whichever branch ran.
        dots.firstDot.angle.set(4.712389F);
        dots.secondDot.angle.set(0f);
        dots.thirdDot.angle.set(1.5707964F);
        dots.fourthDot.angle.set(3.1415927F);
    }
}
