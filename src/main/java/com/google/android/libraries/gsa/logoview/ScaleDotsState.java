/*
 * LogoState that sets every dot's scale to 1 on entry and reports completion from its first
 * update, so LogoStateMachine moves on at the next tick.
 */
package com.google.android.libraries.gsa.logoview;

import com.google.android.libraries.gsa.logoview.model.Dot;
import com.google.android.libraries.gsa.logoview.model.DotGroup;

final class ScaleDotsState extends LogoState {

    ScaleDotsState(final String name) {
        super(name, (byte) 0);
    }

    @Override
    public void enter(DotGroup dots) {
        for (Dot dot : dots) {
            dot.scale.set(1);
        }
    }

    @Override
    public boolean update(final long startTime, final long time, final DotGroup dots) {
        return false;
    }

    @Override
    public void exit(DotGroup dots) {
    }
}
