/*
 * Forwards screen launch requests from drawer menus to the screen controller obtained from
 * drawerFuture through bk.a. It calls showScreen with ScreenTransition.DEFAULT, null as the third
 * argument and false as the last.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

final class CarEventForwarder implements com.google.android.apps.gmm.car.menu.ScreenLauncher {

    private final cc drawerFuture;

    @Override
    public final void launch(com.google.android.apps.gmm.car.screens.CarScreen screen) {
        ((com.google.android.apps.gmm.car.base.api.CarScreenController) bk.a(this.drawerFuture))
                .showScreen(screen, com.google.android.apps.gmm.car.base.api.ScreenTransition.DEFAULT, null, false);
    }

    CarEventForwarder(cc drawerFuture) {
        this.drawerFuture = drawerFuture;
    }
}
