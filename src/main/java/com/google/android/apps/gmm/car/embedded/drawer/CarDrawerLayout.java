/*
 * DrawerLayout subclass whose constructor adds its own empty FrameLayout as a child and registers
 * a CarDrawerListener built around itself. It then sets lock mode 1 separately on the edges given
 * by gravities 3 and 5.
 */
package com.google.android.apps.gmm.car.embedded.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.r;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CarDrawerLayout extends DrawerLayout {
    private final r drawerListener = new CarDrawerListener(this);
    private final FrameLayout contentFrame;

    static {
        CarDrawerLayout.class.getSimpleName();
    }

    public CarDrawerLayout(Context context, @f.a.a_2 AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.contentFrame = new FrameLayout(context);
        addView(this.contentFrame);
        a(this.drawerListener);
        setDrawerLockMode(1, 3);
        setDrawerLockMode(1, 5);
    }
}
