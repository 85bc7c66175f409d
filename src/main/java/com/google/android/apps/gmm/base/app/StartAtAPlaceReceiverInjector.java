/*
 * Answers each injection call by calling the component's getAtAPlaceRenderer(). The result is not
 * stored, and no field of the passed object is set.
 */
package com.google.android.apps.gmm.base.app;

final class StartAtAPlaceReceiverInjector implements dagger.a.b_2 {
    private final AppComponentImpl component;

    StartAtAPlaceReceiverInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void a(Object o) {
        this.component.getAtAPlaceRenderer();
    }
}
