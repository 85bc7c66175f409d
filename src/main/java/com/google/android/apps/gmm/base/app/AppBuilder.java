/*
 * Collects a ContentFragment through a(Object) and then, from a(), hands back an
 * AppMembersInjector bound to the activity component. a(Object) must run first, or a() throws.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.legal.ContentFragment;

final class AppBuilder extends com.google.android.apps.gmm.ae.modules.CardModule {

    private final ActivityComponentImpl appComponent;
    private ContentFragment appBuilderModule;

    @Override
    public final dagger.a.b_2 a() {
        // The stored fragment is only checked here and is never passed on, because the injector is
        // built from the component alone.
        if (this.appBuilderModule == null)
            throw new IllegalStateException(String.valueOf(ContentFragment.class.getCanonicalName()).concat(" must be set"));
        return new AppMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object paramObject) {

        if (paramObject == null) throw new NullPointerException();
        this.appBuilderModule =
                (ContentFragment) paramObject;
    }

    AppBuilder(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }

}
