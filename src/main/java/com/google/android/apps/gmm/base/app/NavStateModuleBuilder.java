/*
 * Records a MenuPageFragment through a(Object). Once one is set, a() returns a new
 * NavStateModuleInjector over the activity component. Calling a() before any fragment is recorded
 * throws IllegalStateException naming MenuPageFragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.menu.api.MenuPageSubcomponentBuilder;
import com.google.android.apps.gmm.place.menu.MenuPageFragment;

final class NavStateModuleBuilder extends MenuPageSubcomponentBuilder {
    private MenuPageFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // This guard only enforces that the setter ran first. The recorded fragment is never
        // passed to the injector built below.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(MenuPageFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new NavStateModuleInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        // A wrong type fails on the cast with ClassCastException. Null fails with
        // NullPointerException and leaves any earlier fragment in place.
        MenuPageFragment menuPageFragment = (MenuPageFragment) o;
        if (menuPageFragment == null) {
            throw new NullPointerException();
        }
        this.module = menuPageFragment;
    }

    NavStateModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
