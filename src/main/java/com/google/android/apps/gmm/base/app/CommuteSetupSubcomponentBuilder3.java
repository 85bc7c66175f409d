/*
 * Builds a commute-setup injector in two steps: a(Object) stores the target fragment, then a()
 * checks that it was stored and returns a CommuteSetupInjector over the same AppComponent. The
 * stored fragment is read only by that check and is not passed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupInjectorBuilder;

final class CommuteSetupSubcomponentBuilder3 extends CommuteSetupInjectorBuilder {
    private CommuteSetupFragment commuteSetupTarget;
    private final AppComponent component;

    CommuteSetupSubcomponentBuilder3(AppComponent component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a(Object) fails with IllegalStateException, whose message is
        // CommuteSetupFragment's canonical class name followed by " must be set".
        if(this.commuteSetupTarget == null) {
            throw new IllegalStateException(String.valueOf(CommuteSetupFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new CommuteSetupInjector(this.component);
    }

    @Override
    public final void a(Object object) {
        CommuteSetupFragment fragment = (CommuteSetupFragment)object;
        // A null argument is rejected, so once set the target is never null. An object of another
        // type fails the cast above with ClassCastException.
        if(fragment == null) {
            throw new NullPointerException();
        }
        this.commuteSetupTarget = fragment;
    }
}
