/*
 * Collects the IamHereFragment and the activity component, then builds an IamHereComponentImpl
 * from them; a(Object) must supply the fragment before a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.iamhere.IamHereComponentBuilder;
import com.google.android.apps.gmm.iamhere.IamHereFragment;

final class IamHereBuilder extends IamHereComponentBuilder {
    public IamHereFragment iamHere;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Fails fast when no fragment was given, so this method never passes a builder with a null
        // fragment to IamHereComponentImpl.
        if (this.iamHere == null) throw new IllegalStateException(String.valueOf(IamHereFragment.class.getCanonicalName()).concat(" must be set"));
        return new IamHereComponentImpl(this.component, this);
    }

    @Override
    public final void a(Object paramObject) {
        IamHereFragment localIamHereFragment = (IamHereFragment) paramObject;
        if (localIamHereFragment == null) throw new NullPointerException();
        this.iamHere = localIamHereFragment;
    }

    IamHereBuilder(ActivityComponentImpl paramActivityComponent) {
        component = paramActivityComponent;
    }
}
