/*
 * Collects the DistanceToolFragment passed to a(Object) and then hands out a fresh
 * DistanceToolInjector tied to the activity component. a(Object) must run before a(), or a()
 * throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.distancetool.DistanceToolFragment;
import com.google.android.apps.gmm.distancetool.DistanceToolLayout;

final class DistanceToolBuilder extends DistanceToolLayout {
    private DistanceToolFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Only the presence of a fragment is checked here; the stored fragment is not passed on,
        // and the injector works from the component alone.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(DistanceToolFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new DistanceToolInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        DistanceToolFragment distanceToolFragment = (DistanceToolFragment) obj;
        if (distanceToolFragment == null) {
            throw new NullPointerException();
        }
        this.module = distanceToolFragment;
    }

    DistanceToolBuilder(ActivityComponentImpl b) {
        super();
        this.component = b;
    }
}
