/*
 * Handles three callbacks from its SDK base class. Two of them move the controller's
 * ScreenStateManager toward DRAWER_OPEN or DRAWER_CLOSING and adjust the car app's title and
 * controls. The third resets the mode from DRAWER_CLOSING and clears the root menu.
 */
package com.google.android.apps.gmm.car.drawer;

import com.google.android.apps.gmm.car.base.ContentLayoutMode;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.state.CarModeHolder;

final class DrawerStateCallback extends com.google.android.apps.auto.sdk.o {
    private final CarDrawerController screen;

    @Override
    public final void a() {
        super.a();
        ScreenStateManager screenState = this.screen.carContext;
        ContentLayoutMode drawerOpen = ContentLayoutMode.DRAWER_OPEN;
        // The mode changes and listeners are notified only when the transition table allows
        // DRAWER_OPEN from the current mode; otherwise both are left untouched.
        if (screenState.transitions.get(screenState.screenMode).contains(drawerOpen)) {
            screenState.screenMode = drawerOpen;
            screenState.notifyListeners();
        }
        this.screen.carApp.setTitle(this.screen.rootMenu.getLabel());
        // The title is set in every case, but the controls are hidden only in car mode.
        if (CarModeHolder.isCarModeEnabled()) {
            this.screen.carApp.hideControls();
        }
    }

    @Override
    public final void c() {
        super.c();
        ScreenStateManager screenState = this.screen.carContext;
        ContentLayoutMode drawerClosing = ContentLayoutMode.DRAWER_CLOSING;
        if (screenState.transitions.get(screenState.screenMode).contains(drawerClosing)) {
            screenState.screenMode = drawerClosing;
            screenState.notifyListeners();
        }
        // In car mode this undoes a(): the controls come back and the title is cleared to an empty
        // string.
        if (CarModeHolder.isCarModeEnabled()) {
            this.screen.carApp.showControls();
            this.screen.carApp.setTitle("");
        }
    }

    @Override
    public final void b() {
        super.b();
        this.screen.carContext.resetScreenMode(ContentLayoutMode.DRAWER_CLOSING);
        // The root menu is dropped only after the screen mode has been reset.
        this.screen.setRootMenu(null);
    }

    DrawerStateCallback(CarDrawerController screen) {
        this.screen = screen;
    }
}
