/*
 * LogoState that places the first and fourth dots at distance 12 and the second and third at 4,
 * paired on angles π and 0, and then ends at once. Its update always returns false, so
 * LogoStateMachine moves to the next pending state on the following tick; exit does nothing.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class ResetPoseState extends LogoState {

    ResetPoseState(final String name) {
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
        return false;
    }

    @Override
    public void exit(DotGroup dots) {
    }
}
