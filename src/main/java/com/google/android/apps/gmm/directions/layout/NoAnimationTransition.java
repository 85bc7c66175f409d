/*
 * Layout transition spec that keeps only the appearing and disappearing animations, so views that
 * are added or removed animate while their siblings jump to their new positions at once.
 */
package com.google.android.apps.gmm.directions.layout;

import android.animation.LayoutTransition;

import com.google.android.libraries.curvular.drawable.LayoutTransitionSpec;

final class NoAnimationTransition extends LayoutTransitionSpec {
    NoAnimationTransition(Object... objArr) {
        super(objArr);
    }

    @Override
    public final LayoutTransition createTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        // Turns off the change-appearing, change-disappearing and changing animations.
        layoutTransition.disableTransitionType(0);
        layoutTransition.disableTransitionType(1);
        layoutTransition.disableTransitionType(4);
        return layoutTransition;
    }
}
