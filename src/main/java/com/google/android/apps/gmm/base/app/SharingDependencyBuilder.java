/*
 * Collects a sharing.b.a_2 instance, then produces a SharingMembersInjector2 bound to the shared
 * AppComponentImpl. a(Object) casts and stores the object and throws NullPointerException on null.
 * a() must come after it: with nothing stored it throws IllegalStateException naming the class and
 * " must be set", and otherwise it returns a new injector holding only the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.sharing.SharingMembersInjectorBuilder;

final class SharingDependencyBuilder extends SharingMembersInjectorBuilder {
    private final AppComponentImpl component;
    private com.google.android.apps.gmm.sharing.b.a_2 sharingDependency;

    SharingDependencyBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.sharingDependency == null) {
            String className = String.valueOf(com.google.android.apps.gmm.sharing.b.a_2.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new SharingMembersInjector2(this.component);
    }

    @Override
    public final void a(Object o) {
        com.google.android.apps.gmm.sharing.b.a_2 sharingFragment = (com.google.android.apps.gmm.sharing.b.a_2) o;
        if (sharingFragment == null) {
            throw new NullPointerException();
        }
        this.sharingDependency = sharingFragment;
    }
}
