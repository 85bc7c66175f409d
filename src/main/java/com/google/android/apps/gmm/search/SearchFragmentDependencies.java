/*
 * Holder that receives a fragment manager of type android.support.v4.app.s and a ClockProvider
 * through its injectable constructor. It exposes both as public final fields.
 */
package com.google.android.apps.gmm.search;

import com.google.android.apps.gmm.cache.ClockProvider;

public final class SearchFragmentDependencies {

    public final android.support.v4.app.s fragmentManager;

    public final ClockProvider eventBus;

    /**
     * Creates a new set of dependencies.
     */
    @f.b.a_2
    public SearchFragmentDependencies(android.support.v4.app.s fragmentManager,
            ClockProvider eventBus) {
        this.fragmentManager = fragmentManager;
        this.eventBus = eventBus;
    }

}
