/*
 * Builds the showtimes injector. a(Object) must first record a non-null ShowtimesFragment, then
 * a() confirms this and returns a ShowtimesInjector over the shared AppComponent. Each call to a()
 * makes a new injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.experiences.showtimes.ShowtimesFragment;
import com.google.android.apps.gmm.experiences.showtimes.ShowtimesInjectorBuilder;

final class ShowtimesSubcomponentBuilder extends ShowtimesInjectorBuilder {
    private final AppComponent component;
    private ShowtimesFragment showtimesTarget;

    ShowtimesSubcomponentBuilder(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // The check only tests that a target was recorded; the injector does not receive it.
        if(this.showtimesTarget == null) {
            throw new IllegalStateException(String.valueOf(ShowtimesFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new ShowtimesInjector(this.component);
    }

    @Override
    public final void a(Object object) {
        ShowtimesFragment fragment = (ShowtimesFragment)object;
        // Null is refused here, so the IllegalStateException in a() can only mean a(Object) was
        // never called.
        if(fragment == null) {
            throw new NullPointerException();
        }
        this.showtimesTarget = fragment;
    }
}
