/*
 * Takes a MenuFragment through a(Object) and then, through a(), returns a new
 * NavRouteModuleInjector bound to the activity component. The setter must run first with a
 * non-null fragment, or a() throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.menu.api.MenuSubcomponentBuilder;
import com.google.android.apps.gmm.place.menu.MenuFragment;

final class NavRouteModuleBuilder extends MenuSubcomponentBuilder {
    private MenuFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // This check only enforces call order. The stored fragment is not handed on, because the
        // injector is built from the activity component alone.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(MenuFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new NavRouteModuleInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        // The cast runs before the null check. A wrong type throws ClassCastException, and null
        // throws NullPointerException before it can replace a fragment recorded earlier.
        MenuFragment menuFragment = (MenuFragment) o;
        if (menuFragment == null) {
            throw new NullPointerException();
        }
        this.module = menuFragment;
    }

    NavRouteModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
