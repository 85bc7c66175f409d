/*
 * Requires an IamHereFragment via a(Object) before a() will create a SuperblueMembersInjector over
 * the ActivityComponentImpl given at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.IamHereComponentBuilder;
import com.google.android.apps.gmm.iamhere.superblue.IamHereFragment;

final class SuperblueComponentBuilder extends IamHereComponentBuilder {
    private IamHereFragment superblue;
    private final ActivityComponentImpl appComponent;

    SuperblueComponentBuilder(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.superblue == null) {
            throw new IllegalStateException(String.valueOf(IamHereFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        // Each call returns a new injector; the stored fragment is used here only for the presence
        // check above.
        return new SuperblueMembersInjector(this.appComponent);
    }

    @Override
    public final void a(final Object superblue) {
        // A null argument survives the cast, so the following check is what raises
        // NullPointerException; a wrong type fails with ClassCastException first.
        final IamHereFragment fragment = (IamHereFragment) superblue;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.superblue = fragment;
    }
}
