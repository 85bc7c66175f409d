/*
 * Holds a RiddlerModule set through a(Object). Once one is set, a() builds a RiddlerInjector from
 * the activity component and this builder. Unlike the other builders shown, the stored value is
 * used: the injector constructor reads the public module field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.riddler.RiddlerModule;
import com.google.android.apps.gmm.place.riddler.RiddlerSubcomponentBuilder;

final class RiddlerBuilder extends RiddlerSubcomponentBuilder {
    public RiddlerModule module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Checked before construction, so the injector never captures a null module. Calling a()
        // before the setter throws IllegalStateException.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(RiddlerModule.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new RiddlerInjector(this.component, this);
    }

    @Override
    public final void a(Object o) {
        // A wrong type throws ClassCastException, and null throws NullPointerException without
        // touching the stored module.
        RiddlerModule riddlerModule = (RiddlerModule) o;
        if (riddlerModule == null) {
            throw new NullPointerException();
        }
        this.module = riddlerModule;
    }

    RiddlerBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
